/*
 * Reads total and free byte counts of the data partition through StatFs into data-binding fields.
 */
package com.brarefen.basics.ui.main.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

/**
 * Holds storage byte counts for the data partition, both starting at 0 until initMemoryInfo runs.
 */
public class TabTwoViewModel extends AndroidViewModel {
    /**
     * ObservableField set() notifies bound views, so a layout bound to these fields updates when
     * initMemoryInfo runs.
     */
    public ObservableField<Long> totalSize;
    public ObservableField<Long> availableSize;

    public TabTwoViewModel(@NonNull Application application) {
        super(application);
        totalSize = new ObservableField<>(0L);
        availableSize = new ObservableField<>(0L);
    }

    @SuppressLint("UsableSpace")
    public void initMemoryInfo() {
        // StatFs is built from the data directory path, so the figures describe internal storage,
        // not external storage.
        StatFs memoryInfo = new StatFs(Environment.getDataDirectory().getPath());
        totalSize.set(memoryInfo.getTotalBytes());
        //可用 = 总内存 - 空闲
        availableSize.set(memoryInfo.getTotalBytes() - memoryInfo.getFreeBytes());
    }

}
