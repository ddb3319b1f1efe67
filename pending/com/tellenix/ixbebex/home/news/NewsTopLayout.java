/*
 * Header shown above the news list: a search entry, a headline strip and a horizontally scrolling
 * channel list with a row of page indicator dots below it. bindData wires all of these from one
 * NewsPageBean and an IPageNavigator and rebuilds the dots each time, one per group of four
 * channel items. A scroll listener keeps the dot selected for the group that holds the last fully
 * visible channel.
 */
package com.tellenix.ixbebex.home.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.contract.IPageNavigator;
import com.tellenix.ixbebex.R;

import java.util.ArrayList;
import java.util.List;

import util.Preconditions;

public class NewsTopLayout extends RelativeLayout {
    public static final String TAG = "NewsTopLayout";
    private RecyclerView recyclerView;
    private NewsHeadLine headLine;
    private final List<ImageView> indicators = new ArrayList<>();
    private NewsChannelLayoutManager layoutManager;

    public NewsTopLayout(Context context) {
        this(context, null);
    }

    public NewsTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain the recyclerview, headline, rl_search and linearLayout
        // ids, because they are looked up from this content.
        inflate(getContext(), R.layout.sh_news_top, this);
        initRecyclerView();
        headLine = (NewsHeadLine) findViewById(R.id.headline);

    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerview);
        //设置可以滚动，滚动的方向横向
        layoutManager = new NewsChannelLayoutManager(getContext(), recyclerView, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }


    public void bindData(NewsPageBean newsPageBean, final IPageNavigator pageNavigator) {
        Preconditions.checkNotNull(newsPageBean);
        Preconditions.checkNotNull(pageNavigator);


        // 搜索
        findViewById(R.id.rl_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNavigator.startSearch(getContext());

            }
        });

        // 新闻头条
        headLine.setData(newsPageBean.getHeadline(), newsPageBean.getBasepath());

        // A new channel adapter is created on each bind, and the indicator count below is taken
        // from its item count.
        final NewsChannelAdapter mAdapter = new NewsChannelAdapter(pageNavigator, newsPageBean.getBasepath(), newsPageBean.getChannels());
        //设置适配器
        recyclerView.setAdapter(mAdapter);

        headLine.setOnHeadLineClickListener(new NewsHeadLine.HeadLineClickListener() {
            @Override
            public void onHeadLineClick(NewsPageBean.HeadlineBean headlineBean) {
                // The headline id is passed to the detail page as a string.
                pageNavigator.startNewsDetail(getContext(), String.valueOf(headlineBean.getId()));
            }
        });

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these spacings do not scale with screen density.
        lp.setMargins(7, 0, 7, 5);

        LinearLayout linearLayout = findViewById(R.id.linearLayout);
        // Old dots are removed from both the layout and the list so that indicators matches the
        // views on screen after a rebind.
        linearLayout.removeAllViews();
        indicators.clear();

        // One dot per group of four: 10 items give ceil(2.5) = 3 dots, 8 give 2, and 0 give none.
        int indicatorNum = (int) Math.ceil(mAdapter.getItemCount() * 1.0 / 4); //indicator 的数量
        for (int i = 0; i < indicatorNum; i++) {
            ImageView imageView = new ImageView(getContext());
            linearLayout.addView(imageView, lp);
            indicators.add(imageView);
            imageView.setImageResource(R.drawable.sh_selector_newstop_chanels);
            imageView.setSelected(i == 0);
        }

        // 滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个完全可见的条目的位置
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Maps the position to its group: position 5 gives ceil(6 / 4) - 1 = 1, the second
                // dot, and position 3 gives 0. With no fully visible item the position is -1, the
                // index becomes -1 and no dot is selected.
                int index = (int) Math.ceil((lastVisibleItemPosition + 1) * 1.0f / 4) - 1;

                // Caps the index at the last dot for positions beyond the counted groups.
                index = Math.min(indicators.size() - 1, index);

                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setSelected(i == index);
                }
            }
        });

    }
}
