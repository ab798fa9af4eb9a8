/*
 * Binds one java.io.File to a swipeable list row. The constructor gathers the row's views into a
 * nine-slot array, hands them to the base class and asks for a first bind. setFile, or setVariable
 * with id 2, stores the file, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings copies and clears those bits under the lock, then derives the
 * size, name and modification date from the file and writes them, together with the image, into
 * the row's views. mDirtyFlags is the shared state, always guarded by synchronized(this).
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public class ItemFileDefaultBindingImpl extends ItemFileDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that no expression uses are found by id, and each number is that view's slot in
        // the bindings array. Slots 0 to 4 hold the root and the views that expressions use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutConstraint, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.tv_rename, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }

    public ItemFileDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every slot index used below (0 to 8). A larger index would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFileDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The field count of 0 means no observable fields are tracked, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.aitsuki.swipe.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivFileImg.setTag(null);
        this.layoutSwipe.setTag(null);
        this.tvFileDate.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        // Without this first invalidation the text and image views would stay unbound until
        // setFile is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. executeBindings
                // tests 0x3, so either bit causes the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setFile or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id this binding uses for the file, and setFile notifies with the same id.
        // Any other id returns false so the caller knows the value was not applied. A non-File
        // value throws ClassCastException.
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
            // Bits are ORed, so several setFile calls before the bind leave one pending update
            // that reads the latest mFile.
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
        // Copying and zeroing under the lock means a setFile that arrives during the bind sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String fileFileSize = null;
            java.lang.String fileFileName = null;
            java.io.File file = mFile;
            // A null file leaves this at 0, so the date text is whatever millis2String produces
            // for 0 ms.
            long fileLastModified = 0L;
            java.lang.String fileFileDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // getSize and getFileName receive the file even when it is null. Their null handling
            // belongs to the library.
            fileFileSize = com.blankj.utilcode.util.FileUtils.getSize(file);
            fileFileName = com.blankj.utilcode.util.FileUtils.getFileName(file);
            if (file != null) {
                // read file.lastModified()
                fileLastModified = file.lastModified();
            }
            fileFileDate = com.blankj.utilcode.util.TimeUtils.millis2String(fileLastModified);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter receives the raw file and the constant 10 unchanged. Its meaning
            // is defined by imgload.
            com.brarefen.basics.adapter.DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.ivFileImg, file, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileDate, fileFileDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, fileFileSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
