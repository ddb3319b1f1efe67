/*
 * Fills one child row of the VIP question bank list: a test's name with its progress underneath, a
 * right-side icon or a continue label, and a left column of dot images. Views are bound in the
 * constructor, setData stores the test, the bottom-image flag and the app info bridge, and
 * bindData then reads them, so setData must come before bindData. The user's topic-VIP permission
 * picks the right icon and the name color, while the test's last-record flag picks between the
 * icon and the continue label and between two center-dot drawables.
 */
package com.sytatia.ixbebex.topic.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.topicentity.TopicUnit;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;
import com.sytatia.ixbebex.R;

/**
 * 会员题库里面的子界面ViewHolder
 */
public class VipTopicChildrenViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_centre)
    TextView mTvCentre;
    @BindView(R.id.tb_right)
    ImageView mTbRight;
    @BindView(R.id.tb_left_top)
    ImageView mTbLeftTop;
    @BindView(R.id.tb_left_center)
    ImageView mTbLeftCenter;
    @BindView(R.id.tb_left_bottom)
    ImageView mTbLeftBottom;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    private TopicUnit topicUnit;
    private TopicUnit.Test test;
    private boolean hideLeftBottom;
    private IAppInfoBridge appInfoBridge;

    public VipTopicChildrenViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void bindData() {
        // The progress suffix goes on a second line in 12dp text after the name; with no record it
        // reads 0/total, otherwise the stored position is shown one-based, so position 4 of 20
        // total reads 5/20.
        int count = test.getTotal();
        boolean vip = appInfoBridge.getUserPermission().isTopicVip();
        SpannableStringBuilder ssb = new SpannableStringBuilder(test.getName());
        TopicRecord doTopicInfo = test.getDoTopicInfo();
        if (doTopicInfo == null) {
            SpannableString ss = new SpannableString("\n 0/" + count);
            ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sh_textColorGray)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        } else {
            SpannableString ss = new SpannableString("\n" + (doTopicInfo.getPosition() + 1) + "/" + count);
            ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The suffix is blue for the test holding the last record and gray for every other
            // test.
            if (test.isLastTopicRecord()) {
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sh_textColorBlue)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sh_textColorGray)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.append(ss);
        }
        mTvCentre.setText(ssb);
        mTbRight.setVisibility(View.VISIBLE);
        mTvContinue.setVisibility(View.GONE);


        // setTextColor only colors the name part, because the ForegroundColorSpan already set on
        // the suffix overrides the base text color there.
        if (vip) {
            mTbRight.setImageResource(R.drawable.sh_ic_topic_donot);
            mTvCentre.setTextColor(Color.parseColor("#202020"));
        } else {
            mTbRight.setImageResource(R.drawable.sh_ic_topic_canot);
            mTvCentre.setTextColor(Color.parseColor("#7a7a7a"));
        }


        // For the last-record test the continue label replaces the right icon, and the center dot
        // uses the solid drawable instead of the small one.
        if (test.isLastTopicRecord()) {
            mTbRight.setVisibility(View.GONE);
            mTvContinue.setVisibility(View.VISIBLE);
            mTbLeftCenter.setImageResource(R.drawable.sh_circle_solid_blue);
        } else {
            mTbRight.setVisibility(View.VISIBLE);
            mTvContinue.setVisibility(View.GONE);
            mTbLeftCenter.setImageResource(R.drawable.sh_cirle_blue_small);
        }

        // INVISIBLE rather than GONE keeps the image's space, so the row keeps its height and the
        // left column stays aligned.
        if (hideLeftBottom) {
            mTbLeftBottom.setVisibility(View.INVISIBLE);
        } else {
            mTbLeftBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_item_viptopic_children;
    }

    public void setData(TopicUnit topicUnit, TopicUnit.Test test, boolean hideLeftBottom, IAppInfoBridge appInfoBridge) {
        this.topicUnit = topicUnit;
        this.test = test;
        this.hideLeftBottom = hideLeftBottom;
        this.appInfoBridge = appInfoBridge;
    }
}
