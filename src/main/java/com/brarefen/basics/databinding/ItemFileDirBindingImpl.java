/*
 * Binds a java.io.File to a directory row by showing the directory's name and last-modified date.
 * The constructor maps four views into slots, passes three to the base class, keeps the root
 * itself and schedules a first bind. setFile or setVariable with id 2 stores the file, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears
 * the bits under the lock, then derives both texts and writes them. mDirtyFlags is shared state
 * that is only touched inside synchronized(this).
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public class ItemFileDirBindingImpl extends ItemFileDirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_dir has no expression, so it is found by id and placed in slot 3. Slots 0 to 2 hold
        // the root and the two text views.
        sViewsWithIds.put(R.id.iv_dir, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFileDirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot indexes 0 to 3. Any id mapped above 3 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileDirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root ConstraintLayout is kept only here because the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileDate.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // Forces one full bind, so the text views are filled even before setFile is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // like a file change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and returns true. Any other id returns false, and a non-File value
        // throws ClassCastException.
        if (2 == variableId) {
            setFile((java.io.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized(this) {
            // Bits are ORed, so repeated calls before the bind leave one pending update that reads
            // the newest mFile.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setFile that arrives during the bind set a new bit
            // and trigger another rebind.
            mDirtyFlags = 0;
        }
            java.lang.String fileFileName = null;
            java.lang.String fileFileDate = null;
            java.io.File file = mFile;
            // With a null file this stays 0 and is still formatted by millis2String, so the date
            // view is never left stale.
            long fileLastModified = 0L;

        if ((dirtyFlags & 0x3L) != 0) {
            if (file != null) {
                // read file.lastModified()
                fileLastModified = file.lastModified();
            }


            // read com.blankj.utilcode.util.FileUtils.getFileName(file)
            fileFileName = com.blankj.utilcode.util.FileUtils.getFileName(file);
            // read com.blankj.utilcode.util.TimeUtils.millis2String(fileLastModified)
            fileFileDate = com.blankj.utilcode.util.TimeUtils.millis2String(fileLastModified);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set on every bind that has a dirty bit, even when only invalidateAll
            // ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileDate, fileFileDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
