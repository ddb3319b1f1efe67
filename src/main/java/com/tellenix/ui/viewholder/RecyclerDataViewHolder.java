/*
 * RecyclerView holder that keeps one data item and the item view's context. Unlike
 * BaseDataViewHolder, setData only stores the value, so the caller must invoke bindData
 * separately.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDataViewHolder<T> extends RecyclerView.ViewHolder {


    private T data;
    public Context context;

    public RecyclerDataViewHolder(@NonNull View itemView) {
        super(itemView);
        // The context is captured once from the item view; both the public field and getContext
        // return it.
        this.context = itemView.getContext();
    }

    public abstract void bindData();


    public T getData() {
        return data;
    }

    public void setData(T mViewHolderData) {
        this.data = mViewHolderData;
    }

    public Context getContext() {
        return this.context;
    }
}
