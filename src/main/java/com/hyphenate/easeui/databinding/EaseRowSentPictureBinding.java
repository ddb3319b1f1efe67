/*
 * Binds the views of the ease_row_sent_picture layout to typed final fields, among them two
 * EaseImageView children, image and ivUserhead. The inflate overloads inflate that layout and pass
 * the root to bind, while callers holding an existing root call bind directly. bind checks eleven
 * child ids in a fixed order and constructs the holder only if each is found; when one is not, it
 * throws with that id's resource name. The constructor sets every reference once and nothing
 * reassigns them afterwards.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseRowSentPictureBinding implements ViewBinding {
  /**
   * Available only through getRoot; it is the view handed to bind, cast to LinearLayout after all
   * child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Both image and ivUserhead are EaseImageView, so a layout defining either as a plain ImageView
   * would make the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final EaseImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private so that the only path in is bind, where each argument has passed its null check.
   */
  private EaseRowSentPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView image,
      @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull ImageView msgStatus, @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false because true would return the parent instead of the row;
    // the separate addView below attaches it while bind still gets the row.
    View root = inflater.inflate(R.layout.ease_row_sent_picture, parent, false);
    // parent has to be non-null when attachToParent is true, or the addView call on it throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the block to the throw, with id left at that lookup. For
    // example, if ll_loading is absent, bubble, image and iv_userhead are found, id is
    // R.id.ll_loading when the break runs, and the remaining seven ids are never looked up.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      EaseImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new EaseRowSentPictureBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, msgStatus, percentage, progressBar, timestamp, tvAck, tvDelivered, tvUserid);
    }
    // The resource name, in package:id/name form, tells which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
