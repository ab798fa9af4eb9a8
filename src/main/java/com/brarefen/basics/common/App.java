package com.brarefen.basics.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basics.ui.filemanage.FileListActivityContract;
import com.brarefen.basics.ui.filemanage.FileListActivityPresenter;

import java.io.File;
import java.util.List;

/**
 * The application: it scans the media store for every file on external storage and publishes the
 * result to the screens, with showLoading true while a scan runs.
 */
public class App extends Application implements FileListActivityContract.View {
    /**
     * Set in onCreate; null before then.
     */
    private static App application;

    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<List<File>> scannedFiles = new MutableLiveData<>();

    public static App getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        // Scans once at startup; screens observe showLoading and scannedFiles for the result.
        scanFile();
    }

    public void scanFile() {
        new FileListActivityPresenter(this).getFilesWithType(0);
    }

    @Override
    public void showLoadingDialog() {
        // LiveData.setValue must run on the main thread, so the presenter has to call these
        // callbacks there.
        showLoading.setValue(true);
    }

    @Override
    public void hideLoading() {
        showLoading.setValue(false);
    }

    @Override
    public void showFiles(List<File> files) {
        scannedFiles.setValue(files);
    }
}
