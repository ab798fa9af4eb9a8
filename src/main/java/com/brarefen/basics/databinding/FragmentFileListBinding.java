/*
 * Gives typed, non-null fields for the views of the fragment_file_list layout: a
 * SwipeMenuRecyclerView, a Group, an image view and a text view. Every static inflate and bind
 * method ends in ViewDataBinding's internal inflate or bind for that one layout id, and the
 * concrete subclass built there fills the fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.brarefen.basics.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNodata;

  @NonNull
  public final AppCompatImageView ivNodata;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvNodata;

  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNodata, AppCompatImageView ivNodata, SwipeMenuRecyclerView recyclerview,
      AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNodata = groupNodata;
    this.ivNodata = ivNodata;
    this.recyclerview = recyclerview;
    this.tvNodata = tvNodata;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from one, and the caller is left to
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_file_list, because the binding
    // returned is the one built for that layout id.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
