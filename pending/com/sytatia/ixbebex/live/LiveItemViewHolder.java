/*
 * Binds one live-lesson entry to its row: teacher avatar, date and time range, booking count, role
 * label and a status badge picked from the lesson's state. The constructor inflates the row, binds
 * its views through ButterKnife and keeps the click listener. bind later attaches that listener to
 * the whole row for the current item. bind rewrites the row's content on each call because holders
 * are reused across items.
 */
package com.sytatia.ixbebex.live;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.contract.util.StringUtil;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.sytatia.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LiveItemViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_teach_day)
    TextView tvTeachDay;
    @BindView(R.id.teach_icon)
    CircleImageView teachIcon;
    @BindView(R.id.tv_teach_title)
    TextView tvTeachTitle;
    @BindView(R.id.tv_teach_desc)
    TextView tvTeachDesc;
    @BindView(R.id.view_item_bottom)
    View viewItemBottom;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_teach_state)
    TextView mTvTeachState;
    @BindView(R.id.ll_teach_container)
    LinearLayout llTeachContainer;
    @BindView(R.id.tv_teach_role)
    TextView mTvRole;
    @BindView(R.id.view_line)
    View viewLine;
    private final LiveAdapter.OnItemClickListener listener;

    LiveItemViewHolder(ViewGroup parent, final LiveAdapter.OnItemClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_live_item, parent, false));
        ButterKnife.bind(this, itemView);
        o.a.a.c.c_2.Q(listener);
        this.listener = listener;
    }

    /**
     * Renders epoch milliseconds as 24-hour hour:minute in the device time zone, so a 9:05 pm
     * start shows "21:05". A new formatter is built on each call.
     */
    private static String fomatHour(long time) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * Renders the same kind of time as month-day, so 7 March becomes "03-07".
     */
    private static String fomatDate(long time) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }

    public void bind(final LivePageBean.LiveItemBean item) {
        final Context context = itemView.getContext();
        // The avatar URL is the item's base URL plus its image path. The default head shows while
        // loading and on failure, and fit() scales the image to the view's measured size.
        RequestCreator creator = Picasso.with(context)
                .load(item.baseUrl + item.getTeacherImg());
        creator.placeholder(R.drawable.sh_ic_default_comment_head)
                .error(R.drawable.sh_ic_default_comment_head)
                .fit()
                .into(teachIcon);
        // Flag 1 gives the line and the date text the accent colour; any other flag gives them the
        // grey colours.
        viewLine.setBackgroundColor(item.getFlag()==1?Color.parseColor("#297be8"):Color.parseColor("#dcdcdc"));
        tvTeachDay.setTextColor(item.getFlag()==1?Color.parseColor("#297be8"):Color.parseColor("#7a7a7a"));
        tvTeachTitle.setText(item.getTitle());
        // A TextView runs marquee scrolling only while it is selected, so this lets a long title
        // scroll when its ellipsize mode is marquee.
        tvTeachTitle.setSelected(true);
        tvTeachDesc.setText(String.format("时间 %s-%s \t %s", fomatHour(item.getStartTime()), fomatHour(item.getEndTime()), item.getTeacherName()));
        // The count with its 人 suffix is dyed orange, and the following 已预约 keeps the default text
        // colour.
        String countStr = StringUtil.formatNumberByChinese(item.getAppointNum()) + "人";
        SpannableStringBuilder ssb = new SpannableStringBuilder()
                .append(StringUtil.dye(countStr, 0xFFFF860F))
                .append("已预约");
        tvOrderCount.setText(ssb);
        tvTeachDay.setText(fomatDate(item.getStartTime()));


        // The bottom view is hidden on the last entry of its month and shown otherwise. Both
        // branches are needed because a reused holder may still carry the other state.
        if (item.isMonthLastItem()) {
            viewItemBottom.setVisibility(View.GONE);
        } else {
            viewItemBottom.setVisibility(View.VISIBLE);
        }
        // Only roles 7 and 901 get a label; any other role hides it.
        if(item.getRole() == 7){
            mTvRole.setVisibility(View.VISIBLE);
            mTvRole.setText("公开课");
        }else if(item.getRole() == 901){
            mTvRole.setVisibility(View.VISIBLE);
            mTvRole.setText("小班课");
        }else{
            mTvRole.setVisibility(View.GONE);
        }

        // Each state sets the badge background, text colour and text. PLAY_BACK_READY with a test
        // topic instead shows an image-only badge with no text.
        switch (item.getTeachCastStatus()) {
            case NOT_ORDER:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_no_order));
                mTvTeachState.setTextColor(context.getResources().getColor(R.color.xtk_text_color_unstressed));
                mTvTeachState.setText("未预约");
                break;
            case ORDERED:
                //已预约
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_ordered));
                mTvTeachState.setTextColor(0xFFFF860F);
                mTvTeachState.setText("已预约");
                break;
            case PLAY_BACK_READY:
                if (item.getLiveTestTopicBean() != null) {
                    mTvTeachState.setText(null);
                    mTvTeachState.setBackgroundResource(R.drawable.sh_ic_teachcast_more);
                } else {
                    mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_review));
                    mTvTeachState.setTextColor(itemView.getResources().getColor(R.color.xtk_text_color_accent));
                    mTvTeachState.setText("看回放");
                }
                break;
            case LIVING:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_living));
                mTvTeachState.setTextColor(0xFFFFFFFF);
                mTvTeachState.setText("直播中");
                break;
            case PLAY_BACK_PREPARING:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_no_order));
                mTvTeachState.setTextColor(context.getResources().getColor(R.color.xtk_text_color_unstressed));
                mTvTeachState.setText("回放录制中");
                break;
        }


        // Set again on each bind so the click reports the item now shown, not an item the holder
        // showed earlier.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item, itemView);
            }
        });

    }


}
