/*
 * Base for helpers whose root view is inflated once, with no parent, from the layout id that the
 * subclass supplies. The root view is fixed for the object's lifetime.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Description:根视图不接受外部输入，不支持动态改变
 */
public abstract class BaseSimpleViewHolder<T extends BaseSimpleViewHolder> {

    private View rootView;
    protected Context context;

    public BaseSimpleViewHolder(Context context) {
        this.context = context;
        // getLayoutId runs inside this constructor, before subclass fields are initialised, so it
        // must return a value that does not depend on them.
        rootView = View.inflate(context, getLayoutId(), null);
    }

    public View getRootView() {
        return rootView;
    }

    public abstract void bindView();

    @LayoutRes
    public abstract int getLayoutId();
}
