/*
 * Keeps the items in a private list that only the methods here change, and follows each change
 * with the matching notify call. Subclasses create the rows. Binding a row attaches a click
 * listener that looks up the row's current position when the row is tapped.
 */
package com.brarefen.basics.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items; a subclass creates the rows, and by default a bound row shows
 * its item and hands a tap on it to the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    protected OnItemClickListener<T> onItemClickListener;
    private final List<T> mList = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The listener reads getBindingAdapterPosition at tap time, not the position captured at
        // bind time, so a tap after items move still reports the current item. A position of -1
        // means the row is no longer bound to an item, so the tap is dropped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && holder.getBindingAdapterPosition() != -1) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
            }
        });
        holder.initData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /**
     * Copies the caller's items into mList, so later changes to the caller's list don't reach the
     * adapter until this method is called again.
     */
    public void addAllAndClear(List<T> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void changeItem(int position, T item) {
        mList.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * After the removal, notifyItemRangeChanged rebinds the rows that moved up: removing position
     * 2 of 6 leaves 5 items and refreshes positions 2 to 4, a count of 3.
     */
    public void reMoveItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }
}
