package com.brarefen.basics.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder around the row's data binding; initData shows one item in it.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B viewDataBinding;

    public BaseViewHolder(B viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * Called by BaseRecyclerAdapter on every bind with that row's item; the subclass casts the
     * item itself.
     */
    public abstract void initData(Object object);
}
