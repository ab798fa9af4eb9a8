/*
 * Binding for the item_file_default row, with the same nine view fields as the document-file row
 * but bound to a java.io.File instead. Besides the views, it carries one bindable variable, the
 * File shown in the row. setFile is left abstract for the concrete subclass, while getFile only
 * returns the stored field. The static inflate and bind overloads all resolve to the
 * item_file_default layout id, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeLayout;
import com.brarefen.basics.R;

import java.io.File;

@SuppressWarnings("unchecked")
public abstract class ItemFileDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFileImg;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final SwipeLayout layoutSwipe;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFileDate;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvRename;

  @Bindable
  protected File mFile;

  protected ItemFileDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFileImg, AppCompatImageView ivMore,
      ConstraintLayout layoutConstraint, SwipeLayout layoutSwipe, AppCompatTextView tvDelete,
      AppCompatTextView tvFileDate, AppCompatTextView tvFileName, AppCompatTextView tvFileSize,
      AppCompatTextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileImg = ivFileImg;
    this.ivMore = ivMore;
    this.layoutConstraint = layoutConstraint;
    this.layoutSwipe = layoutSwipe;
    this.tvDelete = tvDelete;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvRename = tvRename;
  }

  /**
   * Declared nullable, so a row may be bound with no file. How the views then look depends on the
   * concrete subclass.
   */
  public abstract void setFile(@Nullable File file);

  @Nullable
  public File getFile() {
    return mFile;
  }

  @NonNull
  public static ItemFileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned row view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row view comes back detached and
    // without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_default, null, false, component);
  }

  public static ItemFileDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_file_default, because bind returns the
    // binding for that layout id.
    return (ItemFileDefaultBinding)bind(component, view, R.layout.item_file_default);
  }
}
