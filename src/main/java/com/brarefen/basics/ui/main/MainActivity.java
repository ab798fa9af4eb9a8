/*
 * Sets up the start screen: it places TabThreeFragment in fragment_container and routes the
 * screen's entries to the file list screens. All entry views share one click listener.
 * onClickCallback picks the target screen and the list type from the clicked view's id.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.filemanage.FileListActivity;
import com.brarefen.basics.ui.filemanage.FileListQqWechatActivity;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * The start screen: one entry for each list screen, above the zip list.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // replacing it again would throw away the restored one and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, TabThreeFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void initView() {
        // One method reference serves every entry, so the id check in onClickCallback decides what
        // opens.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        // Any id not matched below falls through and does nothing.
        int id = view.getId();
        if (id == R.id.tv_image) {
            // The second argument tells FileListActivity which list to show; 1, 2, 3 and 427 are
            // passed unchanged.
            FileListActivity.goFileListActivity(mContext, 1);
        } else if (id == R.id.tv_audio) {
            FileListActivity.goFileListActivity(mContext, 2);
        } else if (id == R.id.tv_video) {
            FileListActivity.goFileListActivity(mContext, 3);
        } else if (id == R.id.tv_document) {
            FileListActivity.goFileListActivity(mContext, 427);
        } else if (id == R.id.tv_qq) {
            // QQ and WeChat open a separate screen, told apart by that screen's own type
            // constants.
            FileListQqWechatActivity.goFileListQqWechatActivity(mContext, FileListQqWechatActivity.INTENT_TYPE_QQ);
        } else if (id == R.id.tv_wechat) {
            FileListQqWechatActivity.goFileListQqWechatActivity(mContext, FileListQqWechatActivity.INTENT_TYPE_WECHAT);
        }
    }
}
