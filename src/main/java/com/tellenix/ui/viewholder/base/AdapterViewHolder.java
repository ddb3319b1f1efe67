/*
 * Concrete holder that only passes its view to the library BaseViewHolder.
 */
package com.tellenix.ui.viewholder.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Desc : 通用的ViewHolder
 */

public class AdapterViewHolder extends BaseViewHolder
{
    public AdapterViewHolder(View view)
    {
        super(view);
    }
}
