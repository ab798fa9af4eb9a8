/*
 * Exercises the zip tab on MainActivity with a real zip written under Download. One test starts
 * from an empty media store, taps the no-data view, answers the storage permission request and
 * checks that the zip then fills the list. The other opens the folder picker from a zip row, first
 * with storage unmounted and then mounted, walks into a chosen folder and unzips there.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.common.App;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The zip tab of the start screen: rescanning from its no-data view, and unzipping a listed zip
 * into the folder chosen in the folder picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TabThreeFragmentTest {
    private final File root = Environment.getExternalStorageDirectory();

    /**
     * A single entry, inner.txt holding the text inside, which the unzip test later looks for in
     * the target folder.
     */
    private File createZip() throws Exception {
        File zip = new File(root, "Download/photos.zip");
        Files.createDirectories(zip.getParentFile().toPath());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("inner.txt"));
            out.write("inside".getBytes());
            out.closeEntry();
        }
        return zip;
    }

    private static MainActivity openMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.waitUntil(() -> true);
        return activity;
    }

    @Test
    public void noDataTapAsksForStorageAndRescans() throws Exception {
        // With no files registered, the zip list is empty after the rescan and the no-data view
        // shows.
        TestHost.registerMediaStore();
        TestHost.rescan();
        MainActivity activity = openMain();
        RecyclerView zips = activity.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_nodata).getVisibility());

        // The zip is registered before the tap, so the scan waited on below finds it.
        TestHost.registerMediaStore(createZip());
        activity.findViewById(R.id.tv_nodata).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(request.requestedPermissions));
        // The permissions are granted on the shadow application before the result arrives, so any
        // check the activity makes then sees them granted.
        shadowOf(App.getApplication()).grantPermissions(request.requestedPermissions);
        // The result is delivered by hand, with the request's own code and permission names.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        TestHost.waitForScan();

        assertEquals(List.of("photos.zip"), TestHost.rowNames(zips));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void zipUnzipsIntoTheChosenFolder() throws Exception {
        TestHost.registerMediaStore(createZip());
        TestHost.rescan();
        File target = new File(root, "Target");
        assertTrue(target.mkdirs());
        File gone = new File(root, "Gone");
        assertTrue(gone.mkdirs());
        // Unmounted storage opens the picker on an empty list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        RecyclerView zips = openMain().findViewById(R.id.recyclerview);
        zips.getChildAt(0).findViewById(R.id.layoutConstraint).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(picker::isShowing);
        // With storage unmounted, the picker lists no folders.
        assertEquals(List.of(), TestHost.rowNames(picker.findViewById(R.id.recyclerview)));
        // The next tap is awaited through this same dialog object, so it must show again after
        // being dismissed.
        picker.dismiss();

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        zips.getChildAt(0).findViewById(R.id.layoutConstraint).performClick();
        TestHost.waitUntil(picker::isShowing);
        RecyclerView folders = picker.findViewById(R.id.recyclerview);
        List<String> names = TestHost.rowNames(folders);
        // The names list doubles as the failure message.
        assertTrue(names.toString(), names.contains("Target"));
        // A folder that can no longer be listed keeps the picker where it is.
        assertTrue(gone.delete());
        // Gone was listed before it was deleted, so its row is still there; names.indexOf maps a
        // folder name to its child position in the list.
        folders.getChildAt(names.indexOf("Gone")).performClick();
        assertEquals(root.getPath(), ((TextView) picker.findViewById(R.id.tv_file_path)).getText().toString());
        folders.getChildAt(names.indexOf("Target")).performClick();
        // Entering the folder can complete through a posted update, so the path is awaited rather
        // than read at once.
        TestHost.waitUntil(() -> target.getPath().equals(((TextView) picker.findViewById(R.id.tv_file_path)).getText().toString()));
        picker.findViewById(R.id.bt_unzip).performClick();

        // Unzipping finishes in the background, so the extracted file is polled for before its
        // contents are compared.
        TestHost.waitUntil(() -> new File(target, "inner.txt").exists());
        assertEquals("inside", new String(Files.readAllBytes(new File(target, "inner.txt").toPath())));
    }
}
