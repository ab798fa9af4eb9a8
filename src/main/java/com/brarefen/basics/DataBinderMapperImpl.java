package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.common.App;
import com.brarefen.basics.databinding.ActivityFileListQqBindingImpl;
import com.brarefen.basics.databinding.ActivityImageListBindingImpl;
import com.brarefen.basics.databinding.ActivityMainBindingImpl;
import com.brarefen.basics.databinding.DialogDeleteFileBindingImpl;
import com.brarefen.basics.databinding.DialogFileSelectorBindingImpl;
import com.brarefen.basics.databinding.DialogRenameBindingImpl;
import com.brarefen.basics.databinding.FragmentFileListBindingImpl;
import com.brarefen.basics.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.basics.databinding.ItemDocumentFileBindingImpl;
import com.brarefen.basics.databinding.ItemFileDefaultBindingImpl;
import com.brarefen.basics.databinding.ItemFileDirBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * What the data-binding compiler would generate in the app: the binding class of each data-bound
 * layout, found by its layout id and checked against the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BR_NAMES = {"_all", "documentFile", "file", "onCLickListener", "onClickListener", "titleStr"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_image_list:
                return new ActivityImageListBindingImpl(component, view);
            case R.layout.activity_file_list_qq:
                return new ActivityFileListQqBindingImpl(component, view);
            case R.layout.dialog_delete_file:
                return new DialogDeleteFileBindingImpl(component, view);
            case R.layout.dialog_file_selector:
                return new DialogFileSelectorBindingImpl(component, view);
            case R.layout.dialog_rename:
                return new DialogRenameBindingImpl(component, view);
            case R.layout.fragment_file_list:
                return new FragmentFileListBindingImpl(component, view);
            case R.layout.fragment_tab_three:
                return new FragmentTabThreeBindingImpl(component, view);
            case R.layout.item_document_file:
                return new ItemDocumentFileBindingImpl(component, view);
            case R.layout.item_file_default:
                return new ItemFileDefaultBindingImpl(component, view);
            case R.layout.item_file_dir:
                return new ItemFileDirBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout has a merge root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        return App.getApplication().getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", App.getApplication().getPackageName());
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
