package com.tellenix.ixbebex.course.videoguide;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellenix.ui.adapter.base.TitledFragmentPagerAdapter;

import java.util.List;

/**
 * Tab pager for the course guide. Each entry in tabList pairs a tab title with its fragment.
 */
class CoursePagerAdapter extends TitledFragmentPagerAdapter {
    /**
     * Initialize an instance with the specified data containing the titles and fragments.
     *
     * @param fm      Parent FragmentManager
     * @param tabList a List of 2-tuples (as Android util Pair instances) holding Strings which
     *                represent the tab title and a Fragment instance associated with that tab.
     */
    public CoursePagerAdapter(FragmentManager fm, List<Pair<CharSequence, Fragment>> tabList) {
        super(fm, tabList);
    }
}
