/*
 * Shows headlines as pages of a ViewFlipper inside a layout inflated at construction. setHeadlines
 * adds to the stored list and, unless the helper check on that list hides the view, rebuilds every
 * flipper page from it. A click anywhere on the layout maps the flipper's displayed page back to
 * its headline and passes it to the listener.
 */
package com.sytatia.ixbebex.news;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.ixbebex.R;

import java.util.ArrayList;
import java.util.List;

public class NewsHeadLine extends LinearLayout implements View.OnClickListener {
    /**
     * Page i of the flipper shows headlines.get(i), since fillViews adds one page per entry in
     * list order; onClick relies on this.
     */
    private List<NewsPageBean.HeadlineBean> headlines = new ArrayList<>();
    private ViewFlipper viewFlipper;

    private String basePath;
    private OnHeadLineClickListener clickListener;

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

    private void fillViews() {
        viewFlipper.removeAllViews();
        for (int i = 0; i < headlines.size(); i++) {
            NewsPageBean.HeadlineBean headlineBean = headlines.get(i);
            View view = View.inflate(getContext(), R.layout.sh_news_head_line_item, null);
            TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_title1);
            TextView tvDesc1 = (TextView) view.findViewById(R.id.tv_desc1);
            tvTitle1.setText(headlineBean.getTitle());
            if (TextUtils.isEmpty(headlineBean.getDescription())) {
                // A missing description is filled from the title on the bean itself, so the change
                // stays on the caller's object.
                headlineBean.setDescription(headlineBean.getTitle());
            }
            tvDesc1.setText(headlineBean.getDescription());
            viewFlipper.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    private void initView() {
        View.inflate(getContext(), R.layout.sh_news_headline, this);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        // Set on this layout, so a click anywhere in it goes through onClick.
        setOnClickListener(this);
    }

    /**
     * Headlines accumulate: each call adds to the list without removing earlier entries, and the
     * flipper is rebuilt from the whole list.
     */
    public void setHeadlines(List<NewsPageBean.HeadlineBean> list, String basePath) {
        headlines.addAll(list);
        this.basePath = basePath;
        // When the helper check on the accumulated list holds, the view is hidden and the flipper
        // keeps the pages it had.
        if (o.a.a.b.i.K(headlines)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        fillViews();

    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        int displayedChild = viewFlipper.getDisplayedChild();
        NewsPageBean.HeadlineBean headlineBean = null;
        // Guards against a displayed index past the list; in that case no callback happens.
        if (displayedChild < headlines.size()) {
            headlineBean = headlines.get(displayedChild);
        }
        if (headlineBean != null) {
            clickListener.onHeadlineClick(headlineBean);
        }
    }

    public void setOnHeadLineClickListener(OnHeadLineClickListener listener) {
        clickListener = listener;
    }

    /**
     * 头条被点击监听
     */
    public interface OnHeadLineClickListener {

        void onHeadlineClick(NewsPageBean.HeadlineBean newsItemBean);
    }
}
