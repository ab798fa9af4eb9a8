/*
 * Gives each screen a data-bound content view and one loading dialog that is created lazily.
 * Subclasses call setDataBindingLayout, which assigns binding before it runs initView and then
 * bindEvent, so both hooks can use binding.
 */
package com.brarefen.common.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.leavesc.wifip2p.widget.LoadingDialog;

/**
 * Activity whose content is a data-bound layout; setDataBindingLayout binds it, then runs initView
 * and bindEvent.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected B binding;
    protected AppCompatActivity mContext = this;
    protected LoadingDialog loadingDialog;

    /**
     * binding stays null until this runs, and initView and bindEvent are only called from here, so
     * a subclass must call it before it reads binding.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void showLoadingDialog() {
        showLoadingDialog("加载中");
    }

    public void showLoadingDialog(String message) {
        // The dialog is created on the first show and reused after that, so hideLoadingDialog does
        // nothing if no show has happened yet.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
