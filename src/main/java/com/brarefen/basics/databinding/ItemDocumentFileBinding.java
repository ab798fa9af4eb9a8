/*
 * Binding for the item_document_file row, whose views are a SwipeLayout, a ConstraintLayout, two
 * image views and five text views. Besides the view fields, it carries one bindable variable, the
 * DocumentFile shown in the row. setDocumentFile is abstract, so the concrete subclass records the
 * change and schedules a rebind, while getDocumentFile only reads the field back. The static
 * inflate and bind methods all resolve to the item_document_file layout id, and the no-component
 * overloads pass DataBindingUtil's default component.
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
import androidx.documentfile.provider.DocumentFile;

import com.aitsuki.swipe.SwipeLayout;
import com.brarefen.basics.R;

@SuppressWarnings("unchecked")
public abstract class ItemDocumentFileBinding extends ViewDataBinding {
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
  protected DocumentFile mDocumentFile;

  protected ItemDocumentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Null is accepted. The concrete setter still schedules a pass, which then fills the views from
   * empty defaults.
   */
  public abstract void setDocumentFile(@Nullable DocumentFile documentFile);

  @Nullable
  public DocumentFile getDocumentFile() {
    return mDocumentFile;
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned row view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_document_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_document_file, null, false, component);
  }

  public static ItemDocumentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_document_file, since bind returns the
    // binding for that layout id.
    return (ItemDocumentFileBinding)bind(component, view, R.layout.item_document_file);
  }
}
