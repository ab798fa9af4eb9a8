package com.brarefen.basics.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * File types by the name's extension: 1 image, 2 audio, 3 video, 4 text, 5 PDF, 6 Word, 7 Excel and
 * PowerPoint, 9 zip, 0 anything else; and opening a file in the app that views its type.
 */
public class FileTypeUtils {

    public static int getFileType(File file) {
        // Only the name's extension counts; the content is never read.
        return getFileTypeByExtension(FileUtils.getFileExtension(file));
    }

    /**
     * A document's Uri ends in its document id, which ends in the document's name.
     */
    public static int getFileType(Uri uri) {
        // Uses the same mapping as for a File.
        return getFileTypeByExtension(FileUtils.getFileExtension(uri.getLastPathSegment()));
    }

    private static int getFileTypeByExtension(String extension) {
        // Locale.ROOT keeps case folding the same everywhere; under a Turkish locale "GIF" would
        // lowercase to "gıf" and fall through to 0.
        switch (extension.toLowerCase(Locale.ROOT)) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return 1;
            case "mp3": case "wav": case "aac": case "amr": case "m4a": case "flac": case "ogg":
                return 2;
            case "mp4": case "3gp": case "avi": case "mkv": case "mov": case "wmv": case "flv":
                return 3;
            case "txt":
                return 4;
            case "pdf":
                return 5;
            case "doc": case "docx":
                return 6;
            case "xls": case "xlsx": case "ppt": case "pptx":
                return 7;
            case "zip":
                return 9;
            default:
                // Unlisted extensions give 0.
                return 0;
        }
    }

    /**
     * Throws ActivityNotFoundException when no app views this type.
     */
    public static void openFile(Context context, File file) {
        // The authority must match a FileProvider in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT));
        startView(context, uri, mimeType == null ? "*/*" : mimeType);
    }

    public static void openDocumentFile(Context context, DocumentFile documentFile) {
        // The MIME type comes from the document provider, not from the extension.
        startView(context, documentFile.getUri(), documentFile.getType());
    }

    private static void startView(Context context, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Lets the chosen app read the content Uri without holding storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
