/*
 * Concrete binding for item_document_file that fills a file row from a DocumentFile. mapBindings
 * collects nine views. Slots 0 to 4 are views the layout tagged for expressions (the swipe root,
 * the image and the name, date and size texts), and slots 5 to 8 come from sViewsWithIds.
 * setDocumentFile and invalidateAll set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears the flags under the object lock, reads the file's name, length and
 * last-modified time, and pushes the formatted strings and the file itself into the views. Bit 0x1
 * stands for the documentFile variable and 0x2 for a full invalidation.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.documentfile.provider.DocumentFile;

import com.aitsuki.swipe.SwipeLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DatabindingAdapter;

@SuppressWarnings("unchecked")
public class ItemDocumentFileBindingImpl extends ItemDocumentFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids belong to views with no expressions. Each maps to a slot from 5 to 8, matching the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutConstraint, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.tv_rename, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }

    public ItemDocumentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: five tagged views plus four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDocumentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so the slot numbers are not in field
        // order. For example, slot 2 becomes tvFileName and slot 3 becomes tvFileDate.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (SwipeLayout) bindings[0]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
        );
        // Clears the tags mapBindings used to find these five views, now that they are held in
        // fields.
        this.ivFileImg.setTag(null);
        this.layoutSwipe.setTag(null);
        this.tvFileDate.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings passes its 0x3 test even if no DocumentFile was
        // ever set. In that case the row shows values formatted from the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x2 bit alone already makes executeBindings recompute
            // everything, so earlier bits need not survive.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or any setter until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this binding handles. Any other id is left untouched and reported
        // with false.
        if (1 == variableId) {
            setDocumentFile((DocumentFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentFile(@Nullable DocumentFile DocumentFile) {
        // The field is written before the flag is set under the lock. Any pass that sees bit 0x1
        // also sees this new file.
        this.mDocumentFile = DocumentFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then asks for a rebind instead of writing the views
        // here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit, which triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once, so every view in this pass reflects the same file even if it is
        // replaced meanwhile.
        DocumentFile documentFile = mDocumentFile;
        // These start as the values used for a null file: null strings and 0 for the time and the
        // length.
        String tvFileSizeDocumentFileAndroidxDocumentfileProviderDocumentFileLengthToStringAndroidLengthDocumentFileAndroidxDocumentfileProviderDocumentFileLengthJavaLangStringTvFileSizeAndroidGetContextGetStringRStringNullAndroidGetContextTvFileSizeAndroidGetContextGetStringRStringNull0javaLangObjectConvertUtilsByte2FitMemorySizeDocumentFileLength0j = null;
        String tvFileDateDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedToStringAndroidLastModifiedDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedJavaLangStringTvFileDateAndroidGetContextGetStringRStringNullAndroidGetContextTvFileDateAndroidGetContextGetStringRStringNull0javaLangObjectTimeUtilsMillis2StringDocumentFileLastModified00j = null;
        long javaLangStringDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedToStringAndroidLastModifiedDocumentFileLastModifiedDocumentFileAndroidxDocumentfileProviderDocumentFileLastModified0LDocumentFileLastModified0L = 0;
        long javaLangStringDocumentFileAndroidxDocumentfileProviderDocumentFileLengthToStringAndroidLengthDocumentFileLengthDocumentFileAndroidxDocumentfileProviderDocumentFileLength0LDocumentFileLength0L = 0;
        String javaLangStringDocumentFileGetName = null;

        // 0x3 covers both bits. After setDocumentFile the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null file the name stays null and the time and length stay 0, yet both
                // numbers still go through the formatters below.
                if (documentFile != null) {
                    // read documentFile.lastModified()
                    javaLangStringDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedToStringAndroidLastModifiedDocumentFileLastModifiedDocumentFileAndroidxDocumentfileProviderDocumentFileLastModified0LDocumentFileLastModified0L = documentFile.lastModified();
                    // read documentFile.length()
                    javaLangStringDocumentFileAndroidxDocumentfileProviderDocumentFileLengthToStringAndroidLengthDocumentFileLengthDocumentFileAndroidxDocumentfileProviderDocumentFileLength0LDocumentFileLength0L = documentFile.length();
                    // read documentFile.getName()
                    javaLangStringDocumentFileGetName = documentFile.getName();
                }


                // read (documentFile.lastModified())
                tvFileDateDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedToStringAndroidLastModifiedDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedJavaLangStringTvFileDateAndroidGetContextGetStringRStringNullAndroidGetContextTvFileDateAndroidGetContextGetStringRStringNull0javaLangObjectTimeUtilsMillis2StringDocumentFileLastModified00j = TimeUtils.millis2String(javaLangStringDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedToStringAndroidLastModifiedDocumentFileLastModifiedDocumentFileAndroidxDocumentfileProviderDocumentFileLastModified0LDocumentFileLastModified0L);
            // read (documentFile.length())
            tvFileSizeDocumentFileAndroidxDocumentfileProviderDocumentFileLengthToStringAndroidLengthDocumentFileAndroidxDocumentfileProviderDocumentFileLengthJavaLangStringTvFileSizeAndroidGetContextGetStringRStringNullAndroidGetContextTvFileSizeAndroidGetContextGetStringRStringNull0javaLangObjectConvertUtilsByte2FitMemorySizeDocumentFileLength0j = ConvertUtils.byte2FitMemorySize(javaLangStringDocumentFileAndroidxDocumentfileProviderDocumentFileLengthToStringAndroidLengthDocumentFileLengthDocumentFileAndroidxDocumentfileProviderDocumentFileLength0LDocumentFileLength0L);
        }
        // Uses the same test as the block above, so the views are written exactly when their
        // values were recomputed. With flags of 0, the row is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter gets the DocumentFile itself rather than a derived value, so a
            // null file reaches it as null.
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.ivFileImg, documentFile, 10);
            TextViewBindingAdapter.setText(this.tvFileDate, tvFileDateDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedToStringAndroidLastModifiedDocumentFileAndroidxDocumentfileProviderDocumentFileLastModifiedJavaLangStringTvFileDateAndroidGetContextGetStringRStringNullAndroidGetContextTvFileDateAndroidGetContextGetStringRStringNull0javaLangObjectTimeUtilsMillis2StringDocumentFileLastModified00j);
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already holds, so rebinding the same file leaves the text alone.
            TextViewBindingAdapter.setText(this.tvFileName, javaLangStringDocumentFileGetName);
            TextViewBindingAdapter.setText(this.tvFileSize, tvFileSizeDocumentFileAndroidxDocumentfileProviderDocumentFileLengthToStringAndroidLengthDocumentFileAndroidxDocumentfileProviderDocumentFileLengthJavaLangStringTvFileSizeAndroidGetContextGetStringRStringNullAndroidGetContextTvFileSizeAndroidGetContextGetStringRStringNull0javaLangObjectConvertUtilsByte2FitMemorySizeDocumentFileLength0j);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentFile
        flag 1 (0x2L): null
    flag mapping end*/
}
