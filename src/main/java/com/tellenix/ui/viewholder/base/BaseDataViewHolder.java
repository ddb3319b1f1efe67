/*
 * RecyclerView holder that keeps the item last set, null included, and returns it through getData.
 * Subclasses receive binding calls only for non-null items.
 */
package com.tellenix.ui.viewholder.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有数据的ViewHolder，设置的数据非空时回调bindData
 */
public abstract class BaseDataViewHolder<T> extends RecyclerView.ViewHolder {

    protected T data;

    public BaseDataViewHolder(View itemView) {
        super(itemView);
    }


    public void setData(T data) {
        this.data = data;
        // Binding happens immediately on every non-null set, even if the same item is set again.
        if(data != null){
            bindData(data);
        }
    }

    public T getData() {
        return data;
    }

    /**
     * 因为data或许不部不是空，所以这里没必要用可空注解
     */
    protected abstract void bindData(T data);

}
