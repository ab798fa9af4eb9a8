/*
 * Concrete binding for fragment_file_list, a layout with no variables or expressions. The public
 * constructor walks the inflated view tree once with mapBindings, which fills a five-slot array.
 * Slot 0 is the root ConstraintLayout, and slots 1 to 4 come from the ids in sViewsWithIds. The
 * dirty flag only records that a pass is pending, and executeBindings just clears it.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.brarefen.basics.R;

public class FragmentFileListBindingImpl extends FragmentFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the private constructor, or a cast would fail at runtime.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.iv_nodata, 2);
        sViewsWithIds.put(R.id.tv_nodata, 3);
        sViewsWithIds.put(R.id.group_nodata, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (SwipeMenuRecyclerView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it is mapped. setRootTag then records this binding on
        // the root view, so a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so clearing the flag under the lock is all
        // that makes hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
