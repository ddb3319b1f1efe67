/*
 * Shows one invited friend in a list row: the friend's number is shown through
 * StringUtil.maskDigits with the arguments 4 and 7, and the state text reads success when the
 * subprice is above zero. setDetailsBean must be called before bindData, because bindData reads
 * detailsBean without a null check; the generic data slot of the base holder is not used.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.InviteBean;
import com.tellenix.util.StringUtil;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class InviteFriendViewHolder extends RecyclerDataViewHolder{

    @BindView(R2.id.user_icon)
    ImageView userIcon;
    @BindView(R2.id.user_number)
    TextView userNumber;
    @BindView(R2.id.register_state)
    TextView registerState;
    private InviteBean.DataBean.DetailsBean detailsBean;

    public InviteFriendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData() {
        userNumber.setText(StringUtil.maskDigits(detailsBean.getSubuname(),4,7));
        // Only a strictly positive subprice counts as success, so a subprice of 0 shows the fail
        // text.
        if(detailsBean.getSubprice() > 0){
            registerState.setText(context.getString(R.string.register_state_success));
        }else {
            registerState.setText(context.getString(R.string.register_state_fail));
        }
    }

    public void setDetailsBean(InviteBean.DataBean.DetailsBean data) {
        this.detailsBean = data;
    }
}
