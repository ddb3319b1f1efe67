/*
 * Stand-in for BRVAH 2.9's MultiTypeDelegate (com.chad.library.adapter.base.util.MultiTypeDelegate); the
 * registry serves only BRVAH 3.x/4.x, whose API differs. Tells an item's view type and the row layout of
 * each type, with only the members the app calls.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    /** The view type of this item. */
    protected abstract int getItemType(T t);

    public final int getDefItemViewType(T t) {
        return getItemType(t);
    }

    /** The row layout of a view type; 0 when the type was not registered. */
    @LayoutRes
    public final int getLayoutId(int viewType) {
        // An unregistered type gives 0 here, where 2.9 returns its own not-found constant.
        return layouts.get(viewType, 0);
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
