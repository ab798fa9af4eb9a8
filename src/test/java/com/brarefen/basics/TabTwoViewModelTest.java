/*
 * Registers stat figures for the data directory with ShadowStatFs and checks the sizes that
 * TabTwoViewModel.initMemoryInfo computes from them.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.brarefen.basics.common.App;
import com.brarefen.basics.ui.main.fragment.TabTwoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class TabTwoViewModelTest {

    @Test
    public void storageFiguresComeFromTheDataPartition() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        TabTwoViewModel viewModel = new TabTwoViewModel(App.getApplication());
        viewModel.initMemoryInfo();
        // Total is 1000 blocks, and availableSize is 700 blocks, the 1000 total minus the 300
        // free, both times BLOCK_SIZE; the 250 figure appears in neither value.
        assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, (long) viewModel.totalSize.get());
        assertEquals(700L * ShadowStatFs.BLOCK_SIZE, (long) viewModel.availableSize.get());
    }
}
