package com.brarefen.common.base;

/**
 * What a presenter may ask of its view while it works.
 */
public interface BaseView {
    void showLoadingDialog();

    /**
     * Named hideLoading here, while the base activity and fragment name theirs hideLoadingDialog.
     */
    void hideLoading();
}
