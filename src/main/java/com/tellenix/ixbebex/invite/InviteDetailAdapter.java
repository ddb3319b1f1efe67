/*
 * Fills each row of an invite-detail list from one item layout, showing the invited user's name
 * after a fixed prefix and the record's creation time exactly as the record holds it.
 */
package com.tellenix.ixbebex.invite;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.InviteDetialBean;
import com.tellenix.ixbebex.R;

/**
 * InviteDetailAdapter.java
 */

public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetialBean.PageInfoBean, BaseViewHolder> {
    public InviteDetailAdapter() {
        // Every row uses this one layout; convert only fills its two text views.
        super(R.layout.other_item_invite_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteDetialBean.PageInfoBean item) {
        final TextView tvInviteName = helper.getView(R.id.tv_invite_name);
        final TextView tvInviteTime = helper.getView(R.id.tv_invite_time);

        tvInviteName.setText("邀请 " + item.be_shared_user_name);
        tvInviteTime.setText(item.create_time);


    }
}
