/*
 * convert fills each row from one record: the amount with a currency sign, and a status label
 * chosen from the state code.
 */
package com.tellenix.ixbebex.invite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.WithDrawDetialBean;
import com.tellenix.ixbebex.R;

/**
 * 提现记录：金额和状态；状态 "1"（审核通过）的记录可以点击去提现。
 */
public class WithDrawDetailAdapter extends BaseQuickAdapter<WithDrawDetialBean.PageInfoBean, BaseViewHolder> {

    public WithDrawDetailAdapter() {
        super(R.layout.other_item_withdraw_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawDetialBean.PageInfoBean item) {
        helper.setText(R.id.tv_money, "￥" + item.apply_money);
        final String status;
        // The literal is the receiver of equals, so a null state falls through to the last branch.
        if ("1".equals(item.state)) {
            status = "审核通过，点击提现";
        } else if ("2".equals(item.state)) {
            status = "已提现";
        } else {
            status = "审核中";
        }
        helper.setText(R.id.tv_withdraw_status, status);
        // Every row, whatever its state, registers a child click on rl_click. The adapter's
        // item-child-click listener has to check the state itself.
        helper.addOnClickListener(R.id.rl_click);
    }
}
