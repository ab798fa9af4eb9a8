/*
 * Before each test, registers five files of different types in Download with the test media store,
 * then opens FileListActivity through the start screen's entries. The tests check which files each
 * entry lists and the no-data view when none match. They also cover the loading dialog while a
 * scan is held back, and opening a row through a view intent or a toast when nothing handles it.
 * The rest cover the row's more menu, rename's validation and effect, and delete.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.common.App;
import com.brarefen.basics.ui.filemanage.FileListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The lists of images, audio, video and documents that App's media-store scan finds, with open,
 * rename and delete on their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    /**
     * Every file the tests create lives here, so the expected content URI and the rename and
     * delete checks are all built from this folder.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Download");

    @Before
    public void setUp() {
        // One file each of jpg, mp3, txt, pdf and zip; the rescan that follows lets every list
        // read this set.
        TestHost.registerMediaStore(TestHost.createFile(folder, "a.jpg"), TestHost.createFile(folder, "b.mp3"),
                TestHost.createFile(folder, "c.txt"), TestHost.createFile(folder, "d.pdf"), TestHost.createFile(folder, "e.zip"));
        TestHost.rescan();
    }

    /** Opens the list screen from its entry on the start screen. */
    private FileListActivity openFromEntry(int entryId) {
        // The intent comes from tapping the entry on MainActivity, so the list's type comes from
        // whatever the start screen puts into it.
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, TestHost.tapStartEntry(entryId)).setup().get();
        // An always-true condition just idles the main looper once, letting posted list updates
        // reach the views.
        TestHost.waitUntil(() -> true);
        return activity;
    }

    private static RecyclerView list(FileListActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static String title(FileListActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void eachListShowsTheFilesOfItsTypeOrItsNoDataView() {
        FileListActivity images = openFromEntry(R.id.tv_image);
        assertEquals("图片", title(images));
        assertEquals(List.of("a.jpg"), TestHost.rowNames(list(images)));

        FileListActivity documents = openFromEntry(R.id.tv_document);
        assertEquals("文档", title(documents));
        // The txt and the pdf both land under documents, while the zip shows in neither this list
        // nor the image list.
        assertEquals(List.of("c.txt", "d.pdf"), TestHost.rowNames(list(documents)));

        FileListActivity videos = openFromEntry(R.id.tv_video);
        assertEquals("视频", title(videos));
        // No video file was registered, so the list is hidden and the no-data view shown.
        assertEquals(View.GONE, list(videos).getVisibility());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void scanningDialogShowsUntilTheScanPublishes() {
        // A one-count gate makes the media store's query block, so the scan started next is still
        // running while the activity is built.
        TestHost.mediaStoreGate = new CountDownLatch(1);
        try {
            App.getApplication().scanFile();
            FileListActivity activity = Robolectric.buildActivity(FileListActivity.class).setup().get();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Counting down releases the blocked query; once showLoading turns false, the dialog
            // must be gone and the rows filled.
            TestHost.mediaStoreGate.countDown();
            TestHost.waitForScan();
            assertFalse(loading.isShowing());
            assertEquals(List.of("a.jpg"), TestHost.rowNames(list(activity)));
        } finally {
            // Cleared in finally so that a failed assertion cannot leave later queries blocked.
            TestHost.mediaStoreGate = null;
        }
    }

    @Test
    public void rowOpensInAViewerOrToastsWhenNoAppCanOpenIt() {
        FileListActivity activity = openFromEntry(R.id.tv_image);
        list(activity).getChildAt(0).findViewById(R.id.layoutConstraint).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI goes through the app's file provider with the Download path under external, and
        // the read grant flag lets the viewer open it.
        assertEquals("content://com.brarefen.basics.fileprovider/external/Download/a.jpg", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // second tap takes the toast path.
        shadowOf(App.getApplication()).checkActivities(true);
        list(activity).getChildAt(0).findViewById(R.id.layoutConstraint).performClick();
        TestHost.waitUntil(() -> true);
        assertEquals(activity.getString(R.string.fileloadexception), latestToast());
    }

    @Test
    public void moreButtonTogglesTheRowMenu() {
        View row = list(openFromEntry(R.id.tv_image)).getChildAt(0);
        // Rename and delete start hidden; each tap on iv_more flips them, so the second tap hides
        // them again.
        assertFalse(row.findViewById(R.id.tv_rename).isShown());
        row.findViewById(R.id.iv_more).performClick();
        assertTrue(row.findViewById(R.id.tv_rename).isShown());
        assertTrue(row.findViewById(R.id.tv_delete).isShown());
        row.findViewById(R.id.iv_more).performClick();
        assertFalse(row.findViewById(R.id.tv_delete).isShown());
    }

    @Test
    public void renameRefusesBadNamesThenRenamesFileAndRow() {
        FileListActivity activity = openFromEntry(R.id.tv_image);
        // taken.jpg is created on disk but not registered, so the list still shows only a.jpg.
        TestHost.createFile(folder, "taken.jpg");
        list(activity).getChildAt(0).findViewById(R.id.tv_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(dialog::isShowing);
        TextView name = dialog.findViewById(R.id.et_new_name);
        TextView error = dialog.findViewById(R.id.tv_error_message);
        // The field opens with the name without its extension; the names typed below are bare too,
        // and the jpg extension is kept, as renamed.jpg shows.
        assertEquals("a", name.getText().toString());

        // A name of only spaces counts as empty.
        name.setText("  ");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals(activity.getString(R.string.filename_notnull), error.getText().toString());
        name.setText("taken");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals(activity.getString(R.string.filename_exist), error.getText().toString());
        name.setText("renamed");
        dialog.findViewById(R.id.tv_commit).performClick();
        TestHost.waitUntil(() -> !dialog.isShowing());
        assertFalse(new File(folder, "a.jpg").exists());
        assertTrue(new File(folder, "renamed.jpg").exists());
        assertEquals(List.of("renamed.jpg"), TestHost.rowNames(list(activity)));

        list(activity).getChildAt(0).findViewById(R.id.tv_rename).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(again::isShowing);
        // The dialog was opened for renamed.jpg; removing that file before commit makes the commit
        // report filename_noexist.
        assertTrue(new File(folder, "renamed.jpg").delete());
        again.findViewById(R.id.tv_commit).performClick();
        assertEquals(activity.getString(R.string.filename_noexist), ((TextView) again.findViewById(R.id.tv_error_message)).getText().toString());
    }

    @Test
    public void deleteRemovesFileAndRow() {
        FileListActivity activity = openFromEntry(R.id.tv_document);
        // Rows follow registration order, so the first document row is c.txt, and the count drops
        // from two to one.
        list(activity).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(dialog::isShowing);
        dialog.findViewById(R.id.tv_commit).performClick();
        TestHost.waitUntil(() -> list(activity).getAdapter().getItemCount() == 1);
        assertFalse(new File(folder, "c.txt").exists());
        assertEquals(List.of("d.pdf"), TestHost.rowNames(list(activity)));
    }
}
