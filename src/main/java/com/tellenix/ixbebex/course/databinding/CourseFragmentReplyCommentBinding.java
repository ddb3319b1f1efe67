/*
 * Binds the course_fragment_reply_comment layout, whose ConstraintLayout root holds seventeen
 * named views of mixed types, from ImageViews and TextViews to a RecyclerView and nested
 * ConstraintLayouts. bind fetches each one by ID under the root and fails on the first that is
 * missing. Both inflate overloads build the tree and route it through bind, so every binding
 * returned has all seventeen fields set and tied to that tree.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.view.CollapsedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so a binding comes only from bind or inflate. bind constructs it
 * only after all lookups pass, so no field is ever null.
 */
public final class CourseFragmentReplyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton btnCommentMore;

  @NonNull
  public final ConstraintLayout clMainComment;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final PressScaleImageButton ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final QMUIRoundRelativeLayout rlComment;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  /**
   * Declared as CollapsedTextView, so the view at tv_comment must be that class or a subclass. A
   * plain TextView there throws ClassCastException at its lookup in bind.
   */
  @NonNull
  public final CollapsedTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyAllCount;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * Arguments follow the field order, which is alphabetical by ID. Several share a type, such as
   * the five TextViews, so swapping two at a call site would still compile.
   */
  private CourseFragmentReplyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton btnCommentMore, @NonNull ConstraintLayout clMainComment,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flComment,
      @NonNull PressScaleImageButton ivClose, @NonNull ImageView ivLike,
      @NonNull ImageView ivReply, @NonNull CircleImageView ivUserIcon,
      @NonNull RecyclerView replyRecyclerView, @NonNull QMUIRoundRelativeLayout rlComment,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull CollapsedTextView tvComment,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommentUserName,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReplyAllCount,
      @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.btnCommentMore = btnCommentMore;
    this.clMainComment = clMainComment;
    this.clTop = clTop;
    this.flComment = flComment;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivUserIcon = ivUserIcon;
    this.replyRecyclerView = replyRecyclerView;
    this.rlComment = rlComment;
    this.stateFrameLayout = stateFrameLayout;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyAllCount = tvReplyAllCount;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Seventeen lookups run in ID name order, each storing its ID in id first. The first null breaks
   * out of the block, so with, say, iv_like and tv_comment both absent, the error names only
   * iv_like.
   */
  @NonNull
  public static CourseFragmentReplyCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_comment_more;
      PressScaleImageButton btnCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentMore == null) {
        break missingId;
      }

      id = R.id.cl_main_comment;
      ConstraintLayout clMainComment = ViewBindings.findChildViewById(rootView, id);
      if (clMainComment == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      QMUIRoundRelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CollapsedTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The ID has a double underscore, tv_reply__all_count, while the field is tvReplyAllCount.
      // It sorts before tv_reply_count because an underscore comes before the letter c.
      id = R.id.tv_reply__all_count;
      TextView tvReplyAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyAllCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups are non-null. The ConstraintLayout cast on the
      // root is the one check left, and it throws ClassCastException rather than the missing-view
      // error.
      return new CourseFragmentReplyCommentBinding((ConstraintLayout) rootView, btnCommentMore,
          clMainComment, clTop, flComment, ivClose, ivLike, ivReply, ivUserIcon, replyRecyclerView,
          rlComment, stateFrameLayout, tvComment, tvCommentTime, tvCommentUserName, tvLikeCount,
          tvReplyAllCount, tvReplyCount);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseFragmentReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes from XML get no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root params that match parent, while inflate
    // returns the root itself. attachToParent true then adds the root, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_fragment_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
