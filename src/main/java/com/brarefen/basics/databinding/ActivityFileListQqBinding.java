/*
 * Typed handle to the views and variables of activity_file_list_qq. It exposes the tab layout and
 * the pager directly, while the click listener and title are stored here and applied by
 * ActivityFileListQqBindingImpl when bindings run. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basics.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_file_list_qq layout: a titled pager of file lists with its tabs.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityFileListQqBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Set only through the abstract setter, whose implementation also marks the value dirty; writing
   * the field directly skips the rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitleStr;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityFileListQqBindingImpl passes 0.
   */
  protected ActivityFileListQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewPager2 = viewPager2;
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
  public static ActivityFileListQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; with attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileListQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_list_qq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileListQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileListQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must add the
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_list_qq, null, false, component);
  }

  public static ActivityFileListQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileListQqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper building the class for this layout id; a view whose root tag
    // belongs to another layout makes the mapper throw before the cast.
    return (ActivityFileListQqBinding)bind(component, view, R.layout.activity_file_list_qq);
  }
}
