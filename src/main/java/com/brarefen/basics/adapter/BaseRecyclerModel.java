/*
 * Lets a list item report which row layout it needs, as one of three fixed type codes.
 */
package com.brarefen.basics.adapter;

public interface BaseRecyclerModel {
    int VIEWTYPE_SIMPLE_ITEM = 111;
    int VIEWTYPE_FILE = 222;
    int VIEWTYPE_DOCUMENT_FILE = 333;

    int getItemType();
}
