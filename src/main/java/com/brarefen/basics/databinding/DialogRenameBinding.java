/*
 * Declares the binding for the dialog_rename layout: public references to the name input and the
 * error text view, plus one bindable click listener whose setter the concrete subclass implements.
 * Callers create it with inflate, attached to a parent or standalone, or with bind over a view
 * already inflated from that layout. The overloads that take no component use DataBindingUtil's
 * default.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

/**
 * Binding for the dialog_rename layout: the new name, its error message, and cancel and commit.
 */
@SuppressWarnings("unchecked")
public abstract class DialogRenameBinding extends ViewDataBinding {
  /**
   * No binding expression touches it; callers read and write its text directly.
   */
  @NonNull
  public final AppCompatEditText etNewName;

  /**
   * Also unbound, so callers set its content themselves.
   */
  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * Held here and applied to the views by the subclass; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNewName,
      AppCompatTextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewName = etNewName;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Implementations store the listener and request a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_rename layout for this cast to hold.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
