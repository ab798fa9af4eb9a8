/*
 * Abstract binding for a directory row that holds the bindable file and the three views it
 * touches. The static factories inflate or bind R.layout.item_file_dir through
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass. setFile is left
 * abstract, so each subclass decides how a new file marks the binding dirty and schedules a
 * rebind.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

import java.io.File;

public abstract class ItemFileDirBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected File mFile;

    public final AppCompatImageView ivDir;
    public final AppCompatTextView tvFileDate;
    public final AppCompatTextView tvFileName;

    /**
     * _localFieldCount goes to the base class as the number of observable fields it tracks. The
     * view references are final and never change after construction.
     */
    protected ItemFileDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivDir, AppCompatTextView tvFileDate, AppCompatTextView tvFileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDir = ivDir;
        this.tvFileDate = tvFileDate;
        this.tvFileName = tvFileName;
    }

    //getters
    @Nullable
    public File getFile() {
        // Returns the last value passed to setFile, or null before the first call.
        return mFile;
    }

    //setters
    public abstract void setFile(@Nullable File File);
    @NonNull
    public static ItemFileDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot set to true and a non-null root,
        // the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFileDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileDirBinding>inflateInternal(inflater, R.layout.item_file_dir, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFileDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout params of the XML root are not resolved against
        // any container.
        return ViewDataBinding.<ItemFileDirBinding>inflateInternal(inflater, R.layout.item_file_dir, null, false, component);
    }
    public static ItemFileDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileDirBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from item_file_dir.
        return (ItemFileDirBinding)bind(component, view, R.layout.item_file_dir);
    }
}
