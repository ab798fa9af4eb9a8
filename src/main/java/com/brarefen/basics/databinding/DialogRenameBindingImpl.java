/*
 * Applies the rename dialog's single click listener to its two text views, while the name input
 * and the error view are only found by id and handed to the base class. setOnCLickListener ORs bit
 * 0x1 under the lock and requests a rebind, and invalidateAll sets the full-refresh bit 0x2.
 * executeBindings takes and clears the bits, then sets the listener on both text views when either
 * bit is present.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

/**
 * Applies onCLickListener to the bound views of dialog_rename.
 */
public class DialogRenameBindingImpl extends DialogRenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These id lookups fill slots 3 and 4, after the root and the two tagged text views at
        // slots 0 to 2.
        sViewsWithIds.put(R.id.et_new_name, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in all, matching indexes 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input and the error view go to the base class's public fields; only the three tagged
        // views are kept here.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass, driven by flag 0x2, sets the listener, or null if none was given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, discarding the initial all-ones value and any pending
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than onCLickListener returns false and has no effect.
        if (BR.onCLickListener == variableId) {
            setOnCLickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable View.OnClickListener onCLickListener) {
        this.mOnCLickListener = onCLickListener;
        synchronized (this) {
            // The setter marks only its own bit and leaves the full-refresh bit as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCLickListener);
        // Schedules executeBindings instead of touching the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Cleared under the lock, so a bit raised by a setter during this pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onCLickListener = mOnCLickListener;
        // 0x3 covers both bits; for example, dirtyFlags 0x1 from the setter gives 0x1 & 0x3 = 0x1,
        // so both views get the new listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onCLickListener);
            this.mboundView2.setOnClickListener(onCLickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCLickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
