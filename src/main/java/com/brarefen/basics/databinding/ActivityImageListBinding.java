/*
 * Typed handle to activity_image_list. The list and the no-data group are exposed as fields, and
 * the click listener and title are kept here for ActivityImageListBindingImpl to apply to the
 * views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_image_list; the overloads without a component pass DataBindingUtil's default.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.brarefen.basics.R;

/**
 * Binding for the activity_image_list layout: a titled list of files with its no-data view.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityImageListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references,
   * all together.
   */
  @NonNull
  public final Group groupNodata;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The getter returns the stored value, which may not be on screen until the pending rebind runs.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Takes the group first and the list second, while the subclass finds them in slots 4 and 3
   * respectively.
   */
  protected ActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNodata,
      SwipeMenuRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNodata = groupNodata;
    this.recyclerview = recyclerview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one build the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_list, null, false, component);
  }

  public static ActivityImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws in the mapper if the view's root tag isn't layout/activity_image_list_0.
    return (ActivityImageListBinding)bind(component, view, R.layout.activity_image_list);
  }
}
