/*
 * Holds the views of a sent user card row: a LinearLayout root and twelve required children, the
 * received card's nine plus msgStatus, tvAck and tvDelivered. Callers get an instance from bind,
 * either directly on an existing view or through either inflate method, which inflates the row
 * layout first. bind tries each id in a fixed order, builds the instance only when all twelve are
 * found, and otherwise throws a NullPointerException carrying the resource name of the first
 * missing id. The fields are final and set once.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseRowSentUserCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  private EaseRowSentUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView headImageView,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView showLine,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid, @NonNull TextView userCard, @NonNull TextView userId,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentUserCardBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id whose lookup came back null.
    int id;
    // Lookups run in the order listed and stop at the first failure. For example, if msg_status is
    // missing, three views are found, id holds the msg_status constant, and the eight later ids
    // are never checked.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.head_Image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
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

      id = R.id.user_card;
      TextView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EaseRowSentUserCardBinding((LinearLayout) rootView, bubble, headImageView,
          ivUserhead, msgStatus, showLine, timestamp, tvAck, tvDelivered, tvUserid, userCard, userId,
          userNickName);
    }
    // getResourceName renders the id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only supplies layout params, and attaching
    // happens through addView so bind always sees the row. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ease_row_sent_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
