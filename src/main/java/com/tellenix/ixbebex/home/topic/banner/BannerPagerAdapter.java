/*
 * Supplies image pages to a ViewPager for a looping banner. getCount reports a large fixed number,
 * and each position maps back onto the item list by modulo, so the pager can keep moving either
 * way. Each page is a plain ImageView loaded through Picasso, and the placeholder is shown both
 * while loading and on error. destroyItem clears a view and pushes it onto a stack, and the next
 * instantiateItem pops it for reuse. A click on a page passes its item to the listener.
 */
package com.tellenix.ixbebex.home.topic.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.tellenix.ixbebex.home.topic.BannerResponse;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import image.ImageUrlHelper;

import util.Preconditions;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Used as a stack: destroyItem pushes and instantiateItem pops, so the most recently removed
     * view is reused first.
     */
    private final LinkedList<ImageView> recycledViews = new LinkedList<>();
    private final List<BannerResponse.Item> items;
    @DrawableRes
    private final int placeholderRes;
    private final HomeBanner.OnItemClickListener clickListener;

    public BannerPagerAdapter(List<BannerResponse.Item> urls, @DrawableRes int placeholderRes
            , HomeBanner.OnItemClickListener clickListener) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; a
        // null list throws here, before the checks below.
        items = new ArrayList<>(urls);
        this.placeholderRes = placeholderRes;
        Preconditions.checkNotNull(clickListener);
        Preconditions.checkNotEmpty(urls);
        Preconditions.checkNotNull(clickListener);
        this.clickListener=clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView viewHolder = (ImageView) object;
        container.removeView(viewHolder);
        // Drops the old image before the view waits in the recycle stack.
        viewHolder.setImageDrawable(null);
        recycledViews.push(viewHolder);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView;
        if (recycledViews.isEmpty()) {
            imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = recycledViews.pop();
        }
        // Maps the virtual position onto the real list; with 3 items, position 5000 gives index 2.
        int index = position % items.size();
        BannerResponse.Item item = items.get(index);
        Picasso.with(imageView.getContext()).load(ImageUrlHelper.getFullUrl(item.getAdpic())).placeholder(placeholderRes).error(placeholderRes)
                .fit().into(imageView);
        // The listener captures this page's item, so a reused view gets a fresh listener each time
        // it is bound.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(item);
            }
        });

        // -1 for both sizes is MATCH_PARENT, so each page fills the pager.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return (View) object == view;
    }

    @Override
    public int getCount() {
        // Fixed virtual length; HomeBanner starts at page 5000, near the middle, to leave room in
        // both directions.
        return 10000;
    }
}
