/*
 * Lists the files of one type, chosen by the launching intent, out of the application-wide
 * scannedFiles LiveData. Each time that list changes it is filtered by FileTypeUtils.getFileType,
 * handed to the adapter, and the empty-state group is shown instead of the list when nothing
 * matches. A loading dialog follows the application's showLoading flag: it is shown in onStart
 * while a scan is running and hidden when the flag turns false or the activity stops. Row actions
 * open a file, or rename or delete it through reusable dialogs whose callbacks update the adapter
 * at the clicked position.
 */
package com.brarefen.basics.ui.filemanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerFileAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.common.App;
import com.brarefen.basics.databinding.ActivityImageListBinding;
import com.brarefen.basics.ui.dialog.DeleteFileDialog;
import com.brarefen.basics.ui.dialog.ReNameDialog;
import com.brarefen.basics.utils.FileTypeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The activity serves as its own listener for all four adapter callbacks that initView registers.
 */
public class FileListActivity extends BaseActivity<ActivityImageListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<File>, RecyclerFileAdapter.OnItemSwipeClickListener<File>, RecyclerFileAdapter.OnItemReNameClickListener<File>, RecyclerFileAdapter.OnItemDeleteClickListener<File> {

    /**
     * The same key is written by goFileListActivity and read in initView.
     */
    private static final String INTENT_KEY_FILETYPE = "INTENT_KEY_FILETYPE";
    /**
     * Values 1 to 3 select one file type; 427 selects the group of types 4 to 7.
     */
    private int mFileType;

    private RecyclerFileAdapter recyclerFileAdapter;
    private ReNameDialog reNameDialog;
    private DeleteFileDialog deleteFileDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_list);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);

        // The default is 1 when the extra is absent. A value that no case matches leaves the title
        // unset, and the filter then keeps only files whose type equals that value.
        mFileType = getIntent().getIntExtra(INTENT_KEY_FILETYPE, 1);
        switch (mFileType) {
            case 1:
                binding.setTitleStr("图片");
                break;
            case 2:
                binding.setTitleStr("音频");
                break;
            case 3:
                binding.setTitleStr("视频");
                break;
            // 427 表示文档类（文件类型 4 到 7）
            case 427:
                binding.setTitleStr("文档");
                break;
        }

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerFileAdapter = new RecyclerFileAdapter(mContext);
        recyclerFileAdapter.setOnItemClickListener(this);
        recyclerFileAdapter.setOnItemReNameClickListener(this);
        recyclerFileAdapter.setOnItemDeleteClickListener(this);
        recyclerFileAdapter.setOnItemSwipeClickListener(this);
        binding.recyclerview.setAdapter(recyclerFileAdapter);

        // Only a false value acts here; the true state is handled in onStart, so the dialog closes
        // as soon as a scan reports it has finished.
        App.getApplication().showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    dismissLoadingDialog();
                }
            }
        });
        // Observation is bound to this activity's lifecycle, and each new list re-runs the filter.
        // With mFileType 427, a file of type 5 is kept and a file of type 2 is dropped.
        App.getApplication().scannedFiles.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                List<File> collect;
                if (mFileType == 427) {
                    collect = files.stream().filter(fileModel -> FileTypeUtils.getFileType(fileModel) == 4
                            || FileTypeUtils.getFileType(fileModel) == 5
                            || FileTypeUtils.getFileType(fileModel) == 6
                            || FileTypeUtils.getFileType(fileModel) == 7).collect(Collectors.toList());
                } else {
                    collect = files.stream().filter(fileModel -> FileTypeUtils.getFileType(fileModel) == mFileType).collect(Collectors.toList());
                }
                // The empty-state group and the list are toggled as a pair, so only one of them is
                // ever visible.
                if (ObjectUtils.isEmpty(collect)) {
                    binding.groupNodata.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                } else {
                    binding.groupNodata.setVisibility(View.GONE);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                }

                // The adapter is given the filtered list even when it is empty.
                recyclerFileAdapter.addAllAndClear(collect);
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers coming back to the screen while a scan is still running; onStop dismisses the
        // dialog, so it is never left showing while the activity is stopped.
        if (App.getApplication().showLoading.getValue()) {
            showLoadingDialog("正在扫描");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(View v, int position, File file) {
        // A tap on a row opens the file through FileTypeUtils.
        FileTypeUtils.openFile(mContext, file);
    }

    /**
     * Callers pass 1, 2, 3 or 427 to match the cases handled in initView.
     */
    public static void goFileListActivity(Context context, int fileType) {
        Intent intent = new Intent(context, FileListActivity.class);
        intent.putExtra(INTENT_KEY_FILETYPE, fileType);
        context.startActivity(intent);
    }

    @Override
    public void onItemSwipeClick(View v, int position, File file) {

    }

    @Override
    public void onItemReNameClick(View v, int position, File file) {
        // One dialog is created on first use and kept. Its listener is replaced on every click, so
        // the position captured in the callback is the one from the latest click.
        if (reNameDialog == null) {
            reNameDialog = new ReNameDialog(mContext);
        }
        reNameDialog.setReNameCallBackListener(new ReNameDialog.ReNameCallBackListener() {
            @Override
            public void reNameSucceed(File file) {
                // Replaces the row at the clicked position with the file that the dialog reports.
                recyclerFileAdapter.changeItem(position, file);
            }
        });
        reNameDialog.initView(file).show();
    }

    @Override
    public void onItemDeleteClick(View v, int position, File file) {
        // Reused in the same way as the rename dialog, with a fresh callback that carries the
        // current position.
        if (deleteFileDialog == null) {
            deleteFileDialog = new DeleteFileDialog(mContext);
        }
        deleteFileDialog.setDeleteFileCallBackListener(new DeleteFileDialog.DeleteFileCallBackListener() {

            @Override
            public void deleteFileBack(boolean isDelete) {
                if (isDelete) {
                    // The row is removed only when the dialog reports success; otherwise a toast
                    // is shown and the list is unchanged.
                    recyclerFileAdapter.reMoveItem(position);
                } else {
                    ToastUtils.showShort(R.string.delete_error);
                }
            }
        });
        deleteFileDialog.initView(file).show();
    }


    protected void dismissLoadingDialog() {
        // Dismisses the dialog that BaseActivity's showLoadingDialog shows.
        hideLoadingDialog();
    }
}
