/*
 * Base for holders that inflate their item view from the subclass's layout, using only the
 * parent's context. The view is not attached to that parent, and setData passes only non-null data
 * on to bindData.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public abstract class InflatedViewHolder<T> {

    protected View itemView;
    protected T data;

    public InflatedViewHolder(ViewGroup parent) {
        // getLayoutId is called before subclass fields are set, so it must return a constant.
        this.itemView = View.inflate(parent.getContext(), getLayoutId(), null);
    }

    public View getItemView() {
        return itemView;
    }

    @LayoutRes
    public abstract int getLayoutId();


    public void setData(T data) {
        this.data = data;
        // Null is stored but not bound, so the views keep whatever they showed before.
        if (data != null) {
            this.bindData(data);
        }
    }

    public abstract void bindData(T data);


}
