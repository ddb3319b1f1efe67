/*
 * Wraps the tiku_fragment_common_option layout so callers reach its views through typed final
 * fields instead of repeated id lookups. inflate builds the view tree from the layout resource and
 * hands it to bind. bind resolves each required view by id in a fixed order. It either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 * The root must be a PageStateView, and that same object serves as both the root and the pageState
 * field; the included comment_layout is exposed through its own nested binding object.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentCommonOptionBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the passed view to PageStateView,
     * so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final PageStateView rootView;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Holds the binding for the included comment_layout rather than the raw view, so its own child
     * views are reached through this nested object.
     */
    @NonNull
    public final TikuCommonCommentBottomLayoutBinding commentLayout;

    @NonNull
    public final TextView currentIndex;

    @NonNull
    public final ImageView expandClose;

    @NonNull
    public final NestedScrollView floatScrollView;

    @NonNull
    public final ConstraintLayout floatSubjectContainer;

    @NonNull
    public final View ivExpandClose;

    @NonNull
    public final FrameLayout llSubjectExpand;

    /**
     * Refers to the same PageStateView instance as rootView, not a separate child, so state
     * changes made through either reference act on one view.
     */
    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout subSubject;

    @NonNull
    public final TextView topicIndex;

    @NonNull
    public final TextView topicIndex2;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvOption2;

    @NonNull
    public final TextView tvTopicType;

    /**
     * Only bind calls this, and only after every required view has been found, so no public field
     * ever holds null.
     */
    private TikuFragmentCommonOptionBinding(@NonNull PageStateView rootView,@NonNull TextView btnSubmit,
                                            @NonNull TikuCommonCommentBottomLayoutBinding commentLayout,
                                            @NonNull TextView currentIndex, @NonNull ImageView expandClose,
                                            @NonNull NestedScrollView floatScrollView,
                                            @NonNull ConstraintLayout floatSubjectContainer,
                                            @NonNull View ivExpandClose, @NonNull FrameLayout llSubjectExpand,
                                            @NonNull PageStateView pageState, @NonNull NestedScrollView scrollView,
                                            @NonNull LinearLayout subSubject, @NonNull TextView topicIndex,
                                            @NonNull TextView topicIndex2, @NonNull TextView tvOption,
                                            @NonNull TextView tvOption2, @NonNull TextView tvTopicType) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.commentLayout = commentLayout;
        this.currentIndex = currentIndex;
        this.expandClose = expandClose;
        this.floatScrollView = floatScrollView;
        this.floatSubjectContainer = floatSubjectContainer;
        this.ivExpandClose = ivExpandClose;
        this.llSubjectExpand = llSubjectExpand;
        this.pageState = pageState;
        this.scrollView = scrollView;
        this.subSubject = subSubject;
        this.topicIndex = topicIndex;
        this.topicIndex2 = topicIndex2;
        this.tvOption = tvOption;
        this.tvOption2 = tvOption2;
        this.tvTopicType = tvTopicType;
    }

    @Override
    @NonNull
    public PageStateView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static TikuFragmentCommonOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent only supplies layout params during inflation; attaching happens
     * afterwards through addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static TikuFragmentCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // itself and bind receives it instead of the parent.
        View root = inflater.inflate(R.layout.tiku_fragment_common_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup results are assigned to typed locals, so a view that has the right id but the wrong
     * class fails with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public static TikuFragmentCommonOptionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Leaving this labeled block early is the only way to reach the throw below; a full pass
        // always returns from inside it.
        missingId: {
            // id is set before each lookup so that on a break it still holds the id that was not
            // found. For example, if tv_option is absent, id equals R.id.tv_option when the
            // message is built.
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.comment_layout;
            View commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }
            // The included view is wrapped by its own binding class at this point, before the
            // remaining lookups run.
            TikuCommonCommentBottomLayoutBinding binding_commentLayout = TikuCommonCommentBottomLayoutBinding.bind(commentLayout);

            id = R.id.current_index;
            TextView currentIndex = ViewBindings.findChildViewById(rootView, id);
            if (currentIndex == null) {
                break missingId;
            }

            id = R.id.expand_close;
            ImageView expandClose = ViewBindings.findChildViewById(rootView, id);
            if (expandClose == null) {
                break missingId;
            }

            id = R.id.float_scroll_view;
            NestedScrollView floatScrollView = ViewBindings.findChildViewById(rootView, id);
            if (floatScrollView == null) {
                break missingId;
            }

            id = R.id.float_subject_container;
            ConstraintLayout floatSubjectContainer = ViewBindings.findChildViewById(rootView, id);
            if (floatSubjectContainer == null) {
                break missingId;
            }

            id = R.id.iv_expand_close;
            View ivExpandClose = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandClose == null) {
                break missingId;
            }

            id = R.id.ll_subject_expand;
            FrameLayout llSubjectExpand = ViewBindings.findChildViewById(rootView, id);
            if (llSubjectExpand == null) {
                break missingId;
            }

            // The page state is the root itself, not a descendant, so it is taken by cast instead
            // of a child lookup and has no missing-id check.
            PageStateView pageState = (PageStateView) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sub_subject;
            LinearLayout subSubject = ViewBindings.findChildViewById(rootView, id);
            if (subSubject == null) {
                break missingId;
            }

            id = R.id.topic_index;
            TextView topicIndex = ViewBindings.findChildViewById(rootView, id);
            if (topicIndex == null) {
                break missingId;
            }

            id = R.id.topic_index2;
            TextView topicIndex2 = ViewBindings.findChildViewById(rootView, id);
            if (topicIndex2 == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_option2;
            TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption2 == null) {
                break missingId;
            }

            id = R.id.tv_topic_type;
            TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicType == null) {
                break missingId;
            }

            // Every required view exists by this point; rootView and pageState are passed as the
            // same object.
            return new TikuFragmentCommonOptionBinding((PageStateView) rootView, btnSubmit,
                    binding_commentLayout, currentIndex, expandClose, floatScrollView,
                    floatSubjectContainer, ivExpandClose, llSubjectExpand, pageState, scrollView,
                    subSubject, topicIndex, topicIndex2, tvOption, tvOption2, tvTopicType);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message names the view, for example ending in id/tv_topic_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
