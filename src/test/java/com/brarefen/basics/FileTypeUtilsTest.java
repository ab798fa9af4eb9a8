/*
 * Checks the numeric type codes that getFileType returns for names with various extensions or
 * none. It also checks that a document URI under the app's root tree gives a zip the same code as
 * a zip file.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.brarefen.basics.utils.FileTypeUtils;
import com.brarefen.basics.utils.FileUriUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileTypeUtilsTest {

    private static int type(String name) {
        return FileTypeUtils.getFileType(new File("/storage/" + name));
    }

    @Test
    public void typeComesFromTheExtensionOfAFileOrADocumentUri() {
        // Upper-case JPG still gives 1, so the extension matches regardless of case.
        assertEquals(1, type("a.JPG"));
        assertEquals(2, type("a.mp3"));
        assertEquals(3, type("a.mp4"));
        assertEquals(4, type("a.txt"));
        assertEquals(5, type("a.pdf"));
        assertEquals(6, type("a.docx"));
        assertEquals(7, type("a.xlsx"));
        assertEquals(9, type("a.zip"));
        assertEquals(0, type("a.apk"));
        assertEquals(0, type("noextension"));
        // The dot in the folder name is not taken as an extension, so the result is 0.
        assertEquals(0, type("folder.d/noextension"));
        // The document id ends in a.zip, and the URI gives 9, just as the zip file did.
        Uri document = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(FileUriUtils.rootUriStr),
                "primary:Android/data/com.tencent.mm/MicroMsg/a.zip");
        assertEquals(9, FileTypeUtils.getFileType(document));
    }
}
