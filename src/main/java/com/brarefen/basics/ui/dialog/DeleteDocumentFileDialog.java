/*
 * Confirmation dialog that deletes a DocumentFile. initView stores the target, inflates the
 * content and sizes the window, and it must run before show because onClick uses both the binding
 * and documentFile. Cancel only dismisses, while commit deletes, reports the boolean result to the
 * optional listener and then dismisses.
 */
package com.brarefen.basics.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.DialogDeleteFileBinding;

public class DeleteDocumentFileDialog extends Dialog implements View.OnClickListener {


    private DialogDeleteFileBinding dialogDeleteFileBinding;
    private DocumentFile documentFile;



    private DeleteFileCallBackListener deleteFileCallBackListener;

    public DeleteDocumentFileDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    /**
     * Returns this for chaining, as in new DeleteDocumentFileDialog(ctx).initView(f).show(). The
     * width is 80% of the screen width, so 1080 px gives 864 px.
     */
    public DeleteDocumentFileDialog initView(DocumentFile documentFile) {
        this.documentFile = documentFile;

        dialogDeleteFileBinding = DialogDeleteFileBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogDeleteFileBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth()*0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // One listener serves both buttons, and onClick tells them apart by view id.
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
            // Runs on the click thread. The result goes to the listener even when it is false, and
            // the dialog closes either way.
            boolean deleteSucceed = documentFile.delete();
            if (deleteFileCallBackListener != null) {
                deleteFileCallBackListener.deleteFileBack(deleteSucceed);
            }
            dismiss();
        }
    }

    /**
     * Receives true or false from the delete attempt. It is called only if a listener was set
     * before commit.
     */
    public interface DeleteFileCallBackListener{
        void deleteFileBack(boolean succeed);
    }

    public void setDeleteFileCallBackListener(DeleteFileCallBackListener deleteFileCallBackListener) {
        this.deleteFileCallBackListener = deleteFileCallBackListener;
    }

}
