/*
 * Gives typed, non-null fields for the views of the fragment_tab_three layout: a FrameLayout, a
 * StatusBarView, a SwipeMenuRecyclerView, a Group, an image view and a text view. There are no
 * bindable variables, so these six views are all the state the class holds. Every static inflate
 * and bind overload resolves to ViewDataBinding's internal inflate or bind with the
 * fragment_tab_three layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.brarefen.basics.R;
import com.brarefen.common.widget.view.StatusBarView;

@SuppressWarnings("unchecked")
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Group groupNodata;

  @NonNull
  public final AppCompatImageView ivNodata;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Subclasses must pass the views in this parameter order. The fields are stored exactly as
   * given, with no checks.
   */
  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Group groupNodata, AppCompatImageView ivNodata,
      SwipeMenuRecyclerView recyclerview, StatusBarView statusBar, AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.groupNodata = groupNodata;
    this.ivNodata = ivNodata;
    this.recyclerview = recyclerview;
    this.statusBar = statusBar;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static FragmentTabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned root view
    // is left for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_three, null, false, component);
  }

  public static FragmentTabThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_tab_three, since bind looks up
    // or builds the binding for that layout id.
    return (FragmentTabThreeBinding)bind(component, view, R.layout.fragment_tab_three);
  }
}
