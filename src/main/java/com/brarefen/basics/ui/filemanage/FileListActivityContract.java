/*
 * Pairs a presenter that fetches files for a numeric type with a view that receives the resulting
 * list.
 */
package com.brarefen.basics.ui.filemanage;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

import java.io.File;
import java.util.List;

public interface FileListActivityContract {
    // Presenter层定义
    interface Presenter extends BasePresenter {
        void getFilesWithType(int fileType);
    }

    // View层实现
    interface View extends BaseView {
        void showFiles(List<File> files);
    }
}
