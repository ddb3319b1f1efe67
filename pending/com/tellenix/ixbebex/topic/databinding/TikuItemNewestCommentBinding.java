/*
 * Binds the view tree of R.layout.tiku_item_newest_comment to typed, final fields. Construction
 * goes only through bind, which both inflate overloads call after building the tree. bind checks
 * fourteen child ids in a fixed sequence, and the root itself doubles as one of the fields. It
 * either returns an instance with every field non-null or throws, naming the first absent id. No
 * state is shared between instances, and every field is set once and never changed.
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

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is guaranteed non-null, because the constructor is reachable only after bind
 * has found each view.
 */
public final class TikuItemNewestCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton btnMore;

  /**
   * Refers to the same object as the root returned by getRoot, since bind assigns it from rootView
   * and never looks it up.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView replysCount;

  @NonNull
  public final CollapsedTextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * tvReplay1 and tvReplay2 come from two separate ids. Both are required, so a layout holding
   * only one of them makes bind throw.
   */
  @NonNull
  public final CollapsedTextView tvReplay1;

  @NonNull
  public final CollapsedTextView tvReplay2;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * A plain View, so bind stores the lookup result without any cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; it stores the arguments unchanged, and bind is responsible for checking them first.
   */
  private TikuItemNewestCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton btnMore, @NonNull ConstraintLayout clComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivReply, @NonNull CircleImageView ivUserIcon,
      @NonNull LinearLayout llReply, @NonNull TextView replysCount,
      @NonNull CollapsedTextView tvComment, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvLikeCount,
      @NonNull CollapsedTextView tvReplay1, @NonNull CollapsedTextView tvReplay2,
      @NonNull TextView tvReplyCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.clComment = clComment;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivUserIcon = ivUserIcon;
    this.llReply = llReply;
    this.replysCount = replysCount;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeCount = tvLikeCount;
    this.tvReplay1 = tvReplay1;
    this.tvReplay2 = tvReplay2;
    this.tvReplyCount = tvReplyCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root receives no parent-based layout
   * params.
   */
  @NonNull
  public static TikuItemNewestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static TikuItemNewestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, so the attachToParent decision below is the only place
    // the root gets added to parent.
    View root = inflater.inflate(R.layout.tiku_item_newest_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id in a fixed order. Reordering the checks changes which id the
   * exception names when several are absent.
   */
  @NonNull
  public static TikuItemNewestCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_more;
      PressScaleImageButton btnMore = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Taken from rootView directly, so no null check applies. A root of another type throws
      // ClassCastException at this point, after only btn_more has been checked.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.replys_count;
      TextView replysCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replysCount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CollapsedTextView tvComment = (CollapsedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_replay_1;
      CollapsedTextView tvReplay1 = (CollapsedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplay1 == null) {
        break missingId;
      }

      id = R.id.tv_replay_2;
      CollapsedTextView tvReplay2 = (CollapsedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplay2 == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last lookup; if it succeeds, all fourteen child views are known to be present.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above and cannot fail once execution gets
      // here.
      return new TikuItemNewestCommentBinding((ConstraintLayout) rootView, btnMore, clComment,
          ivLike, ivReply, ivUserIcon, llReply, replysCount, tvComment, tvCommentTime,
          tvCommentUserName, tvLikeCount, tvReplay1, tvReplay2, tvReplyCount, viewLine);
    }
    // Converts the recorded id into its full resource name for the message. For example, with
    // tv_replay_2 and view_line both absent, tv_replay_2 is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the fixed prefix plus that name; no partially bound object ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
