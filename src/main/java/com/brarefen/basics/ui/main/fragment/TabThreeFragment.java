/*
 * Lists the zip archives found by the app-wide file scan and lets the user unzip, rename or delete
 * them. The list comes from App.scannedFiles: each time it changes, the files are filtered by
 * FileTypeUtils type and replace the adapter contents, and the empty-state group is toggled.
 * Tapping the empty-state text asks for storage permissions and starts a new scan, whose result
 * comes back through the same observer. Item taps open lazily created dialogs that are reused.
 * Delete and unzip open their dialog only from a VTBEventMgr callback, and unzipping runs on an io
 * thread behind a loading dialog.
 */
package com.brarefen.basics.ui.main.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerFileAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.common.App;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.dialog.DeleteFileDialog;
import com.brarefen.basics.ui.dialog.FileSelectorDialog;
import com.brarefen.basics.ui.dialog.ReNameDialog;
import com.brarefen.basics.utils.FileTypeUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<File> , RecyclerFileAdapter.OnItemSwipeClickListener<File> , RecyclerFileAdapter.OnItemReNameClickListener<File>, RecyclerFileAdapter.OnItemDeleteClickListener<File>{
    /**
     * Built in initView and used by every click handler, so initView must run before any item
     * callback.
     */
    private RecyclerFileAdapter recyclerFileAdapter;
    /**
     * The three dialogs are created on first use and reused; each use sets a new callback, so the
     * reused dialog always reports to the most recent row.
     */
    private DeleteFileDialog deleteFileDialog;
    private FileSelectorDialog fileSelectorDialog;
    private ReNameDialog reNameDialog;
    /**
     * Builds the fragment with an empty argument Bundle, so it reads no arguments.
     */
    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerFileAdapter = new RecyclerFileAdapter(mContext);
        recyclerFileAdapter.setOnItemClickListener(this);
        recyclerFileAdapter.setOnItemReNameClickListener(this);
        recyclerFileAdapter.setOnItemDeleteClickListener(this);
        recyclerFileAdapter.setOnItemSwipeClickListener(this);
        binding.recyclerview.setAdapter(recyclerFileAdapter);
        // Observed with the fragment as lifecycle owner, so the adapter is only touched while the
        // fragment's lifecycle is active.
        App.getApplication().scannedFiles.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                // keep only files whose type code is 9 (zip archives)
                List<File> zipFiles = files.stream().filter(file -> FileTypeUtils.getFileType(file) == 9).collect(Collectors.toList());
                // For example, 5 scanned files with 2 of type 9 show the list with 2 rows, while 0
                // matches show the no-data group instead.
                if (ObjectUtils.isEmpty(zipFiles)){
                    binding.groupNodata.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                }else {
                    binding.groupNodata.setVisibility(View.GONE);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                }
                // Runs in both branches, so an empty result also clears rows left from an earlier
                // scan.
                recyclerFileAdapter.addAllAndClear(zipFiles);
            }
        });
    }

    @Override
    public void bindEvent() {
        // The no-data text is the only view routed to onClickCallback, which dispatches on the
        // view id.
        binding.tvNodata.setOnClickListener(this);
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_nodata:
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The scan starts only when every requested permission is granted;
                                // a partial grant or a denial does nothing here.
                                if (all) {
                                    App.getApplication().scanFile();
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onItemReNameClick(View v, int position, File file) {
        if (reNameDialog == null) {
            reNameDialog = new ReNameDialog(mContext);
        }
        // The listener is replaced on every click so that the callback holds this row's position
        // rather than one from an earlier click.
        reNameDialog.setReNameCallBackListener(new ReNameDialog.ReNameCallBackListener() {
            @Override
            public void reNameSucceed(File file) {
                // The row at the captured position is replaced with the File the dialog returns,
                // which holds the new name.
                recyclerFileAdapter.changeItem(position, file);
            }
        });
        reNameDialog.initView(file).show();
    }

    @Override
    public void onItemDeleteClick(View v, int position, File file) {
        // The dialog is opened only inside eventFinish, so nothing appears until VTBEventMgr calls
        // back.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                if (deleteFileDialog == null) {
                    deleteFileDialog = new DeleteFileDialog(mContext);
                }
                deleteFileDialog.setDeleteFileCallBackListener(new DeleteFileDialog.DeleteFileCallBackListener() {
                    @Override
                    public void deleteFileBack(boolean succeed) {
                        // The row is removed by its captured position only when deletion succeeds;
                        // a failure keeps the row and shows an error toast.
                        if (succeed) {
                            recyclerFileAdapter.reMoveItem(position);
                        }else {
                            ToastUtils.showShort(R.string.delete_error);
                        }

                    }
                });
                deleteFileDialog.initView(file).show();
            }
        });
    }

    @Override
    public void onItemClick(View v, int position, File zipFile) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                if (fileSelectorDialog == null) {
                    fileSelectorDialog = new FileSelectorDialog(mContext);
                }
                fileSelectorDialog.setOnUnZipPathSelectorBackListener(new FileSelectorDialog.OnUnZipPathSelectorBackListener() {
                    @Override
                    public void onUnZipPathBack(File file) {
                        // zipFile is the tapped archive and file is the destination directory
                        // picked in the dialog. The source emits no items: it completes after
                        // unzipping, or a thrown exception is delivered to onError.
                        Observable.create(new ObservableOnSubscribe<List<File>>() {
                            @Override
                            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<File>> emitter) throws Throwable {
                                ZipUtils.unzipFile(zipFile, file);
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.rxjava3.core.Observer<List<File>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                // onSubscribe runs on the thread that calls subscribe, not through
                                // observeOn, so the loading dialog appears before the io work
                                // starts.
                                showLoadingDialog();
                            }

                            @Override
                            public void onNext(@NonNull List<File> files) {
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Both terminal paths hide the loading dialog, so it never stays
                                // open after success or failure.
                                hideLoadingDialog();
                                ToastUtils.showShort("解压失败,请检查内存是否足够");
                            }

                            @Override
                            public void onComplete() {
                                hideLoadingDialog();
                                ToastUtils.showLong("成功解压到"+file.getPath()+"目录");
                            }
                        });
                    }
                });
                fileSelectorDialog.initView().show();
            }
        });
    }

    @Override
    public void onItemSwipeClick(View v, int position, File file) {

    }
}
