/*
 * Gives typed access to the views of the tiku_item_newest_comment layout: the poster's icon, name
 * and time, the collapsible comment text, like and reply controls with counts, a LinearLayout
 * holding two collapsible texts plus a count, and a divider view. Callers get an instance from
 * inflate, which inflates detached, optionally attaches and then calls bind, or by passing a root
 * to bind. bind resolves the fifteen required children one by one and throws at the first absent
 * id, so a returned binding never holds a null field. The root ConstraintLayout is both getRoot's
 * result and clComment.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.core.R;

public final class TikuItemNewestCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton btnMore;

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

  @NonNull
  public final CollapsedTextView tvReplay1;

  @NonNull
  public final CollapsedTextView tvReplay2;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final View viewLine;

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

  @NonNull
  public static TikuItemNewestCommentBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the error path can name whichever view failed.
    int id;
    // Any failed check breaks to the throw below; the return is reachable only after all fifteen
    // lookups succeed.
    missingId: {
      // btn_more is resolved first here, so a root missing it reports btn_more whatever else is
      // absent.
      id = R.id.btn_more;
      PressScaleImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root stands in for this field; a root that is not a ConstraintLayout throws
      // ClassCastException before iv_like is looked up.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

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

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.replys_count;
      TextView replysCount = ViewBindings.findChildViewById(rootView, id);
      if (replysCount == null) {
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

      // The lookup order is fixed: with tv_replay_1 and view_line both missing, id still holds
      // R.id.tv_replay_1 at the break and that is the name reported.
      id = R.id.tv_replay_1;
      CollapsedTextView tvReplay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay1 == null) {
        break missingId;
      }

      id = R.id.tv_replay_2;
      CollapsedTextView tvReplay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay2 == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All locals passed here were null-checked above, so each final field is set to a real view.
      return new TikuItemNewestCommentBinding((ConstraintLayout) rootView, btnMore, clComment,
          ivLike, ivReply, ivUserIcon, llReply, replysCount, tvComment, tvCommentTime,
          tvCommentUserName, tvLikeCount, tvReplay1, tvReplay2, tvReplyCount, viewLine);
    }
    // Converts the saved id into its full resource name for the message, e.g. the entry for
    // view_line when only that divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuItemNewestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemNewestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root instead of the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.tiku_item_newest_comment, parent, false);
    if (attachToParent) {
      // Attaching happens only here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
