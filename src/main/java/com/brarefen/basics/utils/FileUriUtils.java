package com.brarefen.basics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Access to primary storage's Android/data through the document tree that the user grants.
 */
public class FileUriUtils {
    /**
     * Percent-encoded tree Uri for primary:Android/data. isGrant compares against this exact
     * string.
     */
    public static final String rootUriStr = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata";

    public static boolean isGrant(Context context) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // Only a persisted read grant on exactly this tree counts. A grant on a sub-folder, or
            // the same path encoded differently, does not match.
            if (permission.isReadPermission() && permission.getUri().toString().equals(rootUriStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system's folder picker at Android/data; the chosen tree comes back to
     * onActivityResult with requestCode.
     */
    public static void startForRoot(Activity context, int requestCode) {
        Uri treeUri = Uri.parse(rootUriStr);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
        // PERSISTABLE lets the grant outlive a restart. isGrant sees only grants that were
        // persisted.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The document at path ("/a/b"), relative to the tree rootUri, or null when it is not there.
     */
    public static DocumentFile getDocumentFilePath(Context context, String path, String rootUri) {
        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(rootUri));
        // "/a/b" splits into "", "a", "b". The leading empty part is skipped, as are the parts
        // from doubled slashes.
        for (String name : path.split("/")) {
            // Checked before each step, so a folder missing midway stops the walk. A missing last
            // name reaches the return below as null.
            if (document == null) {
                return null;
            }
            if (!name.isEmpty()) {
                document = document.findFile(name);
            }
        }
        return document;
    }
}
