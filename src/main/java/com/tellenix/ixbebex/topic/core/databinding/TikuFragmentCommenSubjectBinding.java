/*
 * Gives typed access to a question screen whose root is a PageStateView. The screen has a submit
 * TextView, two sets of index and topic TextViews, two NestedScrollViews, an expand and close
 * area, and a comment bottom layout that is wrapped in its own binding. inflate inflates the
 * layout and hands it to bind. bind looks up every required child by ID in a fixed order, and the
 * first one that is missing ends the lookup with an exception that names that ID. All fields are
 * final and are set once by the private constructor, so bind is the only way views enter an
 * instance.
 */
package com.tellenix.ixbebex.topic.core.databinding;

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
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentCommenSubjectBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * This holds a binding built over the comment_layout child, not the raw view, so callers reach
   * the inner views through that binding's fields.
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

  /**
   * This is declared as a plain View, so a caller that needs a subtype has to cast it.
   */
  @NonNull
  public final View ivExpandClose;

  @NonNull
  public final FrameLayout llSubjectExpand;

  /**
   * This is the same object as rootView, because bind assigns both from the root.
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
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopicType;

  private TikuFragmentCommenSubjectBinding(@NonNull PageStateView rootView,
      @NonNull TextView btnSubmit, @NonNull TikuCommonCommentBottomLayoutBinding commentLayout,
      @NonNull TextView currentIndex, @NonNull ImageView expandClose,
      @NonNull NestedScrollView floatScrollView, @NonNull ConstraintLayout floatSubjectContainer,
      @NonNull View ivExpandClose, @NonNull FrameLayout llSubjectExpand,
      @NonNull PageStateView pageState, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout subSubject, @NonNull TextView topicIndex, @NonNull TextView topicIndex2,
      @NonNull TextView tvTopic, @NonNull TextView tvTopic2, @NonNull TextView tvTopicType) {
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
    this.tvTopic = tvTopic;
    this.tvTopic2 = tvTopic2;
    this.tvTopicType = tvTopicType;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentCommenSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentCommenSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it, and the explicit addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_fragment_commen_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFragmentCommenSubjectBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // The view is checked before it is wrapped, so the nested binding is built only over a view
      // that exists, and id still names comment_layout if that view is absent.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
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

      // This is taken from the root rather than looked up, so it never leads to the missing-ID
      // path; a root of any other type fails here with a ClassCastException.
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

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic2;
      TextView tvTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and pageState point to the same view.
      return new TikuFragmentCommenSubjectBinding((PageStateView) rootView, btnSubmit,
          binding_commentLayout, currentIndex, expandClose, floatScrollView, floatSubjectContainer,
          ivExpandClose, llSubjectExpand, pageState, scrollView, subSubject, topicIndex, topicIndex2,
          tvTopic, tvTopic2, tvTopicType);
    }
    // This is reached only through a break, and id keeps the last ID assigned before it; a missing
    // scroll_view leaves id at R.id.scroll_view, even though pageState was set in between without
    // changing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
