/*
 * Stand-in for the swipe-menu row of an outside library that no registry here serves. It keeps only
 * what the app calls: the children laid out at the end (layout_gravity end) are the right-hand menu,
 * hidden until openRightMenu shows them.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private boolean rightMenuOpened;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setRightMenuVisibility(View.GONE);
    }

    public boolean isRightMenuOpened() {
        return rightMenuOpened;
    }

    /**
     * smooth is ignored here; the library animates the menu when it is true.
     */
    public void openRightMenu(boolean smooth) {
        rightMenuOpened = true;
        setRightMenuVisibility(View.VISIBLE);
    }

    public void closeRightMenu(boolean smooth) {
        rightMenuOpened = false;
        setRightMenuVisibility(View.GONE);
    }

    private void setRightMenuVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                child.setVisibility(visibility);
            }
        }
    }
}
