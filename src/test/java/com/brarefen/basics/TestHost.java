package com.brarefen.basics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.common.App;
import com.brarefen.basics.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * The host's part in the tests: a media store over a list of files, and waiting for the app's
 * background work to reach the main thread.
 */
public final class TestHost {
    /**
     * Shared by every test in the run; registerMediaStore replaces its content each time.
     */
    private static final List<File> MEDIA_FILES = new ArrayList<>();
    /** While set, the media store answers only once it is counted down: a scan in progress. */
    public static CountDownLatch mediaStoreGate;

    private TestHost() {
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        // Idling first lets a condition that pending main-thread work satisfies return without any
        // sleep.
        shadowOf(Looper.getMainLooper()).idle();
        // Background threads keep running during each sleep; the idle that follows runs what they
        // posted to the main thread.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the last idle, and fails the test if the five seconds ran out
        // first.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Waits for the scan that App.onCreate started, then has the media store list these files. */
    public static void registerMediaStore(File... files) {
        // Waiting first keeps a scan that is still running from reading the list while it is being
        // replaced.
        waitForScan();
        MEDIA_FILES.clear();
        MEDIA_FILES.addAll(List.of(files));
        // Registered under the media store's authority, so the app's media-store queries reach
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Has App scan the media store again, and waits until it has published its files. */
    public static void rescan() {
        App.getApplication().scanFile();
        waitForScan();
    }

    public static void waitForScan() {
        // A null value, before any scan has published, keeps waiting; only false ends the wait.
        waitUntil(() -> Boolean.FALSE.equals(App.getApplication().showLoading.getValue()));
    }

    /** Taps an entry of the start screen, and gives the intent of the screen it starts. */
    public static Intent tapStartEntry(int entryId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        main.findViewById(entryId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Creates a file with some content, and its folders. */
    public static File createFile(File folder, String name) {
        try {
            Files.createDirectories(folder.toPath());
            File file = new File(folder, name);
            // The content is the name's bytes, so every file is non-empty and its size equals the
            // name's length.
            Files.write(file.toPath(), name.getBytes());
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown views under root, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        // A GONE or INVISIBLE view hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // TextViews with empty text are left out.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The file names that the list's shown rows show. */
    public static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Counts only the rows laid out as children, not every item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must contain tv_file_name, otherwise this throws NullPointerException.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_file_name)).getText().toString());
        }
        return names;
    }

    /** A provider of the host's that the app only reads from, through query and call. */
    public abstract static class ReadProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No types and no writes: getType and insert give null, delete and update give 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The device's media store: one row for each registered file. */
    public static class MediaStoreProvider extends ReadProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Blocks whichever thread queries until the gate is counted down.
            if (mediaStoreGate != null) {
                try {
                    mediaStoreGate.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // Ids restart at 1 on every query, one per registered file in list order.
            long id = 1;
            for (File file : MEDIA_FILES) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    switch (column) {
                        case MediaStore.Files.FileColumns._ID:
                            row.add(id++);
                            break;
                        case MediaStore.Files.FileColumns.DATA:
                            row.add(file.getPath());
                            break;
                        case MediaStore.Files.FileColumns.SIZE:
                            row.add(file.length());
                            break;
                        // Any other requested column gets the file's name.
                        default:
                            row.add(file.getName());
                    }
                }
            }
            return cursor;
        }
    }
}
