/*
 * Loads file paths from the MediaStore off the main thread and hands them to the view.
 * getFilesWithType shows a loading dialog, runs getFilesByType on the io scheduler and delivers
 * the list on the main thread to showFiles. The query has no selection, so the list covers every
 * row of the external files table that has a path.
 */
package com.brarefen.basics.ui.filemanage;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.brarefen.basics.common.App;
import com.brarefen.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListActivityPresenter extends BaseCommonPresenter<FileListActivityContract.View> implements FileListActivityContract.Presenter {
    public FileListActivityPresenter(FileListActivityContract.View view) {
        super(view);
    }

    @Override
    public void getFilesWithType(final int fileType) {
        // The loading state is set on the calling thread before the background work starts.
        view.showLoadingDialog();
        // The emitted 1 only serves as a trigger; map ignores it. Because of subscribeOn, map runs
        // on an io thread, and observeOn moves the result to the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<File>>() {
                    @Override
                    public List<File> apply(Integer integer) throws Exception {
                        return getFilesByType(fileType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<File> fileModels) {
                        // On success both onNext and onComplete call hideLoading, so it runs twice
                        // for the single emission.
                        view.hideLoading();
                        view.showFiles(fileModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    // 查询媒体库中的所有文件（fileType 未参与筛选）
    public List<File> getFilesByType(int fileType) {
        ContentResolver resolver = App.getApplication().getContentResolver();
        List<File> fileModelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Null selection, arguments and sort order return every row of the external files
            // table in the provider's default order.
            cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                            MediaStore.Files.FileColumns.DATA, MediaStore.Video.Media.DISPLAY_NAME}, null, null, null);
            int indexData = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            if (cursor != null) {
                // An empty result makes moveToFirst return false, and the method returns an empty
                // list.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        String path = cursor.getString(indexData);
                        // A File is built from the DATA path without checking that the path
                        // exists; a row with a null path is skipped.
                        if (path != null) {
                            File file = new File(path);
                            fileModelList.add(file);
                        }
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both normal and exceptional exit.
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileModelList;
    }
}
