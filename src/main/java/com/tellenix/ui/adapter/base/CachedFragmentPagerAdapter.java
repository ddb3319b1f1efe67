/*
 * Extends FragmentPagerAdapter so that the fragments the pager currently has instantiated can be
 * looked up by page position. instantiateItem records each fragment it returns, and destroyItem
 * removes that entry, so the cache holds only live pages.
 */
package com.tellenix.ui.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.annotation.Nullable;

import com.tellenix.util.LogUtil;

/**
 * 按位置缓存当前已实例化的Fragment，destroyItem时移除
 */
public abstract class CachedFragmentPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public CachedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns null when the page at this position has not been instantiated yet or has since been
     * destroyed.
     */
    @Nullable
    public Fragment getCachedFragment(int position) {
        return fragmentCache.get(position);
    }

    /**
     * Returns the live cache itself, not a copy.
     */
    public SparseArray<Fragment> getFragmentCache() {
        return fragmentCache;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragmentCache.remove(position);
        int size = fragmentCache.size();
        LogUtil.logMessage(CachedFragmentPagerAdapter.class, "SparesArray size" + size);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either returns the fragment already held by the FragmentManager or
        // creates one through getItem; caching the result here covers both cases.
        Fragment instantiateItem = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, instantiateItem);
        return instantiateItem;
    }

}
