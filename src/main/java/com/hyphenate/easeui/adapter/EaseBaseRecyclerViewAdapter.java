/*
 * Keeps rows in mData and leaves subclasses to supply only getViewHolder for real rows. When mData
 * is empty and an empty layout id is set, the adapter reports a single VIEW_TYPE_EMPTY row,
 * inflates that layout and binds nothing to it. Otherwise every row is VIEW_TYPE_ITEM, and binding
 * hands the item to the holder's setData and attaches the click listener.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：数据、条目点击，以及没有数据时的空布局。
 */
public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder> {
    public static final int VIEW_TYPE_EMPTY = -1;
    public static final int VIEW_TYPE_ITEM = 0;

    public Context mContext;
    public List<T> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private int emptyLayoutId;

    public abstract ViewHolder getViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            View empty = LayoutInflater.from(mContext).inflate(emptyLayoutId, parent, false);
            return new ViewHolder<Object>(empty) {
                @Override
                public void initView(View itemView) {
                }

                @Override
                public void setData(Object item, int position) {
                }
            };
        }
        return getViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isEmptyViewType(position)) {
            return;
        }
        holder.setData(mData.get(position), position);
        // The listener field and the adapter position are both read at click time, so a listener
        // set after binding still fires and a row that has moved reports its current position.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    private boolean isEmptyViewType(int position) {
        return mData.isEmpty() && emptyLayoutId != 0;
    }

    @Override
    public int getItemCount() {
        // Example: no items with an empty layout set gives 1, no items with emptyLayoutId 0 gives
        // 0, and 5 items give 5 whatever the layout id.
        return mData.isEmpty() && emptyLayoutId != 0 ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyViewType(position) ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    public synchronized T getItem(int position) {
        return mData.get(position);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public synchronized void setData(List<T> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter, and
        // null becomes an empty list.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 没有数据时显示的布局
     */
    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        notifyDataSetChanged();
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // initView runs inside the base constructor, before a subclass's own field
            // initializers and constructor body, so it must not rely on fields they set.
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void setData(T item, int position);

        public <E extends View> E findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
