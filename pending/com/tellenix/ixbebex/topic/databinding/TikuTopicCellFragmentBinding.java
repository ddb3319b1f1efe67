package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

/**
 * A view binding class for the layout {@code tiku_topic_cell_fragment.xml}
 */
public final class TikuTopicCellFragmentBinding implements ViewBinding {

    /*-- Root view --*/
    @NonNull
    private final PageStateView rootView;

    /**
     * Every field is assigned once, in the constructor, and bind() is the only caller, so each one
     * holds a view that existed under the root when it was bound.
     */
    @NonNull
    public final LinearLayout answerContainer;

    @NonNull
    public final ImageView ivGif;

    /*-- root view --*/
    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TikuTopicCellTopicInfoBinding topicInfo;

    @NonNull
    public final TextView tvTopic;

    /**
     * Private so that instances come only from bind(), which has already checked every argument
     * for null.
     */
    private TikuTopicCellFragmentBinding(
            @NonNull PageStateView rootView, 
            @NonNull LinearLayout answerContainer, 
            @NonNull ImageView ivGif, 
            @NonNull PageStateView pageState, 
            @NonNull NestedScrollView scrollView, 
            @NonNull TikuTopicCellTopicInfoBinding topicInfo, 
            @NonNull TextView tvTopic
    ) {
        this.rootView = rootView;
        this.answerContainer = answerContainer;
        this.ivGif = ivGif;
        this.pageState = pageState;
        this.scrollView = scrollView;
        this.topicInfo = topicInfo;
        this.tvTopic = tvTopic;
    }

    /**
     * Creates an instance of this binding from a existing view hierarchy that already inflated.
     *
     * @param rootView the root view of the already inflated layout
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCellFragmentBinding bind(@NonNull View rootView) {
        // missingId is set just before each break, so the code after the labeled block runs only
        // when a lookup failed; the success path returns from inside it.
        int missingId;
        missingId: {
            // For variable with ID: answerContainer
            LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, R.id.answer_container);
            // Lookups run in field order and stop at the first miss, so only one missing ID is
            // reported even if several are absent.
            if (answerContainer == null) {
                missingId = R.id.answer_container;
                break missingId;
            }

            // For variable with ID: ivGif
            ImageView ivGif = ViewBindings.findChildViewById(rootView, R.id.iv_gif);
            if (ivGif == null) {
                missingId = R.id.iv_gif;
                break missingId;
            }

            // Invoking the root view since its class is PageStateView
            PageStateView pageState = (PageStateView) rootView;
            // For variable with ID: scrollView
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
            // pageState above is the root itself, cast rather than looked up. A root of another
            // class throws ClassCastException there, after answer_container and iv_gif are found
            // and before scrollView is checked.
            if (scrollView == null) {
                missingId = R.id.scrollView;
                break missingId;
            }

            // For variable with ID: topicInfo
            View topicInfo = ViewBindings.findChildViewById(rootView, R.id.topic_info);
            if (topicInfo == null) {
                missingId = R.id.topic_info;
                break missingId;
            }
            // The nested binding is built before tv_topic is looked up. If topic_info lacks one of
            // its own required views, that bind() throws with the nested ID, and tv_topic is never
            // checked.
            TikuTopicCellTopicInfoBinding bindingTopicInfo = TikuTopicCellTopicInfoBinding.bind(topicInfo);

            // For variable with ID: tvTopic
            TextView tvTopic = ViewBindings.findChildViewById(rootView, R.id.tv_topic);
            if (tvTopic == null) {
                missingId = R.id.tv_topic;
                break missingId;
            }

            // rootView and pageState receive the same object, so getRoot() and pageState are one
            // view.
            return new TikuTopicCellFragmentBinding(
                    (PageStateView) rootView,
                    answerContainer,
                    ivGif,
                    pageState,
                    scrollView,
                    bindingTopicInfo,
                    tvTopic
            );
        }
        // Gives the ID's full name in package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A layout that drops or renames any of these IDs fails here at bind time, as a
        // NullPointerException, rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates an instance of this binding by inflating the layout xml file.
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against and are
        // ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of binding for {@code tiku_topic_cell_fragment.xml}
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @param parent   container to attach to of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCellFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false and adding the view separately lets parent supply layout params while
        // keeping attachment optional. parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View rootView = inflater.inflate(R.layout.tiku_topic_cell_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return TikuTopicCellFragmentBinding.bind(rootView);
    }


    @Override
    @NonNull
    public PageStateView getRoot() {
        // Same instance as pageState.
        return rootView;
    }
}
