/*
 * Shows one tab's list of scanned cache files and lets the user open, rename or delete each entry.
 * The fragment's type comes from its arguments, is read in onCreate, and selects which beans from
 * the view model's scannedFiles list are shown. Every emission of that list is filtered again and
 * handed to a RecyclerModelAdapter, which reports clicks back through the four listener interfaces
 * this class implements. Beans backed by a DocumentFile and beans backed by a plain File go
 * through separate dialogs and open calls.
 */
package com.brarefen.basics.ui.filemanage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerFileAdapter;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.bean.MyFileBean;
import com.brarefen.basics.databinding.FragmentFileListBinding;
import com.brarefen.basics.ui.dialog.DeleteDocumentFileDialog;
import com.brarefen.basics.ui.dialog.DeleteFileDialog;
import com.brarefen.basics.ui.dialog.ReNameDialog;
import com.brarefen.basics.ui.dialog.ReNameDocumentFileDialog;
import com.brarefen.basics.utils.FileTypeUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class FileListFragment extends BaseFragment<FragmentFileListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<MyFileBean>, RecyclerFileAdapter.OnItemReNameClickListener<MyFileBean>, RecyclerFileAdapter.OnItemDeleteClickListener<MyFileBean>, RecyclerFileAdapter.OnItemSwipeClickListener<MyFileBean> {
    /**
     * Bundle key for the type passed to newInstance.
     */
    private static final String ARGUMENT_KEY_FILE_TYPE = "ARGUMENT_KEY_FILE_TYPE";
    /**
     * One adapter serves as the data source and also calls back into this fragment for click,
     * rename, delete and swipe events.
     */
    private RecyclerModelAdapter<MyFileBean> recyclerFileAdapter;

    /**
     * Built on mContext rather than on the fragment. When mContext is the host activity, every tab
     * shares the instance the activity fills.
     */
    private FileListCacheViewModel fileListCacheViewModel;
    private ViewModelProvider viewModelProvider;
    /**
     * Type code compared against FileTypeUtils.getFileType results, or 427 for the combined tab.
     * It stays 0 when the fragment has no arguments.
     */
    private int mFileType;
    /**
     * The dialogs are created lazily on first use and then reused, one per kind, for all rows.
     */
    private ReNameDialog reNameDialog;
    private DeleteFileDialog deleteFileDialog;
    private DeleteDocumentFileDialog deleteDocumentFileDialog;
    private ReNameDocumentFileDialog reNameDocumentFileDialog;

    /**
     * The type goes into the arguments instead of a field, so the framework restores it when it
     * re-creates the fragment.
     */
    public static FileListFragment newInstance(int fileType) {
        FileListFragment fileListFragment = new FileListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_KEY_FILE_TYPE, fileType);
        fileListFragment.setArguments(bundle);
        return fileListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When the arguments lack the key, the type falls back to 1.
            mFileType = getArguments().getInt(ARGUMENT_KEY_FILE_TYPE, 1);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_file_list;
    }

    @Override
    public void initView() {
        // The provider is only created once, so a repeated initView call reuses it.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(mContext);
        }
        fileListCacheViewModel = viewModelProvider.get(FileListCacheViewModel.class);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerFileAdapter = new RecyclerModelAdapter<>(mContext);
        recyclerFileAdapter.setOnItemClickListener(this);
        recyclerFileAdapter.setOnItemReNameClickListener(this);
        recyclerFileAdapter.setOnItemDeleteClickListener(this);
        recyclerFileAdapter.setOnItemSwipeClickListener(this);
        binding.recyclerview.setAdapter(recyclerFileAdapter);
        // The source list is not changed; each emission builds a fresh filtered list.
        fileListCacheViewModel.scannedFiles.observe(this, new Observer<List<MyFileBean>>() {
            @Override
            public void onChanged(List<MyFileBean> myFileBeans) {
                List<MyFileBean> filteredBeans;
                // 427 is the document tab: it collects file types 4 to 7
                if (mFileType == 427) {
                    // Plain equality cannot express a range of types, so the combined tab tests
                    // each of the four codes. This calls getFileType up to four times per bean.
                    filteredBeans = myFileBeans.stream().filter(new Predicate<MyFileBean>() {
                        @Override
                        public boolean test(MyFileBean myFileBean) {
                            // Document-backed beans are classified by their URI, and the others by
                            // their File.
                            if (myFileBean.isDocumentFile()) {
                                return FileTypeUtils.getFileType(myFileBean.getmDocumentFile().getUri()) == 4 ||
                                        FileTypeUtils.getFileType(myFileBean.getmDocumentFile().getUri()) == 5 ||
                                        FileTypeUtils.getFileType(myFileBean.getmDocumentFile().getUri()) == 6 ||
                                        FileTypeUtils.getFileType(myFileBean.getmDocumentFile().getUri()) == 7;
                            } else {
                                return FileTypeUtils.getFileType(myFileBean.getmFile()) == 4 ||
                                        FileTypeUtils.getFileType(myFileBean.getmFile()) == 5 ||
                                        FileTypeUtils.getFileType(myFileBean.getmFile()) == 6 ||
                                        FileTypeUtils.getFileType(myFileBean.getmFile()) == 7;
                            }
                        }
                    }).collect(Collectors.toList());
                } else {
                    // For the other tabs, a bean is kept only when its type exactly equals
                    // mFileType.
                    filteredBeans = myFileBeans.stream().filter(new Predicate<MyFileBean>() {
                        @Override
                        public boolean test(MyFileBean myFileBean) {
                            if (myFileBean.isDocumentFile()) {
                                return FileTypeUtils.getFileType(myFileBean.getmDocumentFile().getUri()) == mFileType;
                            } else {
                                return FileTypeUtils.getFileType(myFileBean.getmFile()) == mFileType;
                            }
                        }
                    }).collect(Collectors.toList());
                }
                // Collectors.toList never yields null, so this branch means no bean matched and
                // the empty-state group is shown instead of the list.
                if (ObjectUtils.isEmpty(filteredBeans)) {
                    binding.groupNodata.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                } else {
                    binding.groupNodata.setVisibility(View.GONE);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                }
                // The adapter is updated even when the filtered list is empty, after the
                // visibility has been switched.
                recyclerFileAdapter.addAllAndClear(filteredBeans);
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onItemReNameClick(View v, int position, MyFileBean bean) {
        if (bean.isDocumentFile()) {
            if (reNameDocumentFileDialog == null) {
                reNameDocumentFileDialog = new ReNameDocumentFileDialog(mContext);
            }
            reNameDocumentFileDialog.setReNameCallBackListener(new ReNameDocumentFileDialog.ReNameCallBackListener() {
                @Override
                public void reNameSucceed(DocumentFile documentFile) {
                    // The renamed handle is stored in the same bean object, and then only that row
                    // is redrawn.
                    bean.setmDocumentFile(documentFile);
                    recyclerFileAdapter.changeItem(position, bean);
                }
            });
            reNameDocumentFileDialog.initView(bean.getmDocumentFile()).show();
        } else {
            if (reNameDialog == null) {
                reNameDialog = new ReNameDialog(mContext);
            }
            reNameDialog.setReNameCallBackListener(new ReNameDialog.ReNameCallBackListener() {
                @Override
                public void reNameSucceed(File file) {
                    bean.setmFile(file);
                    recyclerFileAdapter.changeItem(position, bean);
                }
            });
            reNameDialog.initView(bean.getmFile()).show();
        }
    }

    @Override
    public void onItemSwipeClick(View v, int position, MyFileBean bean) {

    }

    @Override
    public void onItemDeleteClick(View v, int position, MyFileBean bean) {
        if (bean.isDocumentFile()) {
            if (deleteDocumentFileDialog == null) {
                deleteDocumentFileDialog = new DeleteDocumentFileDialog(mContext);
            }
            deleteDocumentFileDialog.setDeleteFileCallBackListener(new DeleteDocumentFileDialog.DeleteFileCallBackListener() {
                @Override
                public void deleteFileBack(boolean isDel) {
                    if (isDel) {
                        // The row is removed by the position captured at click time, only after
                        // the dialog reports that the delete succeeded.
                        recyclerFileAdapter.reMoveItem(position);
                    } else {
                        // A failed delete leaves the row in place and shows a short toast.
                        ToastUtils.showShort(R.string.delete_error);
                    }
                }
            });
            deleteDocumentFileDialog.initView(bean.getmDocumentFile()).show();
        } else {
            if (deleteFileDialog == null) {
                deleteFileDialog = new DeleteFileDialog(mContext);
            }
            deleteFileDialog.setDeleteFileCallBackListener(new DeleteFileDialog.DeleteFileCallBackListener() {
                @Override
                public void deleteFileBack(boolean isDel) {
                    if (isDel) {
                        recyclerFileAdapter.reMoveItem(position);
                    } else {
                        ToastUtils.showShort(R.string.delete_error);
                    }
                }
            });
            deleteFileDialog.initView(bean.getmFile()).show();
        }
    }

    @Override
    public void onItemClick(View v, int position, MyFileBean bean) {
        if (bean.isDocumentFile()) {
            FileTypeUtils.openDocumentFile(mContext, bean.getmDocumentFile());
        } else {
            FileTypeUtils.openFile(mContext, bean.getmFile());
        }
    }
}
