package com.brarefen.common.base;

/**
 * Holds the view that a presenter reports to.
 */
public abstract class BaseCommonPresenter<V extends BaseView> {
    protected V view;

    public BaseCommonPresenter(V view) {
        // The view is kept as given; null is not refused here.
        this.view = view;
    }
}
