/*
 * Headline strip for the news header. setData copies a list of headlines, builds one title and
 * description view per entry inside a ViewFlipper, and hides the whole strip when the list is
 * empty. A click anywhere on the strip maps the flipper's displayed child index back to the
 * headline at the same position and hands it to the registered HeadLineClickListener. That mapping
 * holds because headLines and the flipper's children are cleared together and refilled in the same
 * order.
 */
package com.tellenix.ixbebex.home.news;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tellenix.ixbebex.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 新闻头条
 */

public class NewsHeadLine extends LinearLayout implements View.OnClickListener {
    public NewsHeadLine(Context context) {
        this(context, null);
    }

    public NewsHeadLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsHeadLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ViewFlipper viewFlipper;
    private String basePath;

    /**
     * Inflates the layout directly into this LinearLayout and makes the whole strip its own click
     * target, so the item views need no listeners.
     */
    private void initView() {
        inflate(getContext(), R.layout.sh_news_headline, this);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        setOnClickListener(this);
    }

    private void fillViews() {
        for (int i = 0; i < headLines.size(); i++) {
            NewsPageBean.NewsItemBean news = headLines.get(i);
            View view = View.inflate(getContext(), R.layout.sh_news_head_line_item, null);

            TextView tv_title1 = (TextView) view.findViewById(R.id.tv_title1);
            TextView tv_desc1 = (TextView) view.findViewById(R.id.tv_desc1);

            tv_title1.setText(news.getTitle());

            // An empty or null description is replaced by the title on the bean itself, so the
            // change stays visible to anyone else holding the same object.
            if (TextUtils.isEmpty(news.getDescription())) {
                news.setDescription(news.getTitle());
            }
            tv_desc1.setText(news.getDescription());

            viewFlipper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    private List<NewsPageBean.HeadlineBean> headLines = new ArrayList<>();

    public void setData(List<NewsPageBean.HeadlineBean> headlineBeans, String basePath) {
        // 重新绑定数据时先清掉旧的头条, 避免重复添加
        headLines.clear();
        viewFlipper.removeAllViews();
        headLines.addAll(headlineBeans);
        this.basePath = basePath;


        // Visibility is decided after copying: with an empty list no item views are built and the
        // strip collapses with GONE, taking no space.
        if (CollectionUtils.isEmpty(headLines)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            fillViews();
        }

    }

    private HeadLineClickListener headLineClickListener;

    @Override
    public void onClick(View v) {
        if (headLineClickListener == null) {
            return;
        }


        int displayedChild = viewFlipper.getDisplayedChild();
        // Guards a displayed index past the end of headLines, for example an empty strip where
        // getDisplayedChild still reports 0; then no callback fires.
        NewsPageBean.HeadlineBean headlineBean = displayedChild >= headLines.size() ? null : headLines.get(displayedChild);
        if (headlineBean != null) {
            headLineClickListener.onHeadLineClick(headlineBean);
        }
    }

    public void setOnHeadLineClickListener(HeadLineClickListener headLineClickListener) {
        this.headLineClickListener = headLineClickListener;
    }

    public interface HeadLineClickListener {
        void onHeadLineClick(NewsPageBean.HeadlineBean headlineBean);
    }
}
