/*
 * Holds typed references to the views of the live_portrait_chat_single resource, whose top view is
 * a LinearLayout. bind casts the root, then finds five children by id: a HeadView, an ImageView
 * and three TextViews. It builds the binding only when all five are present, and both inflate
 * overloads reach this same bind. The root is exposed both by getRoot and as chatItemLayout.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePortraitChatSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout chatItemLayout;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final ImageView pcChatImg;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSystemBroadcast;

  @NonNull
  public final TextView tvUserName;

  private LivePortraitChatSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemLayout, @NonNull HeadView idPrivateHead,
      @NonNull ImageView pcChatImg, @NonNull TextView pcChatSingleMsg,
      @NonNull TextView pcChatSystemBroadcast, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatItemLayout = chatItemLayout;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the layout's own root. Attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.live_portrait_chat_single, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout chatItemLayout = (LinearLayout) rootView;

      id = R.id.id_private_head;
      HeadView idPrivateHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.pc_chat_img;
      ImageView pcChatImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pcChatImg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_msg;
      TextView pcChatSingleMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleMsg == null) {
        break missingId;
      }

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LivePortraitChatSingleBinding((LinearLayout) rootView, chatItemLayout,
          idPrivateHead, pcChatImg, pcChatSingleMsg, pcChatSystemBroadcast, tvUserName);
    }
    // Example: id_private_head is found but pc_chat_img is not. id stays at R.id.pc_chat_img, and
    // the exception message ends with package:id/pc_chat_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
