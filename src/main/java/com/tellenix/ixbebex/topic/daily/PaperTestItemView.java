/*
 * Shows one test paper entry as a compound LinearLayout whose child views come from
 * item_competition_info. Callers fill the text through the setters and set a TestPaperState, which
 * decides the join-state label, its background and the title color.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.daily.state.ParticipatingState;
import com.tellenix.ixbebex.topic.daily.state.TestPaperState;
import com.sytatia.escode.R;

public class PaperTestItemView extends LinearLayout {
    private final Context context;
    public TextView joinStateView;

    private TestPaperState viewState;

    private TextView titleView, topicCountView, joinCountView;
    TextView dateView;

    public PaperTestItemView(Context context) {
        // Delegates with null attributes, so all three constructors end in initViews.
        this(context, null);
    }

    public PaperTestItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PaperTestItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater layouInflater = LayoutInflater.from(context);
        int layoutRes = R.layout.item_competition_info;
        // Attaching to this makes the returned root the view itself, so the lookups below search
        // the inflated children.
        View rootView = layouInflater.inflate(layoutRes, this, true);
        this.joinStateView = rootView.findViewById(R.id.tv_join_state);
        this.titleView = rootView.findViewById(R.id.tv_title);
        this.dateView = rootView.findViewById(R.id.tv_title_date);
        this.topicCountView = rootView.findViewById(R.id.tv_topic_count);
        this.joinCountView = rootView.findViewById(R.id.tv_join_count);
    }
    private void updateViews() {
        // Only ParticipatingState shows its state text; other states clear it. viewState must be
        // non-null, since its icon and colors are read unconditionally.
        if (viewState instanceof ParticipatingState) {
            this.joinStateView.setText(viewState.getStateText());
        } else
            this.joinStateView.setText(null);
        this.joinStateView.setBackgroundResource(viewState.getIconRes());
        // getTextColor is used as a color resource ID and resolved here.
        this.titleView.setTextColor(getResources().getColor(viewState.getTextColor()));
        // Any nonzero highlight sets the label to the fixed blue below; with 0 the label keeps its
        // previous text color.
        if (viewState.getHighlightColor() != 0)
            this.joinStateView.setTextColor(Color.parseColor("#297be8"));
    }

    public TestPaperState getViewState() {
        return viewState;
    }

    public void setDate(String date) {
        dateView.setText(date);
    }

    public void setPeopleCount(int count) {
        // The count fills the format argument of itemJoinCount; setTopicCount does the same with
        // itemTopicCount.
        joinCountView.setText(String.format(context.getString(R.string.itemJoinCount), count));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTopicCount(int topicCount) {
        topicCountView.setText(String.format(context.getString(R.string.itemTopicCount), topicCount));
    }

    /**
     * Each call redraws the label and the title from the new state.
     */
    public void setViewState(TestPaperState mViewState) {
        this.viewState = mViewState;
        updateViews();
    }
}
