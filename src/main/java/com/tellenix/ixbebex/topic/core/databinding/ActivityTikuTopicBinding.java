/*
 * View binding for the activity_tiku_topic layout: it holds typed references to nine required
 * views below a ConstraintLayout root. bind looks up each view by id in a fixed order. It returns
 * a binding only when all nine are found and otherwise throws with the resource name of the first
 * missing id. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * call bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.SafeViewPager;
import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

/**
 * Compatible class for layout activity_tiku_topic.xml.
 */
public final class ActivityTikuTopicBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the ones below are the views found under ids iv_back, iv_setting, page_state,
     * state_bar, tiku_clock_container, tiku_function_container, title_layout, tv_title and
     * viewpager.
     */
    @NonNull
    public final PressScaleImageButton ivBack;

    @NonNull
    public final PressScaleImageButton ivSetting;

    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final StateBar stateBar;

    @NonNull
    public final LinearLayout tikuClockContainer;

    @NonNull
    public final LinearLayout tikuFunctionContainer;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SafeViewPager viewpager;

    /**
     * Private, so bindings are created only through bind, after every view has been found.
     */
    private ActivityTikuTopicBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull PressScaleImageButton ivBack,
                                     @NonNull PressScaleImageButton ivSetting,
                                     @NonNull PageStateView pageState, @NonNull StateBar stateBar,
                                     @NonNull LinearLayout tikuClockContainer,
                                     @NonNull LinearLayout tikuFunctionContainer,
                                     @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle,
                                     @NonNull SafeViewPager viewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.pageState = pageState;
        this.stateBar = stateBar;
        this.tikuClockContainer = tikuClockContainer;
        this.tikuFunctionContainer = tikuFunctionContainer;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root itself is not checked for null here, but each lookup goes through it, and it must
     * be a ConstraintLayout for the cast at the end.
     */
    @NonNull
    public static ActivityTikuTopicBinding bind(@NonNull View root) {
        // Each lookup records its id first, so the id of the first missing view is reported below.
        int id;
        // Each failed lookup breaks out of this block to the error path, which reports the id
        // saved just before; the return inside the block is reached only when all nine views are
        // non-null.
        missingId:
        {
            id = R.id.iv_back;
            // ViewBindings.findChildViewById searches below root and returns null when the id is
            // absent or the root is not a ViewGroup.
            PressScaleImageButton ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            PressScaleImageButton ivSetting = ViewBindings.findChildViewById(root, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.page_state;
            PageStateView pageState = ViewBindings.findChildViewById(root, id);
            if (pageState == null) {
                break missingId;
            }

            id = R.id.state_bar;
            StateBar stateBar = ViewBindings.findChildViewById(root, id);
            if (stateBar == null) {
                break missingId;
            }

            id = R.id.tiku_clock_container;
            LinearLayout tikuClockContainer = ViewBindings.findChildViewById(root, id);
            if (tikuClockContainer == null) {
                break missingId;
            }

            id = R.id.tiku_function_container;
            LinearLayout tikuFunctionContainer = ViewBindings.findChildViewById(root, id);
            if (tikuFunctionContainer == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(root, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            SafeViewPager viewpager = ViewBindings.findChildViewById(root, id);
            if (viewpager == null) {
                break missingId;
            }

            // All lookups succeeded, so every @NonNull field gets a real view.
            return new ActivityTikuTopicBinding((ConstraintLayout) root, ivBack, ivSetting, pageState,
                    stateBar, tikuClockContainer, tikuFunctionContainer, titleLayout, tvTitle,
                    viewpager);
        }
        // Turns the saved int id into its resource name so the exception names the first view that
        // was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTikuTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTikuTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so attaching happens only after inflation; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tiku_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
