/*
 * Binds the views of the live_portrait_chat_single_self layout to final fields: the same five
 * child ids as the other-user chat binding, plus a LinearLayout with id self_chat. inflate creates
 * the hierarchy and passes its root to bind. bind resolves the six ids in order and constructs the
 * binding only if all are found; otherwise it throws a NullPointerException that names the first
 * missing one. The resulting instance holds only these view references, set once in the private
 * constructor.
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
 * {@code layout/live_portrait_chat_single_self}.
 * An instance of the binding class provides direct, type-safe access to views in the hierarchy.
 * The binding class also defines an accessor {@link #getRoot()} for a root view of the hierarchy.
 */
public final class LivePortraitChatSingleSelfBinding implements ViewBinding {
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
   * Looked up last in bind, so its absence is reported only when the five earlier ids are all
   * present.
   */
  @NonNull
  public final LinearLayout selfChat;

  private LivePortraitChatSingleSelfBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView idPrivateHead, @NonNull ImageView pcChatImg,
      @NonNull TextView pcChatSingleMsg, @NonNull TextView pcChatSingleName,
      @NonNull TextView pcChatSystemBroadcast, @NonNull LinearLayout selfChat) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSingleName = pcChatSingleName;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
    this.selfChat = selfChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned View is the layout root; when
    // attachToParent is true the root is added with addView instead, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.live_portrait_chat_single_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleSelfBinding bind(@NonNull View rootView) {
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

      id = R.id.self_chat;
      LinearLayout selfChat = ViewBindings.findChildViewById(rootView, id);
      if (selfChat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LivePortraitChatSingleSelfBinding((LinearLayout) rootView, idPrivateHead,
          pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast, selfChat);
    }
    // getResourceName turns the recorded int id into its resource name for the message; it runs
    // only when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
