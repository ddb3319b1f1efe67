/*
 * Holds typed references to the views of the tiku_dialog_comment_details layout so callers don't
 * repeat findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves every required child id in a fixed order and builds the object only after all of them
 * are found; the first missing id aborts with an exception that names it. Every field is final and
 * set once in the private constructor, so the references stay tied to the one view tree they were
 * read from.
 */
package com.tellenix.ixbebex.topic.core.databinding;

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

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout class.
 */
public final class TikuDialogCommentDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind requires it to be a FrameLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PressScaleImageButton btnMore;

  @NonNull
  public final CollapsedTextView content;

  @NonNull
  public final TextView inputComment;

  @NonNull
  public final PressScaleImageButton ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ConstraintLayout mainDetails;

  @NonNull
  public final TextView noteDetails;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replayCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor stores the arguments without checking them again.
   */
  private TikuDialogCommentDetailsBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull PressScaleImageButton btnMore, @NonNull CollapsedTextView content,
      @NonNull TextView inputComment, @NonNull PressScaleImageButton ivClose,
      @NonNull ImageView ivLike, @NonNull ImageView ivReply, @NonNull ConstraintLayout mainDetails,
      @NonNull TextView noteDetails, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView, @NonNull TextView replayCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvReplyCount, @NonNull TextView tvTime,
      @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnMore = btnMore;
    this.content = content;
    this.inputComment = inputComment;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.mainDetails = mainDetails;
    this.noteDetails = noteDetails;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.replayCount = replayCount;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater builds no container layout params for the root and
   * leaves it unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TikuDialogCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDialogCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the inflater can build the
    // root's layout params from it, and attaching is done below, so bind always gets the new root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.tiku_dialog_comment_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps each required id to its child view, or fails fast with the name of the first id that
   * can't be found.
   */
  @NonNull
  public static TikuDialogCommentDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id whose lookup returned null.
    int id;
    // A null lookup breaks out of this block and skips the return below; the block ends in that
    // return, so the error path is reached only through a break.
    missingId: {
      id = R.id.bottom_line;
      // Lookups run in this order, so when several views are absent only the earliest one is
      // reported; if both btn_more and user_name are missing, the message names btn_more.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_more;
      PressScaleImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.content;
      CollapsedTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_comment;
      TextView inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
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

      id = R.id.main_details;
      ConstraintLayout mainDetails = ViewBindings.findChildViewById(rootView, id);
      if (mainDetails == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_count;
      TextView replayCount = ViewBindings.findChildViewById(rootView, id);
      if (replayCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout; any other view type throws
      // ClassCastException here even after every child was found.
      return new TikuDialogCommentDetailsBinding((FrameLayout) rootView, bottomLine, btnMore,
          content, inputComment, ivClose, ivLike, ivReply, mainDetails, noteDetails, pageState,
          recyclerView, replayCount, tvLikeCount, tvReplyCount, tvTime, userIcon, userName);
    }
    // Turns the numeric id into its full package:id/entry resource name, so the message ends in
    // something like ":id/btn_more" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
