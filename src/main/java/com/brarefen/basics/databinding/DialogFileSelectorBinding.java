/*
 * Declares the binding for the dialog_file_selector layout: a public RecyclerView reference plus
 * two bindable values, a File and a click listener, whose setters the concrete subclass
 * implements. inflate builds the layout and the binding together, either attached to a parent or
 * standalone, while bind wraps a view already inflated from that layout. The overloads that take
 * no component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;

import java.io.File;

/**
 * Binding for the dialog_file_selector layout: the folder being shown, its sub-folders and the unzip button.
 */
@SuppressWarnings("unchecked")
public abstract class DialogFileSelectorBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped views; no binding expression touches it,
   * so callers give it an adapter and content themselves.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The subclass shows this as its path, and null blanks that text.
   */
  @Bindable
  protected File mFile;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogFileSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations store the file and request a rebind, so the path text updates on the next
   * binding pass rather than at once.
   */
  public abstract void setFile(@Nullable File file);

  @Nullable
  public File getFile() {
    return mFile;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_file_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_file_selector, null, false, component);
  }

  public static DialogFileSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_file_selector layout for this cast to hold.
    return (DialogFileSelectorBinding)bind(component, view, R.layout.dialog_file_selector);
  }
}
