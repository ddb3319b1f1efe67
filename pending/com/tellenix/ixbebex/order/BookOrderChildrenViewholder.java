/*
 * Shows one tracking entry as a row of a vertical timeline. bindData fills the description and
 * time texts. setPositionInfo is called separately with the row's index and whether it is the last
 * row; it hides the connector segment above the first row and below the last row, and marks the
 * first row as selected so its dot and texts can show a highlighted state.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.bookorder.Trace;
import com.tellenix.ui.viewholder.BaseViewHolder3;
import com.tellenix.util.LogUtils;
import com.sytatia.escode.R;

public class BookOrderChildrenViewholder extends BaseViewHolder3<Trace> {

    private boolean isLastItem;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_timestamp)
    TextView mTvTimestamp;
    @BindView(R.id.tb_left_top)
    View mTbLeftTop;
    @BindView(R.id.tb_left_center)
    View mTbLeftCenter;
    @BindView(R.id.tb_left_bottom)
    View mTbLeftBottom;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.view_line3)
    View mViewLine3;

    private int position;

    public BookOrderChildrenViewholder(ViewGroup parent) {
        super(parent);
        // rootView comes from the base class, so binding can only run after super(parent); the
        // annotated fields are null until this line.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_routemessage;
    }

    @Override
    public void bindData(Trace data) {
        mTvDesc.setText(data.getRemark());
        mTvTimestamp.setText(data.getAcceptTime());
        LogUtils.log(getClass().getSimpleName(), data.toString());
    }

    public void setPositionInfo(int position, boolean isLastItem) {
        this.position = position;
        this.isLastItem = isLastItem;
        // Example: a single entry has position 0 and isLastItem true, so both segments are hidden
        // and the row is selected.
        boolean firstItem = position == 0;
        if (firstItem) mTbLeftTop.setVisibility(View.INVISIBLE);
        else mTbLeftTop.setVisibility(View.VISIBLE);

        if (isLastItem) mTbLeftBottom.setVisibility(View.INVISIBLE);
        else mTbLeftBottom.setVisibility(View.VISIBLE);

        // The newest row is marked by selected state, not visibility; a recycled row at a nonzero
        // position is reset to unselected here.
        mTbLeftCenter.setSelected(firstItem);
        mTvDesc.setSelected(firstItem);
        mTvTimestamp.setSelected(firstItem);
    }
}
