package com.brarefen.basics;

/**
 * Ids of the layouts' binding variables, in the data-binding compiler's order.
 */
public class BR {
    /**
     * Id 0 stands for all properties at once; BR_NAMES in the mapper lists these names in this
     * same order.
     */
    public static final int _all = 0;
    public static final int documentFile = 1;
    public static final int file = 2;
    public static final int onCLickListener = 3;
    public static final int onClickListener = 4;
    public static final int titleStr = 5;
}
