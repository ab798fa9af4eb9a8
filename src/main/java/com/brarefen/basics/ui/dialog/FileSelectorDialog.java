/*
 * Directory browser used to choose a target folder for unzipping. The field file holds the current
 * directory, and each navigation step lists that directory's children, keeps only directories,
 * then updates the binding's header and the adapter list together. Tapping a row moves down, the
 * back button moves up, and the confirm button passes the current directory to the optional
 * listener and closes. initView must run before show, because the click handlers use the binding,
 * the adapter and file.
 */
package com.brarefen.basics.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerDirFileAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.DialogFileSelectorBinding;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class FileSelectorDialog extends Dialog implements BaseRecyclerAdapter.OnItemClickListener<File>, View.OnClickListener {

    private DialogFileSelectorBinding dialogFileSelectorBinding;
    private OnUnZipPathSelectorBackListener onUnZipPathSelectorBackListener;
    private RecyclerDirFileAdapter recyclerDirFileAdapter;

    /**
     * Current directory. It changes only after its new contents have been listed successfully.
     */
    private File file;
    public FileSelectorDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }


    public FileSelectorDialog initView() {

        // Browsing starts at the external storage root; a root that cannot be listed shows an empty
        // list.
        file = new File(PathUtils.getExternalStoragePath());

        dialogFileSelectorBinding = DialogFileSelectorBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogFileSelectorBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, 80% of the app screen height and anchored to the bottom, so a 2000 px app
        // height gives 1600 px.
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.8);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        dialogFileSelectorBinding.recyclerview.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerDirFileAdapter = new RecyclerDirFileAdapter(getContext());
        // Row taps go to onItemClick below, which moves into the tapped directory.
        recyclerDirFileAdapter.setOnItemClickListener(this::onItemClick);

        // listFiles returns null for an unreadable path or a non-directory, and that null is
        // replaced by an empty array.
        File[] files = file.listFiles();
        List<File> filesList = Arrays.stream(files != null ? files : new File[0]).filter(new Predicate<File>() {
            @Override
            public boolean test(File file) {
                // Only directories are offered, because the target must be a folder.
                return FileUtils.isDir(file);
            }
        }).collect(Collectors.toList());

        recyclerDirFileAdapter.addAllAndClear(filesList);
        dialogFileSelectorBinding.recyclerview.setAdapter(recyclerDirFileAdapter);


        // The header shows the current directory through the binding variable.
        dialogFileSelectorBinding.setFile(file);
        dialogFileSelectorBinding.setOnClickListener(this::onClick);
        return this;
    }

    @Override
    public void onItemClick(View view, int position, File data) {
        // The current directory and the list are replaced only after the children have been read,
        // so the header and the list stay in step. A directory that cannot be listed is not entered.
        File[] files = ObjectUtils.isNotEmpty(data) ? data.listFiles() : null;
        if (files != null) {
            List<File> filesList = Arrays.stream(files).filter(new Predicate<File>() {
                @Override
                public boolean test(File file) {
                    return FileUtils.isDir(file);
                }
            }).collect(Collectors.toList());
            file = data;
            dialogFileSelectorBinding.setFile(file);
            recyclerDirFileAdapter.addAllAndClear(filesList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_file_back) {
            // getParentFile is null at the filesystem root, and then the click does nothing.
            File parentFile = file.getParentFile();
            if (ObjectUtils.isNotEmpty(parentFile)) {
                File[] files = parentFile.listFiles();
                // A parent that cannot be listed or has no entries is not entered. A short toast
                // is shown instead, and the current directory stays the same.
                if (ObjectUtils.isNotEmpty(files)) {
                    List<File> filesList = Arrays.stream(files).filter(new Predicate<File>() {
                        @Override
                        public boolean test(File file) {
                            return FileUtils.isDir(file);
                        }
                    }).collect(Collectors.toList());
                    file = parentFile;
                    dialogFileSelectorBinding.setFile(parentFile);
                    recyclerDirFileAdapter.addAllAndClear(filesList);
                }else {
                    ToastUtils.showShort("已经到顶了");
                }
            }
        } else if (id == R.id.iv_cha) {
            dismiss();
        } else if (id == R.id.bt_unzip) {
            if (ObjectUtils.isNotEmpty(onUnZipPathSelectorBackListener)) {
                onUnZipPathSelectorBackListener.onUnZipPathBack(file);
            }
            dismiss();
        }
    }

    public interface OnUnZipPathSelectorBackListener{
        void onUnZipPathBack(File file);
    }

    public void setOnUnZipPathSelectorBackListener(OnUnZipPathSelectorBackListener onUnZipPathSelectorBackListener) {
        this.onUnZipPathSelectorBackListener = onUnZipPathSelectorBackListener;
    }

}
