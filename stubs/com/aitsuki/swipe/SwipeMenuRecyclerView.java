/*
 * Stand-in for the list of swipe-menu rows of an outside library that no registry here serves: a plain
 * RecyclerView, since each SwipeLayout row opens and closes its own menu.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
