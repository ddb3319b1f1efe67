/*
 * Binds the seventeen child views of the tiku_dialog_comment_details layout, plus its FrameLayout
 * root, to typed final fields. Both inflate overloads end in bind, and callers that already hold
 * an inflated root can call bind directly. bind searches the children by id in alphabetical field
 * order, bottom_line through user_name. It constructs the binding only when every lookup succeeds.
 * The first missing id ends the search with a NullPointerException carrying its resource name, and
 * the views already found are discarded.
 */
package com.tellenix.ixbebex.topic.databinding;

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
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuDialogCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final PressScaleImageButton btnMore;

  /**
   * CollapsedTextView and PressScaleImageButton are project views; the fields only hold their
   * references.
   */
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
   * Arguments are positional and several share a type (ten TextViews here), so swapping two in a
   * call compiles but binds the wrong views; bind's call must match this order.
   */
  private TikuDialogCommentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull PressScaleImageButton btnMore,
      @NonNull CollapsedTextView content, @NonNull TextView inputComment,
      @NonNull PressScaleImageButton ivClose, @NonNull ImageView ivLike,
      @NonNull ImageView ivReply, @NonNull ConstraintLayout mainDetails,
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

  @NonNull
  public static TikuDialogCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDialogCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent adds the root afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_dialog_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuDialogCommentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With seventeen lookups, id tracks the current one so any break reports exactly which view
    // was missing.
    missingId: {
      id = R.id.bottom_line;
      // No cast here, since the field type is View; a view of any class with this id satisfies the
      // lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_more;
      PressScaleImageButton btnMore = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.content;
      CollapsedTextView content = (CollapsedTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_comment;
      TextView inputComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // mainDetails is looked up as a descendant of the root, so its children such as content or
      // userIcon are still found from rootView directly.
      id = R.id.main_details;
      ConstraintLayout mainDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetails == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_count;
      TextView replayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; the root cast requires a
      // FrameLayout at the top of the layout.
      return new TikuDialogCommentDetailsBinding((FrameLayout) rootView, bottomLine, btnMore,
          content, inputComment, ivClose, ivLike, ivReply, mainDetails, noteDetails, pageState,
          recyclerView, replayCount, tvLikeCount, tvReplyCount, tvTime, userIcon, userName);
    }
    // Only a break reaches here, so id is the first unresolved one in lookup order, for example
    // R.id.page_state if everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
