/*
 * Month heading row between live-lesson entries. The constructor inflates the divider layout
 * without attaching it to the parent and binds tvMonth through ButterKnife; setMonth writes the
 * given text.
 */
package com.sytatia.ixbebex.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.ixbebex.R;

public class LiveDividerViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_month)
    TextView tvMonth;


    LiveDividerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_live_item_divider, parent, false));
        ButterKnife.bind(this, itemView);

    }

    public void setMonth(String month) {
        tvMonth.setText(month);
    }

}
