/*
 * Maps document ids of the form "primary:path" onto files under the external storage folder and
 * answers content queries and calls against them. A query either lists the children of a folder or
 * returns one row for a single file, and addRow builds each row column by column from the File.
 * Call renames or deletes the file behind the document URI it gets. The file and documentId
 * helpers convert between ids and files, and register installs the provider under the external
 * storage authority so it can answer at all.
 */
package com.brarefen.basics;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import com.blankj.utilcode.util.FileUtils;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The host's storage documents provider, over the test's external storage folder: document
 * "primary:a/b" is the file a/b there. It answers the queries and calls that DocumentFile makes.
 */
public class TreeDocumentsProvider extends TestHost.ReadProvider {
    private static final String PREFIX = "primary:";

    public static void register() {
        Robolectric.setupContentProvider(TreeDocumentsProvider.class, "com.android.externalstorage.documents");
    }

    /**
     * The id is taken to start with PREFIX, whose length is dropped unchecked: "primary:a/b" gives
     * the external storage folder plus a/b.
     */
    private static File file(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(PREFIX.length()));
    }

    /**
     * Inverse of file for paths under the storage folder: storage/a/b gives "primary:a/b".
     */
    private static String documentId(File file) {
        return PREFIX + Environment.getExternalStorageDirectory().toPath().relativize(file.toPath());
    }

    private static void addRow(MatrixCursor cursor, String[] projection, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : projection) {
            switch (column) {
                case Document.COLUMN_DOCUMENT_ID:
                    row.add(documentId(file));
                    break;
                case Document.COLUMN_DISPLAY_NAME:
                    row.add(file.getName());
                    break;
                case Document.COLUMN_MIME_TYPE:
                    // The directory MIME type is what marks a row as a folder, and every plain
                    // file gets one generic type whatever its name.
                    row.add(file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
                    break;
                case Document.COLUMN_SIZE:
                    row.add(file.length());
                    break;
                case Document.COLUMN_LAST_MODIFIED:
                    row.add(file.lastModified());
                    break;
                default:
                    // Any other requested column, the flags column included, gets the rename and
                    // delete flags.
                    row.add(Document.FLAG_SUPPORTS_RENAME | Document.FLAG_SUPPORTS_DELETE);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File file = file(DocumentsContract.getDocumentId(uri));
        if (uri.getPath().endsWith("/children")) {
            File[] children = file.listFiles();
            // listFiles gives null for a missing path or a plain file, which yields an empty
            // cursor.
            for (File child : children == null ? new File[0] : children) {
                addRow(cursor, projection, child);
            }
        } else if (file.exists()) {
            addRow(cursor, projection, file);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        File file = file(DocumentsContract.getDocumentId(uri));
        Bundle out = new Bundle();
        if (method.equals("android:renameDocument")) {
            File renamed = new File(file.getParentFile(), extras.getString(Document.COLUMN_DISPLAY_NAME));
            // A failed rename throws to the caller instead of returning a bundle.
            if (!file.renameTo(renamed)) {
                throw new IllegalStateException("rename failed: " + file);
            }
            // The new id keeps the old parent: renaming "primary:a/b" to c gives "primary:a/c"
            // under the same tree.
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, documentId(renamed)));
        } else if (method.equals("android:deleteDocument")) {
            FileUtils.delete(file);
        }
        // Any other method does nothing and gets this empty bundle.
        return out;
    }
}
