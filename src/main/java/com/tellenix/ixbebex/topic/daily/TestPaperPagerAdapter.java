/*
 * Two-page pager. Position 0 builds the current daily competition fragment and every other
 * position builds the history fragment, with a new instance created on each getItem call.
 */
package com.tellenix.ixbebex.topic.daily;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapter.BaseFragmentPagerAdapter;

class TestPaperPagerAdapter extends BaseFragmentPagerAdapter {

    private int pageCount = 2;

    TestPaperPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return TestPaperDailyFragment.newInstance();
        else
            return TestPaperDailyHistoryFragment.newInstance();
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
