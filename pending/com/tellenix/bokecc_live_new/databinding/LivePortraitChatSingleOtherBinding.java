/*
 * Binds the views of the live_portrait_chat_single_other layout to final fields: a LinearLayout
 * root holding one HeadView, one ImageView and three TextViews. Either inflate overload creates
 * the hierarchy and hands it to bind. bind looks up the five child ids in a fixed order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. Instances hold no state beyond these view references, which are set once in
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

/**
 * A view binding implementation that associates a view hierarchy defined by layout resource
 * {@code layout/live_portrait_chat_single_other}.
 * An instance of the binding class provides direct, type-safe access to views in the hierarchy.
 * The binding class also defines an accessor {@link #getRoot()} for a root view of the hierarchy.
 */
public final class LivePortraitChatSingleOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final ImageView pcChatImg;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSingleName;

  @NonNull
  public final TextView pcChatSystemBroadcast;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, which is what keeps
   * each NonNull field non-null.
   */
  private LivePortraitChatSingleOtherBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView idPrivateHead, @NonNull ImageView pcChatImg,
      @NonNull TextView pcChatSingleMsg, @NonNull TextView pcChatSingleName,
      @NonNull TextView pcChatSystemBroadcast) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSingleName = pcChatSingleName;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent is used only for layout params and the
    // attaching is done by addView below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.live_portrait_chat_single_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.id_private_head;
      HeadView idPrivateHead = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.pc_chat_img;
      ImageView pcChatImg = ViewBindings.findChildViewById(rootView, id);
      if (pcChatImg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_msg;
      TextView pcChatSingleMsg = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleMsg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_name;
      TextView pcChatSingleName = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleName == null) {
        break missingId;
      }

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      return new LivePortraitChatSingleOtherBinding((LinearLayout) rootView, idPrivateHead,
          pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast);
    }
    // id still holds the first id whose lookup returned null. For example, if pc_chat_img is
    // absent, the message names that id even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
