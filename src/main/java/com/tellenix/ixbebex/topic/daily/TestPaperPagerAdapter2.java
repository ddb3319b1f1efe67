/*
 * Pages a list of prebuilt views. instantiateItem attaches the view at a position and returns that
 * view as the page key, destroyItem detaches it, and isViewFromObject compares by identity.
 * setViews replaces the list and notifies the pager. getItemPosition returns POSITION_NONE for
 * views no longer in the list, so the pager removes them.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

class TestPaperPagerAdapter2 extends PagerAdapter {

    private List<View> views = new ArrayList<>();

    public TestPaperPagerAdapter2() {}

    public void setViews(List<View> newViews) {
        views.clear();
        views.addAll(newViews);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
