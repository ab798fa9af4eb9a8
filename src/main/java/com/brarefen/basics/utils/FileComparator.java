/*
 * Sorts files by last-modified time (newest first), by name without extension (ascending), or by
 * length (largest first), each with a reversed mode. The constructor fixes the mode, and compare
 * sends each pair to one helper. For the reverse codes, compare then flips that helper's sign
 * through reverse.
 */
package com.brarefen.basics.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FileComparator implements Comparator<File> {
    //按文件时间倒序
    public static final int SORT_TYPE_DATE = 1;
    //按文件名字升序
    public static final int SORT_TYPE_NAME = 2;
    //按文件大小倒序
    public static final int SORT_TYPE_SIZE = 3;

    //以上三种排序的反序
    public static final int SORT_TYPE_DATE_REVERSE = 4;
    public static final int SORT_TYPE_NAME_REVERSE = 5;
    public static final int SORT_TYPE_SIZE_REVERSE = 6;

    private int sortType = SORT_TYPE_DATE;

    /**
     * A sortType outside 1 to 6 matches no case, so compare returns 0 for every pair and treats
     * all files as equal.
     */
    public FileComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(File o1, File o2) {
        int result = 0;
        switch (sortType) {
            case SORT_TYPE_DATE:
            case SORT_TYPE_DATE_REVERSE:
                result = compareByDate(o1, o2);
                if (sortType == SORT_TYPE_DATE_REVERSE) {
                    result = reverse(result);
                }
                break;
            case SORT_TYPE_NAME:
            case SORT_TYPE_NAME_REVERSE:
                result = compareByName(o1, o2);
                if (sortType == SORT_TYPE_NAME_REVERSE) {
                    result = reverse(result);
                }
                break;
            case SORT_TYPE_SIZE:
            case SORT_TYPE_SIZE_REVERSE:
                result = compareBySize(o1, o2);
                if (sortType == SORT_TYPE_SIZE_REVERSE) {
                    result = reverse(result);
                }
                break;
        }
        return result;
    }

    /**
     * Returns 1 when o1 is older, which puts newer files first; e.g. last-modified millis of 1000
     * for o1 and 2000 for o2 give 1.
     */
    private int compareByDate(File o1, File o2) {
        Date date1 = TimeUtils.millis2Date(FileUtils.getFileLastModified(o1));
        Date date2 = TimeUtils.millis2Date(FileUtils.getFileLastModified(o2));
        if (date1.before(date2)) {
            return 1;
        } else if (date1.after(date2)) {
            return -1;
        } else {
            return 0;
        }

    }

    public int compareByName(File o1, File o2) {
        // Extensions are dropped before a case-sensitive String comparison, so "B.txt" sorts
        // before "a.log", and "x.txt" and "x.log" compare as 0.
        return FileUtils.getFileNameNoExtension(o1).compareTo(FileUtils.getFileNameNoExtension(o2));
    }

    /**
     * Returns 1 when o1 is shorter, which puts larger files first; e.g. lengths 200 and 500 give
     * 1.
     */
    public int compareBySize(File o1, File o2) {
        long length1 = o1.length();
        long length2 = o2.length();
        if (length1 < length2) {
            return 1;
        } else if (length1 > length2) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Flips the sign and also folds any magnitude to -1, 0 or 1, so a name comparison result of 3
     * becomes -1.
     */
    public int reverse(int result) {
        if (result > 0) {
            return -1;
        } else if (result < 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
