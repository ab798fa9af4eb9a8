/*
 * Shows a list of File objects, one inflated directory-file row per item, by handing each File to
 * the row's data binding.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.base.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemFileDirBinding;

import java.io.File;

public class RecyclerDirFileAdapter extends BaseRecyclerAdapter<File> {
    public RecyclerDirFileAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemFileDirViewHolder(ItemFileDirBinding.inflate(mLayoutInflater, parent, false));
    }


    static class ItemFileDirViewHolder extends BaseViewHolder<ItemFileDirBinding> {

        public ItemFileDirViewHolder(ItemFileDirBinding itemFileDirBinding) {
            super(itemFileDirBinding);
        }

        @Override
        public void initData(Object object) {
            // The cast needs every bound item to be a File; any other object throws
            // ClassCastException here.
            getViewDataBinding().setFile((File) object);


        }
    }
}
