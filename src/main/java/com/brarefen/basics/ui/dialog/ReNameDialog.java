/*
 * Dialog that renames a file while keeping its extension. initView stores the path and pre-fills
 * the field with the name without its extension, and it must run before show. On commit the checks
 * run in order: source missing, blank name, then a name taken by another file. Each failed check
 * writes an error message and leaves the dialog open. Otherwise it renames, reports the new File
 * on success or shows a toast on failure, and dismisses.
 */
package com.brarefen.basics.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.DialogRenameBinding;

import java.io.File;

public class ReNameDialog extends Dialog implements View.OnClickListener {

    private DialogRenameBinding dialogRenameBinding;
    private String filePath;

    private ReNameCallBackListener reNameCallBackListener;


    public ReNameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public ReNameDialog initView(File file) {
        // Delegates with the path, so a null file throws NullPointerException.
        return initView(file.getPath());
    }

    public ReNameDialog initView(String filePath) {
        this.filePath = filePath;

        dialogRenameBinding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogRenameBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth()*0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        
        dialogRenameBinding.setOnCLickListener(this);
        // Only the base name is editable, and the commit step adds the original extension back.
        dialogRenameBinding.etNewName.setText(FileUtils.getFileNameNoExtension(filePath));
        return this;
    }
    
    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            Editable text = dialogRenameBinding.etNewName.getText();

            // The source is checked again at commit, because it may have been removed while the
            // dialog was open.
            if (!FileUtils.isFileExists(filePath)) {
                dialogRenameBinding.tvErrorMessage.setText(R.string.filename_noexist);
            }else if (ObjectUtils.isEmpty(text) || StringUtils.isTrimEmpty(text.toString())  || StringUtils.isSpace(text.toString())){
                dialogRenameBinding.tvErrorMessage.setText(R.string.filename_notnull);
            }else {

                // keep the original extension; files without one get no trailing dot
                String extension = FileUtils.getFileExtension(filePath);
                // For /a/b/report.pdf and the text notes, the new name is notes.pdf. For
                // /a/b/README and the text x, it is just x.
                String newfileName = StringUtils.isEmpty(extension) ? text.toString() : text + "." + extension;
                // The target is in the same directory as the source.
                File file = new File(FileUtils.getDirName(filePath) , newfileName);
                // A target that exists but equals the source path, such as keeping report for
                // report.pdf, is not treated as a conflict, and the rename goes ahead.
                if (FileUtils.isFileExists(file) && !StringUtils.equals(file.getPath(), filePath)) {
                    dialogRenameBinding.tvErrorMessage.setText(R.string.filename_exist);
                }else {
                    // rename takes only the new name, not a full path. The listener is called only
                    // on success and receives the new File.
                    if (FileUtils.rename(filePath, newfileName)) {
                        if (reNameCallBackListener != null) {
                            reNameCallBackListener.reNameSucceed(file);
                        }
                    }else {
                        ToastUtils.showShort(R.string.filename_error);
                    }
                    // Reached after every rename attempt. The error branches above return without
                    // dismissing.
                    dismiss();
                }
            }
        }
    }

    public interface ReNameCallBackListener{
        void reNameSucceed(File file);
    }

    public void setReNameCallBackListener(ReNameCallBackListener reNameCallBackListener) {
        this.reNameCallBackListener = reNameCallBackListener;
    }

}
