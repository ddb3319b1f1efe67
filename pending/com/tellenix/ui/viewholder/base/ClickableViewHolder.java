/*
 * Makes the whole item view react to taps and long presses by sending each one to an external
 * OnItemClickListener, together with the adapter position and view type. If the listener does not
 * consume the event, the subclass's own handler runs instead. setOnItemClickListener must be
 * called before the first click, because both handlers call the listener without a null check.
 */
package com.tellenix.ui.viewholder.base;

import android.view.View;

import androidx.annotation.Nullable;

import listener.OnItemClickListener;

import com.tellenix.ui.adapter.base.MultiSelectAdapter;

/**
 * onClick会优先调用在设置的OnItemClickListener，如果onItemClickListener.onItemClick(adapterPosition,getItemViewType)
 * 返回了false，那么就会调用自己的{@link #onItemClick()}，对于onLongClick也是一样的
 */
public abstract class ClickableViewHolder<T> extends BaseDataViewHolder<T>
        implements MultiSelectAdapter.CheckableItem, View.OnClickListener, View.OnLongClickListener {
    public ClickableViewHolder(View itemView) {
        super(itemView);
        // Registering in the constructor makes every item view clickable and long-clickable, even
        // before a listener is set.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * An empty default, so subclasses that bind nothing need not override it.
     */
    @Override
    protected void bindData(@Nullable T params) {
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract void onItemClick();

    public abstract boolean onItemLongClick();

    @Override
    public final void onClick(View v) {
        if (onItemClickListener.onItemClick(getAdapterPosition(), getItemViewType())) return;
        onItemClick();
    }

    @Override
    public final boolean onLongClick(View v) {
        // A true result from the listener consumes the long press; otherwise the subclass decides
        // the return value.
        if (onItemClickListener.onItemLongClick(getAdapterPosition(), getItemViewType())) return true;
        return onItemLongClick();
    }
}
