/*
 * Shows a full-screen dialog with a grid answer card of the host activity's topics, grouped under
 * header rows, and lets the user jump to a topic, restart or finish. newInstance packs a restart
 * flag and a DoTopicInfo into the arguments. onCreate reads them back and requires a TopicPageHost
 * activity, which supplies the topics, the current position and the card type. onViewCreated
 * flattens header strings and TopicEntity items into one list. The adapter's view type doubles as
 * the grid span size, so each header fills a row of six columns. Cell styles come from theme
 * attributes chosen by answer state and card type.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.util.DeviceUtil;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.util.ColorTextUtils;
import com.tellenix.util.density.DensityUtils;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer.TopicCardType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TopicCardDialogFragment extends BaseDialogFragment {
    public static final String TAG = "TopicCardDialogFragment";
    /**
     * Grid column count. The header view type is also 6, and getSpanSize returns the view type, so
     * headers fill a whole row only while these two values stay equal.
     */
    private static final int SPAN_COUNT = 6;
    private static final int ITEM_VIEW_CACHE_SIZE = 6;
    /**
     * Also the span size of a topic cell, so each cell takes exactly one column.
     */
    private static final int ITEM_TYPE_TOPIC = 1;
    Unbinder unbinder;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tv_topic_info)
    TextView mTvTopicInfo;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_restart)
    PressAlphaTextView mTvRestart;
    @BindView(R2.id.tv_finish)
    PressAlphaTextView mTvFinish;
    @BindView(R2.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R2.id.ll_wrong)
    LinearLayout mLlWrong;
    @BindView(R2.id.ll_has_answer)
    LinearLayout mLlHasAnswer;
    @BindView(R2.id.ll_current)
    LinearLayout mLlCurrent;
    @BindView(R2.id.ll_bottom_indicator)
    LinearLayout mLlBottomIndicator;
    /**
     * Set in onCreate from the activity. onViewCreated and the adapter read topics, current
     * position and card type through it, so it must be set before the view is built.
     */
    private TopicPageHost host;
    private boolean canRestart;
    private DoTopicInfo topicInfo;

    /**
     * Groups topics by type description into runs, each starting with its description string as a
     * header row. For topics typed A, B, A the result is [A, t1, t3, B, t2].
     */
    private List<Object> groupByTopicType(TopicPageHost host) {
        ArrayList<TopicEntity> topicEntities = new ArrayList<>(host.getTopicEntities());
        LinkedHashMap<String, List<Object>> map = new LinkedHashMap<>();
        for (TopicEntity topicEntity : topicEntities) {

            TopicEntity.TopicType topicType = topicEntity.getOriginalTopicType();
            String type = topicType.getDesc();
            // LinkedHashMap keeps groups in the order each type first appears; a new group's list
            // begins with the header string before any topic is added.
            List<Object> value = map.get(type);
            if (value == null) {
                value = new ArrayList<>();
                value.add(type);
                map.put(type, value);
            }
            value.add(topicEntity);
        }

        List<Object> result = new ArrayList<>();
        for (List<Object> values : map.values()) {
            result.addAll(values);
        }
        return result;
    }

    /**
     * Builds header-then-items runs like groupByTopicType, keyed by the current wrong status, and
     * skips topics that have no wrong-info record.
     */
    private List<Object> groupByWrongState(TopicPageHost host) {
        ArrayList<TopicEntity> topicEntities = new ArrayList<>(host.getTopicEntities());
        LinkedHashMap<Integer, List<Object>> map = new LinkedHashMap<>();
        for (TopicEntity topicEntity : topicEntities) {
            TopicWrongBean topicWrongBean = topicEntity.getTopicWrongInfo();
            if (topicWrongBean == null){
                continue;
            }
            int currentWrongStatus = topicWrongBean.getCurrentTopicWrongStatus();
            List<Object> value = map.get(currentWrongStatus);
            if (value == null) {
                value = new ArrayList<>();
                String wrongStatusDesc = null;
                // Statuses 0, 1 and 2 each add a Chinese label as the header. Any other status
                // still forms a group but has no header entry, so its topics follow the previous
                // group's cells directly.
                switch (currentWrongStatus) {
                    case 0: {
                        wrongStatusDesc = "未掌握";
                        value.add(wrongStatusDesc);
                        break;
                    }
                    case 1: {
                        wrongStatusDesc = "待强化";
                        value.add(wrongStatusDesc);
                        break;
                    }
                    case 2: {
                        wrongStatusDesc = "已消灭";
                        value.add(wrongStatusDesc);
                        break;
                    }
                }
                map.put(currentWrongStatus, value);
            }
            value.add(topicEntity);
        }

        List<Object> result = new ArrayList<>();
        for (List<Object> values : map.values()) {
            result.addAll(values);
        }
        return result;
    }

    /**
     * Resolves a theme attribute to the resource id it points to, following references.
     * bindTopicCell uses it to turn the chosen t_card_element attribute into a background
     * resource. If nothing resolves, the fresh TypedValue keeps resourceId 0.
     */
    private int resolveAttrResId(Context context, @AttrRes int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        int resId = typedValue.resourceId;
        return resId;
    }

    /**
     * Stores the values under the keys DATA2 and DATA3, which onCreate reads back. Fragment
     * arguments survive re-creation of the fragment, unlike constructor parameters.
     */
    public static TopicCardDialogFragment newInstance(boolean canRestart, DoTopicInfo topicInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA2", topicInfo);
        bundle.putBoolean("DATA3", canRestart);

        TopicCardDialogFragment b = new TopicCardDialogFragment();
        b.setArguments(bundle);
        return b;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at once when the activity is not a TopicPageHost, since every later step goes
        // through host.
        if (!(getActivity() instanceof TopicPageHost)) {
            throw new RuntimeException(" activity must implements ITopicPageHost");
        }

        host = ((TopicPageHost) getActivity());
        canRestart = getArguments().getBoolean("DATA3");
        topicInfo = (DoTopicInfo) getArguments().getSerializable("DATA2");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic_card, container, false);
        // These window settings run before the view is returned, so the dialog opens with no title
        // bar, a transparent background and the popup animation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        // Keeps the Unbinder so that onDestroyView can release it; the bound view fields are
        // usable only between these two points.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields. It throws if the views were already unbound, so it must pair with
        // exactly one bind.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TopicCardType topicCardType = host.getModePerformer().getTopicCardType();
        final CardAdapter cardAdapter = new CardAdapter(topicCardType);
        cardAdapter.bindToRecyclerView(mRecyclerView);
        // Re-spaces single-span topic cells so that six fixed-width cells spread evenly between
        // 15dp side margins. Items with any other span size, meaning headers, keep the default
        // layout.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT) {
            @Override
            public void layoutDecoratedWithMargins(@NonNull View child, int left, int top, int right, int bottom) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) child.getLayoutParams();
                int spanCount = lp.getSpanSize();
                final int index = lp.getSpanIndex();

                if (spanCount != 1) {
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom);
                    return;
                }
                int marginHorizontal = DeviceUtil.dpToPx(child.getContext(), 15);
                // Leftover width is split into five equal gaps. Example: width 1080px, no padding,
                // 45px margins and 120px cells give space 1080−90−720 = 270 and a gap of 54. The
                // cell at span index 2 then starts at 45 + 2×174 = 393.
                int space = (getWidth() - getPaddingLeft() - getPaddingRight() - marginHorizontal * 2 - child.getMeasuredWidth() * SPAN_COUNT);
                int itemXSpace = space / (SPAN_COUNT - 1);
                int itemLeft = marginHorizontal + index * (itemXSpace + child.getMeasuredWidth());
                // The default layout runs first so the child gets its vertical position. Only the
                // horizontal bounds are replaced afterwards, keeping the top and bottom.
                super.layoutDecoratedWithMargins(child, left, top, right, bottom);

                /*将绘制信息，重新写回*/
                child.layout(itemLeft, child.getTop(), child.getMeasuredWidth() + itemLeft, child.getBottom());
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        // Gives every item a 14dp top gap; items that pass the check below also get an equal
        // bottom gap.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();

                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();

                outRect.top = DensityUtils.dpToPx(view.getContext(), 14.0F);

                // The condition needs the value from lp.a() to be at least the item count minus
                // the span count, and to fall in the same span group as the final item. Only items
                // in that final group get the bottom gap.
                int lastVisibleRowPosition = layoutManager.getItemCount() - layoutManager.getSpanCount();
                if (lp.a() >= lastVisibleRowPosition &&
                        spanSizeLookup.getSpanGroupIndex(lp.a(), layoutManager.getSpanCount()) ==
                                spanSizeLookup.getSpanGroupIndex(layoutManager.getItemCount() - 1, layoutManager.getSpanCount())) {
                    outRect.bottom = outRect.top;
                }
            }
        });
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returns the view type as the span size: 1 for a topic cell, 6 for a header that
                // spans the full row.
                return cardAdapter.getItemViewType(position);
            }
        });
        // Keeps up to six off-screen item views cached before they are recycled.
        mRecyclerView.setItemViewCacheSize(ITEM_VIEW_CACHE_SIZE);
        // The card type picks the grouping: wrong-status groups for SHOW_WRONG_STATE, topic-type
        // groups for every other type.
        cardAdapter.setNewData(topicCardType == TopicCardType.SHOW_WRONG_STATE ? groupByWrongState(host) : groupByTopicType(host));

        mRecyclerView.scrollToPosition(host.getCurrentPosition());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The counts must be computed here, before the summary text below reads the topic,
        // unanswered and correct counts from topicInfo.
        topicInfo.calcTopicCountInfo(host.getTopicEntities());
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows hold plain strings and are ignored. A topic cell closes the dialog
                // and moves the host to that topic's sortedIndex.
                Object o = adapter.getData().get(position);
                if (o instanceof TopicEntity) {
                    dismiss();
                    host.setCurrentPage(((TopicEntity) o).sortedIndex, false);
                }
            }
        });
        // With restart allowed, both buttons are wired: restart closes the dialog and asks the
        // host to reload, and finish closes it and triggers the activity's back handling.
        // Otherwise restart is hidden, and finish is relabelled and tinted blue but behaves the
        // same.
        if (canRestart) {
            mTvRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    host.reloadData();
                }
            });
            mTvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    getActivity().onBackPressed();
                }
            });
        } else {
            mTvRestart.setVisibility(View.GONE);
            mTvFinish.setText("结束");
            mTvFinish.setBackgroundColor(getResources().getColor(R.color.textColorBlue));
            mTvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    getActivity().onBackPressed();
                }
            });
        }

        // The summary line depends on the card type. Answered is the total minus unanswered, so 20
        // topics with 5 unanswered shows 15 answered.
        if (topicCardType == TopicCardType.SHOW_ONLY) {
            mTvTopicInfo.setText(new SpannableStringBuilder()
                    .append("共")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getTopicCount()), getResources().getColor(R.color.textColorBlue)))
                    .append("题"));
            // Only SHOW_ONLY hides the bottom legend; the other types switch between the answered
            // entry and the right and wrong entries.
            mLlBottomIndicator.setVisibility(View.GONE);
        } else if (topicCardType == TopicCardType.SHOW_ANSWER_OR_NOT || topicCardType == TopicCardType.SHOW_WRONG_STATE) {
            mTvTopicInfo.setText(new SpannableStringBuilder()
                    .append("共")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getTopicCount()), getResources().getColor(R.color.textColorBlue)))
                    .append("题，已答")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getTopicCount() - topicInfo.getNotAnswerCount()), getResources().getColor(R.color.textColorBlue)))
                    .append("题，未答")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getNotAnswerCount()), getResources().getColor(R.color.wrong_answer_color)))
                    .append("题"));
            mLlHasAnswer.setVisibility(View.VISIBLE);
            mLlRight.setVisibility(View.GONE);
            mLlWrong.setVisibility(View.GONE);
        } else if (topicCardType == TopicCardType.SHOW_RIGHT_OR_WRONG) {
            mTvTopicInfo.setText(new SpannableStringBuilder()
                    .append("共")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getTopicCount()), getResources().getColor(R.color.textColorBlue)))
                    .append("题，已答")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getTopicCount() - topicInfo.getNotAnswerCount()), getResources().getColor(R.color.textColorBlue)))
                    .append("题，未答")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getNotAnswerCount()), getResources().getColor(R.color.wrong_answer_color)))
                    .append("题")
                    .append("，")
                    .append("答对")
                    .append(ColorTextUtils.colorText(String.valueOf(topicInfo.getCorrectCount()), getResources().getColor(R.color.wrong_answer_color)))
                    .append("题"));
            mLlHasAnswer.setVisibility(View.GONE);
            mLlRight.setVisibility(View.VISIBLE);
            mLlWrong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen whenever the dialog is already showing at
        // start.
        if (getDialog().isShowing()) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Adapter over the flattened list. TopicEntity items render as numbered cells, and anything
     * else renders as a category header showing its toString.
     */
    private class CardAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        private final TopicCardType cardType;

        public CardAdapter(TopicCardType cardType) {
            // Starts with no data; onViewCreated supplies the list later through setNewData.
            super(null);
            this.cardType = cardType;
            // Gives type 1 to topics and 6 to everything else. The span lookup reuses these
            // numbers as span sizes.
            setMultiTypeDelegate(new MultiTypeDelegate<Object>() {
                @Override
                protected int getItemType(Object o) {
                    if (o instanceof TopicEntity) {
                        return ITEM_TYPE_TOPIC;
                    }
                    return 6;
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(ITEM_TYPE_TOPIC, R.layout.item_tcard_cell)
                    .registerItemType(6, R.layout.item_topic_card_category);
        }

        @Override
        public void bindToRecyclerView(RecyclerView recyclerView) {
            super.bindToRecyclerView(recyclerView);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object item) {
            switch (baseViewHolder.getItemViewType()) {
                case ITEM_TYPE_TOPIC:
                    bindTopicCell(baseViewHolder, (TopicEntity) item);
                    break;
                case 6:
                    // The header items are the group strings added by the grouping methods.
                    baseViewHolder.setText(R.id.tv_category_title, item.toString());
                    break;
            }
        }

        private void bindTopicCell(BaseViewHolder baseViewHolder, TopicEntity topicEntity) {
            // Cells show a 1-based number, so sortedIndex 0 is displayed as 1.
            baseViewHolder.setText(R.id.text, String.valueOf(topicEntity.sortedIndex + 1));

            int textColor = resolveThemeColor(baseViewHolder.itemView.getContext(), R.attr.textColor);
            // backgroundColor holds a theme attribute id, not a colour. It is turned into a
            // drawable resource only when it is applied at the end.
            int backgroundColor = R.attr.t_card_element_unanswered;

            // Precedence: the current topic wins first. Next, topics where isEnableJudgeType is
            // false use the right-answer style with white text. Only after that does the card type
            // decide.
            if (topicEntity.sortedIndex == host.getCurrentPosition()) {
                backgroundColor = R.attr.t_card_element_current;
            } else if (!topicEntity.isEnableJudgeType()) {
                backgroundColor = R.attr.t_card_element_right;
                textColor = Color.WHITE;
            } else {
                switch (cardType) {
                    case SHOW_ONLY:
                        break;
                    case SHOW_ANSWER_OR_NOT: {
                        if (!ColorTextUtils.isEmpty(topicEntity.getUserAnswer())) {
                            backgroundColor = R.attr.t_card_element_answered;
                            textColor = Color.WHITE;
                        }
                        break;
                    }
                    case SHOW_WRONG_STATE:
                    case SHOW_RIGHT_OR_WRONG: {
                        // Topics with an empty user answer keep the unanswered style. Answered
                        // ones are checked with isAnswerCorrect(true) to choose the right or wrong
                        // style.
                        if (!ColorTextUtils.isEmpty(topicEntity.getUserAnswer())) {
                            boolean result = topicEntity.isAnswerCorrect(true);
                            backgroundColor = result ? R.attr.t_card_element_right : R.attr.t_card_element_wrong;
                            textColor = Color.WHITE;
                        }
                        break;
                    }
                }
            }
            baseViewHolder.setTextColor(R.id.text, textColor);
            // The text colour is applied as a colour value from resolveThemeColor, while the
            // background goes through resolveAttrResId as a resource id.
            baseViewHolder.setBackgroundRes(R.id.text, resolveAttrResId(TopicCardDialogFragment.this.getContext(), backgroundColor));

        }

        /**
         * Returns the resolved value's data field, which for a colour attribute is the colour
         * itself; it is used only for the default text colour.
         */
        private int resolveThemeColor(Context context, @AttrRes int attrId) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attrId, typedValue, true);
            return typedValue.data;
        }
    }

}
