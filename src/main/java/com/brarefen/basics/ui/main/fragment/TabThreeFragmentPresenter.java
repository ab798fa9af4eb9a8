/*
 * Loads files of one FileTypeUtils type from MediaStore and hands them to the contract view.
 * getFilesWithType runs the blocking query getFilesByType on an io thread and calls view.showFiles
 * with the result on the main thread. The query filters in Java, row by row, after fetching every
 * external file entry.
 */
package com.brarefen.basics.ui.main.fragment;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.brarefen.basics.common.App;
import com.brarefen.basics.utils.FileTypeUtils;
import com.brarefen.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TabThreeFragmentPresenter extends BaseCommonPresenter<TabThreeFragmentContract.View> implements TabThreeFragmentContract.Presenter{

    public TabThreeFragmentPresenter(TabThreeFragmentContract.View view) {
        super(view);
    }

    @Override
    public void getFilesWithType(int fileType) {
        // The emitted 1 only triggers the chain. Doing the work in map places the query on the io
        // scheduler chosen by subscribeOn.
        Observable.just(1)
                .map(new Function<Integer, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.rxjava3.annotations.NonNull Integer integer) throws Exception {
                        return getFilesByType(fileType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<File> fileModels) {
                        // Called on the main thread because of observeOn, with the list that
                        // getFilesByType returned, even when it is empty.
                        view.showFiles(fileModels);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Blocking query that returns one File per MediaStore external row of the given
     * FileTypeUtils type; it must not run on the main thread.
     */
    public List<File> getFilesByType(int fileType) {
        ContentResolver contentResolver = App.getApplication().getContentResolver();
        Cursor cursor = null;
        List<File> list = new ArrayList<>();
        try {
            // No projection, selection or sort is given, so every column and every external row is
            // read. The type check is applied per row below, so the cost grows with the total file
            // count.
            cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), null, null, null, null);
            int indexData = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // moveToFirst positions the cursor on the first row, and the loop advances
                    // with moveToNext until it passes the last row.
                    while (!cursor.isAfterLast()) {
                        String filepath = cursor.getString(indexData);
                        Log.d("basecore", " === path:"+filepath);
                        // A row with a null DATA path is skipped.
                        File file = filepath == null ? null : new File(filepath);
                        // The type is computed from the File built from the stored path. It is
                        // compared for equality with the requested code, so only one type is kept.
                        if (file != null && FileTypeUtils.getFileType(file) == fileType) {
                            list.add(file);
                        }
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }
}
