/*
 * Pairs a view that displays a file list with a presenter that loads files of one type.
 */
package com.brarefen.basics.ui.main.fragment;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

import java.io.File;
import java.util.List;

public interface TabThreeFragmentContract {
    interface View extends BaseView {
        void showFiles(List<File> files);
    }

    interface Presenter extends BasePresenter {
        /**
         * fileType is a FileTypeUtils type code, and the result is delivered through
         * View.showFiles.
         */
        void getFilesWithType(int fileType);
    }
}
