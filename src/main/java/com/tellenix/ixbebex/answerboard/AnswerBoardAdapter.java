/*
 * Adapter for a list of answer-feed items: each bound row shows the question number, text, an
 * essence badge, a reply preview, the time and a "parent>child" chapter path. Tapping a row opens
 * AnswerBoardDetailActivity for that item. The mode given at construction decides per row whether
 * a close tab or a read count is shown.
 */
package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.util.TimeUtils2;
import com.sytatia.escode.R;

import java.util.ArrayList;

public class AnswerBoardAdapter extends BaseQuickAdapter<AnswerFeedBean, AnswerBoardViewHolder> {


    /**
     * Leaves mode at 0, so every row takes the read-count branch in convert.
     */
    public AnswerBoardAdapter(ArrayList<AnswerFeedBean> answerFeedBeans, Context context) {
        super(R.layout.item_answer_board, answerFeedBeans);
        initItemClick(context);
    }

    public AnswerBoardAdapter(ArrayList<AnswerFeedBean> answerFeedBeans, Context context, int mode) {
        super(R.layout.item_answer_board, answerFeedBeans);
        initItemClick(context);
        this.mode = mode;
    }

    private AnswerFeedBean currentBean;
    private int mode;

    /**
     * Missing names become "未知" on either side, so a blank parent with child "Algebra" yields
     * "未知>Algebra".
     */
    private String buildChapterPath(AnswerFeedBean feedBean) {
        String parentName = feedBean.getChapterParentName();
        parentName = TextUtils.isEmpty(parentName) ? "未知" : parentName;
        String childrenName = feedBean.getChapterName();
        childrenName = TextUtils.isEmpty(childrenName) ? "未知" : childrenName;
        return parentName + ">" + childrenName;
    }

    private void initItemClick(Context context) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnswerFeedBean feedBean = getItem(position);
                AnswerBoardDetailActivity.launchDetail(context, feedBean, 1);
            }
        });
    }

    @Override
    protected void convert(AnswerBoardViewHolder holder, AnswerFeedBean feedBean) {
        currentBean = feedBean;
        // When hasFirstExchange() is true the preview shows the fixed waiting text; otherwise it
        // reads the first exchange's content.
        holder.setText(R.id.tv_number, String.format(mContext.getString(R.string.answer_question_id), feedBean.getId()))
                .setText(R.id.tv_title, feedBean.getTxtContent())
                .setVisible(R.id.iv_jing, feedBean.showEssence())
                .setText(R.id.tv_desc, feedBean.hasFirstExchange() ? "老师会尽快回答的." : feedBean.getExchanges().get(0).getTxtContent())
                .setText(R.id.tv_info, TimeUtils2.formatDateTime(feedBean.getInsertTime()) + "\t\t" + " 章节\t " + buildChapterPath(feedBean));

        // Modes 1 and 2 hide the count and register the close tab as a child click, so the owner
        // must handle it through the adapter's child-click listener.
        if(mode == 2 || mode ==1){
            holder.setVisible(R.id.read_count,false);
            holder.setVisible(R.id.close_tab,true);
            holder.addOnClickListener(R.id.close_tab);
        }else{
            holder.setVisible(R.id.read_count,true);
            holder.setVisible(R.id.close_tab,false);
            holder.setText(R.id.read_count, String.format(mContext.getResources().getString(R.string.answer_read_count), feedBean.getClickNum()));
        }
    }
}
