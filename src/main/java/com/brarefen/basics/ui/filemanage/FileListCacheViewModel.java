/*
 * Scans the QQ or WeChat cache folders on a background thread and publishes every file it finds as
 * a MyFileBean through scannedFiles. The folders under Android/data are walked first as
 * DocumentFiles through the granted tree URI, then the plain paths under the external storage root
 * as Files. Each walk recurses into subdirectories, and only the DocumentFile walk skips
 * directories whose names are on its exclusion list. showLoading is true from subscription until
 * the scan completes or fails, so observers can pair a loading indicator with the single
 * scannedFiles update.
 */
package com.brarefen.basics.ui.filemanage;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.brarefen.basics.adapter.BaseRecyclerModel;
import com.brarefen.basics.bean.MyFileBean;
import com.brarefen.basics.utils.FileUriUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileListCacheViewModel extends AndroidViewModel {

    /**
     * Holds no value until the first scan, becomes true when one starts and false when it ends or
     * fails.
     */
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    /**
     * Starts as an empty list and is replaced as a whole by each scan, never appended to.
     */
    public MutableLiveData<List<MyFileBean>> scannedFiles = new MutableLiveData<>(new ArrayList<>());

    public FileListCacheViewModel(Application application) {
        super(application);
    }

    /**
     * These are DocumentFile-relative paths, under FileUriUtils.rootUriStr (Android/data), scanned
     * through the granted tree URI: the Android/data counterparts of cacheQq_Path.
     */
    public static final String[] cacheQq_data_Path = new String[]{
            "/com.tencent.mobileqq/Tencent/QQ_Images",
            "/com.tencent.mobileqq/Tencent/QQfile_recv",
            "/com.tencent.mobileqq/Tencent/MobileQQ",
            "/com.tencent.mobileqq/Tencent/Audio",
    };
    /**
     * Both capitalisations are listed because some case-sensitive storage holds these folders in
     * either form; on case-insensitive storage only the form that the folder's own name has is
     * scanned.
     */
    public static final String[] cacheQq_Path = new String[]{
            "/Tencent/QQ_Images",
            "/Tencent/QQfile_recv",
            "/Tencent/MobileQQ",
            "/Tencent/Audio",

            "/tencent/QQ_Images",
            "/tencent/QQfile_recv",
            "/tencent/MobileQQ",
            "/tencent/Audio",

    };
    /**
     * Android/data counterpart of the WeChat paths, scanned through the tree URI in the same way
     * as the QQ ones.
     */
    public static final String[] cacheWechat_data_Path = new String[]{
            "/com.tencent.mm/MicroMsg",
    };
    /**
     * The case variants pass through the same isNamedAsListed check as the QQ paths, so a folder
     * reached under several capitalisations is scanned only under the one its name actually has.
     */
    public static final String[] cacheWechat_Path = new String[]{
            "/tencent/MicroMsg",
            "/Tencent/MicroMsg",
            "/tencent/micromsg",
            "/Tencent/micromsg",
            "/Pictures/WeiXin",
    };

    /**
     * Selector for scanCacheFile; any value other than QQ_CACHE selects the WeChat paths.
     */
    public static final int QQ_CACHE = 111;
    public static final int WECHAT_CACHE = 222;

    /**
     * Each call builds and subscribes a new Observable with its own result list; no Disposable is
     * kept, so a scan cannot be cancelled and overlapping calls publish their results in the order
     * they finish.
     */
    public void scanCacheFile(Context context, int qqOrWechat) {
        Observable.create(new ObservableOnSubscribe<List<MyFileBean>>() {
            // Filled by both scanFile overloads and emitted once at the end; a local variable of
            // the same name inside scanFile(File) shadows it, which is why that method writes
            // this.files.
            List<MyFileBean> files = new ArrayList<>();

            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<MyFileBean>> emitter) throws Throwable {
                String[] cachePath_data;
                String[] cachePath;
                if (qqOrWechat == QQ_CACHE) {
                    cachePath_data = cacheQq_data_Path;
                    cachePath = cacheQq_Path;
                } else {
                    cachePath_data = cacheWechat_data_Path;
                    cachePath = cacheWechat_Path;
                }

                for (int i = 0; i < cachePath_data.length; i++) {
                    // A folder that is not found or not accessible yields an empty or null
                    // DocumentFile and is skipped rather than failing the scan.
                    DocumentFile cacheDir = FileUriUtils.getDocumentFilePath(context, cachePath_data[i], FileUriUtils.rootUriStr);
                    if (ObjectUtils.isNotEmpty(cacheDir)) {
                        scanFile(cacheDir);
                    }
                }

                File rootFile = Environment.getExternalStorageDirectory();
                for (int i = 0; i < cachePath.length; i++) {
                    // Each path is appended to the external storage root. Folders that do not
                    // exist under exactly these names are skipped, so case-insensitive storage,
                    // which finds the same folder under every capitalisation, scans it once.
                    File file = FileUtils.getFileByPath(rootFile + cachePath[i]);
                    if (FileUtils.isFileExists(file) && isNamedAsListed(rootFile, file)) {
                        scanFile(file);
                    }
                }

                // The whole list is emitted in one onNext, followed by onComplete.
                emitter.onNext(files);
                emitter.onComplete();
            }

            // Walks up from file to rootFile and checks that each path component appears, spelled
            // exactly, in its parent's listing. Example: if the folder on disk is named tencent,
            // then for root/Tencent/QQ_Images the root listing holds tencent, not Tencent, so the
            // result is false. A parent that cannot be listed also gives false.
            private boolean isNamedAsListed(File rootFile, File file) {
                for (File dir = file; !dir.equals(rootFile); dir = dir.getParentFile()) {
                    String[] names = dir.getParentFile().list();
                    if (names == null || !Arrays.asList(names).contains(dir.getName())) {
                        return false;
                    }
                }
                return true;
            }

            private void scanFile(DocumentFile documentFile) {
                // Matching is exact and case-sensitive. Because this overload is only called on
                // the top folder and on directories, the check prunes whole directory subtrees,
                // not single files.
                if ("wxanewfiles".equals(documentFile.getName())
                        || "wxafiles".equals(documentFile.getName())
                        || "xlog".equals(documentFile.getName())
                        || "CheckResUpdate".equals(documentFile.getName())
                        || "crash".equals(documentFile.getName())
                        || "FailMsgFileCache".equals(documentFile.getName())
                        || "Game".equals(documentFile.getName())
                        || "hilive".equals(documentFile.getName())
                        || "mapsdk".equals(documentFile.getName())
                        || "recovery".equals(documentFile.getName())
                        || "vusericon".equals(documentFile.getName())
                        || "wagmenfiles".equals(documentFile.getName())
                        || "wallet".equals(documentFile.getName())
                        || "wallet_images".equals(documentFile.getName())
                        || "fts".equals(documentFile.getName())
                ) {
                    LogUtils.dTag("return file", documentFile.getName());
                    return;
                }
                DocumentFile[] documentFiles = documentFile.listFiles();
                // An empty or unreadable directory ends this branch of the walk.
                if (ObjectUtils.isEmpty(documentFiles)) {
                    return;
                }
                for (DocumentFile file : documentFiles) {
                    if (file.isDirectory()) {
                        scanFile(file);
                    } else {
                        // Files found through DocumentFile are tagged VIEWTYPE_DOCUMENT_FILE, and
                        // plain File results are tagged VIEWTYPE_FILE.
                        MyFileBean myFileBean = new MyFileBean(BaseRecyclerModel.VIEWTYPE_DOCUMENT_FILE);
                        myFileBean.setmDocumentFile(file);
                        files.add(myFileBean);
                        LogUtils.d(file.getType() + file.getUri());
                    }
                }
            }

            // Has no exclusion list, so folders such as xlog under /tencent/MicroMsg are included
            // when reached through these plain paths.
            private void scanFile(File mFile) {
                File[] files = mFile.listFiles();
                if (ObjectUtils.isEmpty(files)) {
                    return;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        scanFile(file);
                    } else {
                        MyFileBean myFileBean = new MyFileBean(BaseRecyclerModel.VIEWTYPE_FILE);
                        myFileBean.setmFile(file);
                        this.files.add(myFileBean);
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MyFileBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // setValue must run on the main thread. onSubscribe runs on the thread
                        // that subscribes, so scanCacheFile has to be called from the main thread.
                        showLoading.setValue(true);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<MyFileBean> files) {
                        // Delivered on the main thread because of observeOn, replacing the
                        // previous list in one step.
                        scannedFiles.setValue(files);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        // A failed scan still clears the loading flag, so observers waiting on it
                        // can hide their dialog; scannedFiles keeps its previous value.
                        showLoading.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading.setValue(false);
                    }
                });
    }

}
