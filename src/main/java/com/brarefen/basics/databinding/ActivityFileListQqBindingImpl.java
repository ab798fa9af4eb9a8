/*
 * Finds the layout's views once, then copies the click listener and the title into them whenever
 * they change. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. Bit 0x4, set by invalidateAll, makes every view update.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Applies onClickListener, titleStr to the bound views of activity_file_list_qq.
 */
public class ActivityFileListQqBindingImpl extends ActivityFileListQqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get slots after the bound ones: tablayout is slot 3
     * and viewPager2 slot 4, which the constructor reads back from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityFileListQqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: 0 to 2 for the root and the two text views found by tag, 3 and 4
        // for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFileListQqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[3]
                , (ViewPager2) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used to find each bound view. setRootTag then stores this binding on the
        // root, so the binding can be recovered from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate flag, so the first binding pass applies the current values, null
        // until the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone is enough because both masks in executeBindings
            // include it.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false, BR.onCLickListener (3) included, since it differs in value
        // from BR.onClickListener (4).
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means that a setter running during this pass sets a fresh
            // bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 is the listener bit plus the invalidate bit: after setTitleStr alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and the listener isn't applied again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        String titleStr = mTitleStr;
        // 0x6 is the title bit plus the invalidate bit, so only a title change or a full
        // invalidate touches the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleStr);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): null
    flag mapping end*/
}
