/*
 * Pager adapter backed by a fixed list of title and fragment pairs: page i shows the fragment of
 * pair i and uses that pair's first element as its tab title.
 */
package com.tellenix.ui.adapter.base;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellenix.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentPagerAdapter extends CachedFragmentPagerAdapter {
    private final ArrayList<Pair<CharSequence, Fragment>> tabs = new ArrayList<>();

    public TitledFragmentPagerAdapter(FragmentManager supportFragmentManager,List<Pair<CharSequence,Fragment>> fragments) {
        super(supportFragmentManager);
        // A null or empty list leaves the adapter with zero pages; otherwise the pairs are copied
        // into tabs, so later changes to the caller's list are not seen.
        if (!CommonUtils.isCollectionEmpty(fragments)){
            tabs.clear();
            tabs.addAll(fragments);
        }
    }

    // Returns the fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).second;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, so each title stays matched to its fragment.
        return tabs.get(position).first;
    }

}
