/*
 * Lists the QQ or WeChat cache files, depending on the launching intent, in four tabs backed by
 * FileListFragment pages. It sets up the ViewPager2 and TabLayout, then checks for directory
 * access. With access it scans right away; without access it asks for it and scans in
 * onActivityResult after the grant is persisted. The scan fills a FileListCacheViewModel that the
 * fragments observe, and its showLoading value drives the loading dialog.
 */
package com.brarefen.basics.ui.filemanage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.basics.R;
import com.brarefen.basics.base.adapter.ViewPager2Adapter;
import com.brarefen.basics.common.App;
import com.brarefen.basics.databinding.ActivityFileListQqBinding;
import com.brarefen.basics.utils.FileUriUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class FileListQqWechatActivity extends BaseActivity<ActivityFileListQqBinding, BasePresenter> {
    /**
     * Intent extra that carries INTENT_TYPE_QQ or INTENT_TYPE_WECHAT.
     */
    private static final String INTENT_KEY_QQ_WECHAT = "INTENT_KEY_QQ_WECHAT";
    public static final int INTENT_TYPE_QQ = 1;
    public static final int INTENT_TYPE_WECHAT = 2;
    /**
     * Built in the constructor, so each activity instance gets fresh pages. The array order must
     * match the tab titles assigned by position in onConfigureTab.
     */
    private FileListFragment[] mFragments;
    private int mIntentType;
    private ViewModelProvider viewModelProvider;
    private FileListCacheViewModel fileListCacheViewModel;
    /**
     * Matched in onActivityResult to tell the directory-access result apart from others.
     */
    private static final int REQUEST_CODE_FOR_DIR = 111;

    public FileListQqWechatActivity() {
        mFragments = new FileListFragment[]{
                FileListFragment.newInstance(1),
                FileListFragment.newInstance(2),
                FileListFragment.newInstance(3),
                FileListFragment.newInstance(427),
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_list_qq);
    }

    @Override
    public void initView() {
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        fileListCacheViewModel = viewModelProvider.get(FileListCacheViewModel.class);

        // When the extra is absent, the activity behaves as the QQ variant.
        mIntentType = getIntent().getIntExtra(INTENT_KEY_QQ_WECHAT, INTENT_TYPE_QQ);
        binding.tablayout.setSelectedTabIndicatorHeight(0);
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this);
        // ViewPager2's first child is its internal RecyclerView, which is where the overscroll
        // glow is turned off.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // A limit of 10 on each side exceeds the four pages, so all fragments stay created and
        // their observers receive the scan result even before their tab is opened.
        binding.viewPager2.setOffscreenPageLimit(10);
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With autoRefresh set to true, the tabs are rebuilt whenever the pager adapter's data
        // changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tablayout,
                binding.viewPager2,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        switch (position) {
                            case 0:
                                tab.setText("图片");
                                break;
                            case 1:
                                tab.setText("音频");
                                break;
                            case 2:
                                tab.setText("视频");
                                break;
                            case 3:
                                tab.setText("文档");
                                break;
                        }
                    }
                });
        // The fragments are set and the adapter notified before the mediator attaches, so the tabs
        // are created for all four pages.
        viewPager2Adapter.setmFragments(mFragments);
        viewPager2Adapter.notifyDataSetChanged();
        // TabLayoutMediator.attach throws if the mediator is already attached, so any earlier
        // attachment is removed first.
        if (tabLayoutMediator.isAttached()) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator.attach();
        binding.viewPager2.setCurrentItem(0);

        LogUtils.d(FileUriUtils.isGrant(App.getApplication()));
        if (FileUriUtils.isGrant(mContext)) {
            initdata();
        } else {
            // Without a grant, scanning is deferred until the request started here returns with
            // REQUEST_CODE_FOR_DIR.
            FileUriUtils.startForRoot(mContext, REQUEST_CODE_FOR_DIR);
        }
    }

    /**
     * Called from initView when access already exists, or from onActivityResult after a grant. An
     * intent type other than 1 or 2 sets no title and starts no scan.
     */
    private void initdata() {
        if (mIntentType == INTENT_TYPE_QQ) {
            binding.setTitleStr("QQ缓存文件");
            // The second argument tells the two sources apart.
            fileListCacheViewModel.scanCacheFile(mContext, FileListCacheViewModel.QQ_CACHE);
        } else if (mIntentType == INTENT_TYPE_WECHAT) {
            binding.setTitleStr("微信缓存文件");
            fileListCacheViewModel.scanCacheFile(mContext, FileListCacheViewModel.WECHAT_CACHE);
        }
        fileListCacheViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as a cancelled picker, returns without scanning.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_FOR_DIR) {
            Uri uri;
            if ((uri = data.getData()) != null) {
                // Only the read and write bits actually present on the result are kept. Passing a
                // bit that was not granted would make the persist call fail.
                int flag = data.getFlags()
                        &
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // A persisted grant survives app restarts, so a later visit can scan without
                // asking again.
                getContentResolver().takePersistableUriPermission(uri, flag);
                initdata();
            }
        }
    }

    /**
     * Static launcher that puts the type under the private extra key the activity reads in
     * initView.
     */
    public static void goFileListQqWechatActivity(Context context, int intentType) {
        Intent intent = new Intent(context, FileListQqWechatActivity.class);
        intent.putExtra(INTENT_KEY_QQ_WECHAT, intentType);
        context.startActivity(intent);
    }
}
