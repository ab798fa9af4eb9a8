/*
 * Serves pager pages from a fragment array. The page count is the array's length, which is 0 until
 * setmFragments is called.
 */
package com.brarefen.basics.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages a fixed array of fragments, in array order.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private Fragment[] mFragments = new Fragment[0];

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setmFragments(Fragment[] mFragments) {
        this.mFragments = mFragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held at that position; no new fragment is created here.
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return mFragments.length;
    }
}
