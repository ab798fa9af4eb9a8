/*
 * Renames one DocumentFile through a small dialog. initView stores the file, inflates the layout,
 * sizes the window and prefills the current name; onClick then checks the input and calls
 * renameTo. A successful rename is reported to the optional listener. initView must run before
 * show, because onClick reads the binding and the file that it sets.
 */
package com.brarefen.basics.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.DialogRenameBinding;

public class ReNameDocumentFileDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by initView; onClick reads it with no null check, so a click before initView would
     * fail.
     */
    private DocumentFile documentFile;
    private ReNameCallBackListener reNameCallBackListener;
    private DialogRenameBinding dialogRenameBinding;

    public ReNameDocumentFileDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    /**
     * Returns this so a caller can write initView(file).show(). The window width is 80% of the
     * screen: a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px, and the height wraps the
     * content.
     */
    public ReNameDocumentFileDialog initView(DocumentFile file) {
        documentFile = file;
        dialogRenameBinding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()),null,false);
        setContentView(dialogRenameBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        dialogRenameBinding.setOnCLickListener(this);
        // The field starts with the current name, so committing it unchanged still calls renameTo
        // with the same name.
        dialogRenameBinding.etNewName.setText(documentFile.getName());

        return this;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        int id = v.getId();
        // Views other than cancel and commit fall through with no effect.
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            Editable editText = dialogRenameBinding.etNewName.getText();
            // The file is checked first, so a file deleted while the dialog was open shows this
            // error even when the name field is valid. The dialog stays open.
            if (!documentFile.exists()) {
                dialogRenameBinding.tvErrorMessage.setText(R.string.filename_noexist);
                return;
            }
            // isTrimEmpty also catches input made only of whitespace, such as "   ". The error is
            // shown and the dialog stays open so the name can be corrected.
            if (ObjectUtils.isEmpty(editText) || StringUtils.isTrimEmpty(editText.toString()) || StringUtils.isSpace(editText.toString())) {
                dialogRenameBinding.tvErrorMessage.setText(R.string.filename_notnull);
            } else {
                // The listener gets the same documentFile instance that renameTo was called on.
                // The dialog closes after both a success and a failure; only a failure shows the
                // toast.
                if (documentFile.renameTo(editText.toString())) {
                    if (reNameCallBackListener != null) {
                        reNameCallBackListener.reNameSucceed(documentFile);
                    }
                }else{
                    ToastUtils.showShort(R.string.filename_error);
                }
                dismiss();
            }
        }
    }

    public void setReNameCallBackListener(ReNameCallBackListener reNameCallBackListener) {
        this.reNameCallBackListener = reNameCallBackListener;
    }

    /**
     * Called only after renameTo returns true, never on a failure or a cancel.
     */
    public interface ReNameCallBackListener {
        void reNameSucceed(DocumentFile file);
    }
}
