/*
 * Opens FileListQqWechatActivity from the start screen's QQ or WeChat entry and answers its
 * document-tree request with FileUriUtils.rootUriStr. It then waits for the screen's own view
 * model to stop loading. One test places WeChat files both on storage and under Android/data and
 * checks the four tabs. The other renames and then deletes a QQ image row through its dialogs.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.filemanage.FileListCacheViewModel;
import com.brarefen.basics.ui.filemanage.FileListQqWechatActivity;
import com.brarefen.basics.utils.FileUriUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * The QQ and WeChat screen: the grant of Android/data, the scan of the chat app's folders on storage
 * and under the granted tree, the four tabs, and rename and delete of a document row.
 */
@RunWith(RobolectricTestRunner.class)
public class FileListQqWechatActivityTest {
    private final File root = Environment.getExternalStorageDirectory();
    private FileListQqWechatActivity activity;

    @Before
    public void setUp() {
        // Waits for the scan App started so that its loading state is settled first, and registers
        // TreeDocumentsProvider before any screen opens.
        TestHost.waitForScan();
        TreeDocumentsProvider.register();
    }

    /** Opens the screen from its entry on the start screen, and grants Android/data when it asks. */
    private void openGranted(int entryId) {
        activity = Robolectric.buildActivity(FileListQqWechatActivity.class, TestHost.tapStartEntry(entryId)).setup().get();
        // Not granted yet: the screen asks for the tree of Android/data.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The result carries the app's own root tree URI with read and write grant flags, after
        // which isGrant must report true.
        Intent granted = new Intent().setData(Uri.parse(FileUriUtils.rootUriStr))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, granted);
        assertTrue(FileUriUtils.isGrant(activity));
        // ViewModelProvider on the activity returns the instance scoped to that activity, so its
        // showLoading turning false marks the end of the screen's scan.
        FileListCacheViewModel viewModel = new ViewModelProvider(activity).get(FileListCacheViewModel.class);
        TestHost.waitUntil(() -> Boolean.FALSE.equals(viewModel.showLoading.getValue()));
    }

    private RecyclerView tabList(int position) {
        // Tab fragments are found by the tags f0, f1 and so on, one per position; the assertion
        // fails if a tab's fragment has not been added.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(fragment);
        return fragment.requireView().findViewById(R.id.recyclerview);
    }

    @Test
    public void wechatScanSortsStorageAndTreeFilesIntoFourTabs() {
        // Download and video sit on plain storage, while image2 and voice2 sit under the
        // Android/data tree; the jpg in xlog must not appear in the image tab.
        TestHost.createFile(new File(root, "tencent/MicroMsg/Download"), "report.pdf");
        TestHost.createFile(new File(root, "tencent/MicroMsg/video"), "clip.mp4");
        File data = new File(root, "Android/data/com.tencent.mm/MicroMsg");
        TestHost.createFile(new File(data, "image2"), "photo.jpg");
        TestHost.createFile(new File(data, "voice2"), "note.amr");
        TestHost.createFile(new File(data, "xlog"), "skipped.jpg");

        openGranted(R.id.tv_wechat);

        assertEquals("微信缓存文件", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals("图片", tabs.getTabAt(0).getText().toString());
        assertEquals("文档", tabs.getTabAt(3).getText().toString());
        // Each tab holds one type, images, voice, video and documents in that order, whichever
        // location the file came from.
        assertEquals(List.of("photo.jpg"), TestHost.rowNames(tabList(0)));
        assertEquals(List.of("note.amr"), TestHost.rowNames(tabList(1)));
        assertEquals(List.of("clip.mp4"), TestHost.rowNames(tabList(2)));
        assertEquals(List.of("report.pdf"), TestHost.rowNames(tabList(3)));
    }

    @Test
    public void documentRowRenamesAndDeletesThroughItsDialogs() {
        // The only QQ file lies under Android/data/com.tencent.mobileqq, inside the granted tree.
        File folder = new File(root, "Android/data/com.tencent.mobileqq/Tencent/QQ_Images");
        File photo = TestHost.createFile(folder, "old.jpg");
        openGranted(R.id.tv_qq);
        assertEquals("QQ缓存文件", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = tabList(0);
        assertEquals(List.of("old.jpg"), TestHost.rowNames(list));

        // The row menu is opened with iv_more before its rename action is tapped.
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        list.getChildAt(0).findViewById(R.id.tv_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(rename::isShowing);
        ((TextView) rename.findViewById(R.id.et_new_name)).setText("new.jpg");
        rename.findViewById(R.id.tv_commit).performClick();
        TestHost.waitUntil(() -> !rename.isShowing());
        assertFalse(photo.exists());
        assertTrue(new File(folder, "new.jpg").exists());
        assertEquals(List.of("new.jpg"), TestHost.rowNames(list));

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        TestHost.waitUntil(delete::isShowing);
        delete.findViewById(R.id.tv_commit).performClick();
        // Deleting the only row empties the list, and the file must be gone from disk.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(new File(folder, "new.jpg").exists());
    }
}
