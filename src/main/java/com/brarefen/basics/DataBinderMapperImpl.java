/*
 * Maps layout ids to binding classes for the app's data-bound layouts. LAYOUT_IDS ties each root
 * tag string to its layout id. getDataBinder first checks that the id is one of these, then
 * requires the root view's tag to map to that same id before it builds the matching binding.
 * getLayoutId runs the lookup the other way, from tag to id. BR_NAMES turns a BR variable id back
 * into its name by array index, and collectDependencies adds the base adapters mapper.
 */
package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the data-binding compiler would generate in the app: the binding class of each data-bound
 * layout, found by its layout id and checked against the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexed by BR id: BR_NAMES[4] is "onClickListener" because BR.onClickListener is 4. Adding a
     * variable to BR without extending this array in the same order makes convertBrIdToString
     * return the wrong name or null.
     */
    private static final String[] BR_NAMES = {"_all", "documentFile", "file", "onCLickListener", "onClickListener", "titleStr"};
    /**
     * Maps a tag string to a layout id. It is filled once in the static block and only read
     * afterwards.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Each key is the exact tag string that the layout's root view must carry; getDataBinder
        // and getLayoutId match it as a whole string.
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_image_list_0", R.layout.activity_image_list);
        LAYOUT_IDS.put("layout/activity_file_list_qq_0", R.layout.activity_file_list_qq);
        LAYOUT_IDS.put("layout/dialog_delete_file_0", R.layout.dialog_delete_file);
        LAYOUT_IDS.put("layout/dialog_file_selector_0", R.layout.dialog_file_selector);
        LAYOUT_IDS.put("layout/dialog_rename_0", R.layout.dialog_rename);
        LAYOUT_IDS.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
        LAYOUT_IDS.put("layout/fragment_tab_three_0", R.layout.fragment_tab_three);
        LAYOUT_IDS.put("layout/item_document_file_0", R.layout.item_document_file);
        LAYOUT_IDS.put("layout/item_file_default_0", R.layout.item_file_default);
        LAYOUT_IDS.put("layout/item_file_dir_0", R.layout.item_file_dir);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id this mapper doesn't know gives null rather than an error. containsValue
        // scans every entry, eleven here.
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        // The root's tag must map back to the same layout id: for R.layout.dialog_rename the tag
        // must be "layout/dialog_rename_0". A null tag, or a tag from another layout, makes the
        // lookup return null or a different id, so equals fails and the method throws.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            // getResourceEntryName turns the layout id into its resource name for the message,
            // using the view's resources.
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        // Each case has a key in LAYOUT_IDS, so after the checks above the default branch isn't
        // reached for any id in the table.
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
        // A null tag is checked before the lookup, and an unknown tag gives 0, which is not a
        // valid resource id: "layout/activity_main_0" gives R.layout.activity_main, and any other
        // string gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Guards both ends of the array: -1 or 6 returns null instead of throwing, and 5 returns
        // "titleStr".
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new one-element list with a fresh mapper on each call; singletonList is
        // immutable, so callers can't add to it.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
