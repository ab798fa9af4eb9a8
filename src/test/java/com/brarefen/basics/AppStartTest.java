/*
 * Seeds storage with a zip under Download and a picture under DCIM, registers both with the test
 * media store, rescans, and then starts whichever activity the package's launch intent names. It
 * checks that this activity is MainActivity, that the first six shown texts are the entry labels,
 * and that the zip list has a single row for photos.zip.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.common.App;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The start: the launcher's screen as a user opening the app sees it, after App's media-store scan.
 * Also the README's start command, which prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsEntriesAndScannedZips() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File zip = TestHost.createFile(new File(root, "Download"), "photos.zip");
        File picture = TestHost.createFile(new File(root, "DCIM"), "a.jpg");
        // Registering before the rescan makes App's published files come from this two-file
        // listing.
        TestHost.registerMediaStore(zip, picture);
        TestHost.rescan();

        Intent launch = App.getApplication().getPackageManager().getLaunchIntentForPackage(App.getApplication().getPackageName());
        // Because the class is resolved from the launch intent, the instanceof check below tests
        // the manifest's launcher entry.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TestHost.waitUntil(() -> activity.findViewById(R.id.recyclerview) != null);
        View content = activity.findViewById(android.R.id.content);
        List<String> texts = TestHost.shownTexts(content);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ": " + texts);

        assertTrue(activity instanceof MainActivity);
        assertEquals(List.of("图片", "音频", "视频", "文档", "QQ", "微信"), texts.subList(0, 6));
        RecyclerView zips = activity.findViewById(R.id.recyclerview);
        // Two files were registered, but only the zip becomes a row here, so the picture does not
        // reach this list.
        assertEquals(1, zips.getAdapter().getItemCount());
        assertTrue(texts.contains("photos.zip"));
    }
}
