/*
 * Confirmation dialog that deletes a file by its path using FileUtils.delete. initView, with
 * either a File or a path, stores the path, inflates the content and sizes the window, and it must
 * run before show. Commit deletes, passes the result to the optional listener and dismisses, while
 * cancel only dismisses.
 */
package com.brarefen.basics.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.DialogDeleteFileBinding;

import java.io.File;

public class DeleteFileDialog extends Dialog implements View.OnClickListener {


    private DialogDeleteFileBinding dialogDeleteFileBinding;
    private String filePath;


    private DeleteFileCallBackListener deleteFileCallBackListener;

    public DeleteFileDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public DeleteFileDialog initView(File file) {
        // Delegates with the path, so a null file throws NullPointerException here.
        return initView(file.getPath());
    }

    public DeleteFileDialog initView(String filePath) {
        this.filePath = filePath;

        dialogDeleteFileBinding = DialogDeleteFileBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogDeleteFileBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 80% of the screen width, so a 720 px screen gives a 576 px dialog. The height wraps the
        // content.
        params.width = (int) (ScreenUtils.getScreenWidth()*0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        dialogDeleteFileBinding.setOnCLickListener(this);

        return this;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            // The result is passed on even when it is false, and the dialog is dismissed
            // regardless of the outcome.
            boolean deleteSucceed = FileUtils.delete(filePath);
            if (deleteFileCallBackListener != null) {
                deleteFileCallBackListener.deleteFileBack(deleteSucceed);
            }
            dismiss();
        }
    }

    /**
     * Reports whether the delete succeeded. It is only called when a listener is registered.
     */
    public interface DeleteFileCallBackListener{
        void deleteFileBack(boolean succeed);
    }

    public void setDeleteFileCallBackListener(DeleteFileCallBackListener deleteFileCallBackListener) {
        // Optional. Without a listener, commit still deletes the file but reports nothing.
        this.deleteFileCallBackListener = deleteFileCallBackListener;
    }

}
