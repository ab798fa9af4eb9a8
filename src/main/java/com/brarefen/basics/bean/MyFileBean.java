/*
 * A list row model that holds either a File or a DocumentFile. The view type fixed at construction
 * tells a row which of the two getters to read.
 */
package com.brarefen.basics.bean;

import androidx.documentfile.provider.DocumentFile;

import com.brarefen.basics.adapter.BaseRecyclerModel;

import java.io.File;

/**
 * One scanned file: a File (VIEWTYPE_FILE) or a document of a granted tree (VIEWTYPE_DOCUMENT_FILE).
 */
public class MyFileBean implements BaseRecyclerModel {
    private final int itemType;
    private File mFile;
    private DocumentFile mDocumentFile;

    public MyFileBean(int itemType) {
        this.itemType = itemType;
    }

    public File getmFile() {
        return mFile;
    }

    public void setmFile(File mFile) {
        this.mFile = mFile;
    }

    public DocumentFile getmDocumentFile() {
        return mDocumentFile;
    }

    public void setmDocumentFile(DocumentFile mDocumentFile) {
        this.mDocumentFile = mDocumentFile;
    }

    /**
     * Compares only the view type; the DocumentFile field is still null if setmDocumentFile was
     * never called.
     */
    public boolean isDocumentFile() {
        return itemType == VIEWTYPE_DOCUMENT_FILE;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
