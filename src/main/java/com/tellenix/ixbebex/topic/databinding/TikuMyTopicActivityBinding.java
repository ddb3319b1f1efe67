/*
 * Binds the my-topic screen layout, which has a LinearLayout root, to nineteen typed views plus
 * one nested binding for the course_recommend view. inflate loads the layout, optionally attaches
 * it to a parent, and calls bind. bind resolves each id in turn and builds the nested
 * TikuCourseRecommendBinding from the course_recommend view as soon as that view is found. A
 * missing view stops the lookup and makes bind throw a NullPointerException naming that id, so
 * every public field of a returned binding is non-null. Callers reach the views through these
 * fields and getRoot().
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.AspectHeightImageView;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.mytopic.RadarChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuMyTopicActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AspectHeightImageView adImage;

    @NonNull
    public final LinearLayout adviceContainer;

    @NonNull
    public final LinearLayout advices;

    /**
     * Holds a binding object, not a View. It is built by binding the view found under the
     * course_recommend id, and the views inside it are reached through it.
     */
    @NonNull
    public final TikuCourseRecommendBinding courseRecommend;

    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivNote;
    @NonNull
    public final ImageView ivWrong;
    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final PageStateView pageState;

    /**
     * Typed as this module's RadarChartView, so a view of a different class under radar_chart_view
     * makes bind fail with ClassCastException.
     */
    @NonNull
    public final RadarChartView radarChartView;

    @NonNull
    public final LinearLayout recommendContainer;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout topicCollection;

    @NonNull
    public final ConstraintLayout topicNote;

    @NonNull
    public final ConstraintLayout topicWrong;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final TextView tvNoteNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWrongNum;

    private TikuMyTopicActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AspectHeightImageView adImage, @NonNull LinearLayout adviceContainer,
            @NonNull LinearLayout advices, @NonNull TikuCourseRecommendBinding courseRecommend,
            @NonNull ImageView ivCollection, @NonNull ImageView ivNote, @NonNull ImageView ivWrong,
            @NonNull LinearLayout llCenter, @NonNull PageStateView pageState,
            @NonNull RadarChartView radarChartView, @NonNull LinearLayout recommendContainer,
            @NonNull ConstraintLayout timeLayout, @NonNull TitleBar titleBar,
            @NonNull ConstraintLayout topicCollection, @NonNull ConstraintLayout topicNote,
            @NonNull ConstraintLayout topicWrong, @NonNull TextView tvCollectNum,
            @NonNull TextView tvNoteNum, @NonNull TextView tvTime, @NonNull TextView tvWrongNum) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.adviceContainer = adviceContainer;
        this.advices = advices;
        this.courseRecommend = courseRecommend;
        this.ivCollection = ivCollection;
        this.ivNote = ivNote;
        this.ivWrong = ivWrong;
        this.llCenter = llCenter;
        this.pageState = pageState;
        this.radarChartView = radarChartView;
        this.recommendContainer = recommendContainer;
        this.timeLayout = timeLayout;
        this.titleBar = titleBar;
        this.topicCollection = topicCollection;
        this.topicNote = topicNote;
        this.topicWrong = topicWrong;
        this.tvCollectNum = tvCollectNum;
        this.tvNoteNum = tvNoteNum;
        this.tvTime = tvTime;
        this.tvWrongNum = tvWrongNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuMyTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuMyTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params at this step. The addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tiku_my_topic_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuMyTopicActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup breaks out of the labelled block,
        // id is the one that was not found.
        int id;
        missingId: {
            id = R.id.ad_image;
            // The generic lookup result is cast at this assignment. A view of another class under
            // ad_image throws ClassCastException, not the missing-view exception.
            AspectHeightImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.advice_container;
            LinearLayout adviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (adviceContainer == null) {
                break missingId;
            }

            id = R.id.advices;
            LinearLayout advices = ViewBindings.findChildViewById(rootView, id);
            if (advices == null) {
                break missingId;
            }

            id = R.id.course_recommend;
            // Looked up as a plain View because only its presence is checked here; the views
            // inside it are resolved by the nested binding.
            View courseRecommend = ViewBindings.findChildViewById(rootView, id);
            if (courseRecommend == null) {
                break missingId;
            }
            // Runs before iv_collection and the later ids are checked, so anything the nested bind
            // throws comes ahead of a missing-id error for those later views. The nested binding,
            // not this View, is what the constructor receives.
            TikuCourseRecommendBinding binding2 = TikuCourseRecommendBinding.bind(courseRecommend);

            id = R.id.iv_collection;
            // ivCollection, ivNote and ivWrong are required in that order. If two are absent, the
            // error names the earlier one.
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_note;
            ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
            if (ivNote == null) {
                break missingId;
            }

            id = R.id.iv_wrong;
            ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
            if (ivWrong == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.page_state;
            PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
            if (pageState == null) {
                break missingId;
            }

            id = R.id.radar_chart_view;
            RadarChartView radarChartView = ViewBindings.findChildViewById(rootView, id);
            if (radarChartView == null) {
                break missingId;
            }

            id = R.id.recommend_container;
            LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendContainer == null) {
                break missingId;
            }

            id = R.id.time_layout;
            ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // TitleBar and PageStateView come from a shared view package, and the same
            // cast-at-assignment rule applies to them as to the plain widget types.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topic_collection;
            ConstraintLayout topicCollection = ViewBindings.findChildViewById(rootView, id);
            if (topicCollection == null) {
                break missingId;
            }

            id = R.id.topic_note;
            ConstraintLayout topicNote = ViewBindings.findChildViewById(rootView, id);
            if (topicNote == null) {
                break missingId;
            }

            id = R.id.topic_wrong;
            ConstraintLayout topicWrong = ViewBindings.findChildViewById(rootView, id);
            if (topicWrong == null) {
                break missingId;
            }

            id = R.id.tv_collect_num;
            TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_note_num;
            TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_wrong_num;
            TextView tvWrongNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongNum == null) {
                break missingId;
            }

            // Reached only when every lookup and the nested bind succeeded. The root is cast to
            // LinearLayout here, so a different root type throws ClassCastException.
            return new TikuMyTopicActivityBinding((LinearLayout) rootView, adImage, adviceContainer,
                    advices, binding2, ivCollection, ivNote, ivWrong, llCenter, pageState,
                    radarChartView, recommendContainer, timeLayout, titleBar, topicCollection,
                    topicNote, topicWrong, tvCollectNum, tvNoteNum, tvTime, tvWrongNum);
        }
        // id still holds the failed lookup. For example, if only tv_time is missing, every earlier
        // check passes and the exception names tv_time's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
