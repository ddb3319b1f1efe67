/*
 * Fills each row of an invite ranking list. The first three rows show a medal image and later rows
 * show a rank number as text. Every row shows the user name, invite count and cash amount. The
 * rank comes from the row's adapter position, not from any field of the item.
 */
package com.tellenix.ixbebex.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.InviteFriendsBean;
import com.tellenix.ixbebex.R;

/**
 * InviteRankAdapter.java
 */
public class InviteRankAdapter extends BaseQuickAdapter<InviteFriendsBean.PageInfoBean.JoinRanksBean, BaseViewHolder> {

    public InviteRankAdapter() {
        super(R.layout.item_other_inviter_friend_join_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InviteFriendsBean.PageInfoBean.JoinRanksBean item) {
        final ImageView ivRank = helper.getView(R.id.iv_rank);
        final TextView tvRank = helper.getView(R.id.tv_rank);
        final TextView tvUserId = helper.getView(R.id.tv_user_id);
        final TextView tvInviteNum = helper.getView(R.id.tv_invite_num);
        final TextView tvCash = helper.getView(R.id.tv_cash);

        // A null item leaves all five views as they were last bound.
        if (item != null) {
            final int adapterPosition = helper.getAdapterPosition();
            // Positions 0 to 2 hide the text rank and show one of three medal drawables; the image
            // view is made visible again because a recycled row may have had it hidden by the
            // default branch.
            switch (adapterPosition) {
                case 0:
                case 1:
                case 2:
                    ivRank.setVisibility(View.VISIBLE);
                    tvRank.setVisibility(View.GONE);
                    if (helper.getAdapterPosition() == 0) {
                        ivRank.setImageResource(R.drawable.other_ic_invite_friend_join_rank_one);
                    } else if (helper.getAdapterPosition() == 1) {
                        ivRank.setImageResource(R.drawable.other_ic_invite_friend_join_rank_two);
                    } else {
                        ivRank.setImageResource(R.drawable.other_ic_invite_friend_join_rank_three);
                    }
                    break;

                default:
                    tvRank.setVisibility(View.VISIBLE);
                    ivRank.setVisibility(View.GONE);
                    // Position 3 shows "4"; any other position reaching this branch shows "5".
                    if (helper.getAdapterPosition() == 3) {
                        tvRank.setText("4");
                    } else {
                        tvRank.setText("5");
                    }
                    break;
            }

            tvUserId.setText(item.username);
            // Counts and amounts are turned into text with String.valueOf, which shows the raw
            // value without formatting.
            tvInviteNum.setText(String.valueOf(item.shared_number));
            tvCash.setText(String.valueOf(item.ready_money));

        }
    }
}
