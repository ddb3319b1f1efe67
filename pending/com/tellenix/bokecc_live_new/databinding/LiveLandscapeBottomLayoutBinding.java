/*
 * Wraps the inflated live_landscape_bottom_layout tree and exposes its chat row controls as typed
 * fields: the emoji button, text input, send button, emoji grid and the ImageView under
 * iv_phone_live_barrage. Callers get an instance in one of two ways: from inflate, which inflates
 * the layout and then delegates to bind, or from bind on a tree they already have. Both paths end
 * in the private constructor, so every field is set once and is never null afterwards. bind looks
 * up each view under the root in a fixed order and fails on the first id it cannot find.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so this and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout idPushBottom;

  @NonNull
  public final ImageView idPushChatEmoji;

  @NonNull
  public final EditText idPushChatInput;

  @NonNull
  public final RelativeLayout idPushChatLayout;

  @NonNull
  public final Button idPushChatSend;

  @NonNull
  public final GridView idPushEmojiGrid;

  @NonNull
  public final ImageView ivPhoneLiveBarrage;

  private LiveLandscapeBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idPushBottom, @NonNull ImageView idPushChatEmoji,
      @NonNull EditText idPushChatInput, @NonNull RelativeLayout idPushChatLayout,
      @NonNull Button idPushChatSend, @NonNull GridView idPushEmojiGrid,
      @NonNull ImageView ivPhoneLiveBarrage) {
    this.rootView = rootView;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.idPushEmojiGrid = idPushEmojiGrid;
    this.ivPhoneLiveBarrage = ivPhoneLiveBarrage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is handed to the inflater only so that layout params come from it; attachment is
    // left to the next step so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.live_landscape_bottom_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, it holds the id that was missing.
    int id;
    missingId: {
      // A plain cast rather than a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before any child is searched.
      LinearLayout idPushBottom = (LinearLayout) rootView;

      id = R.id.id_push_chat_emoji;
      ImageView idPushChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      EditText idPushChatInput = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      RelativeLayout idPushChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_chat_send;
      Button idPushChatSend = ViewBindings.findChildViewById(rootView, id);
      if (idPushChatSend == null) {
        break missingId;
      }

      id = R.id.id_push_emoji_grid;
      GridView idPushEmojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      id = R.id.iv_phone_live_barrage;
      ImageView ivPhoneLiveBarrage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLiveBarrage == null) {
        break missingId;
      }

      return new LiveLandscapeBottomLayoutBinding((LinearLayout) rootView, idPushBottom, idPushChatEmoji,
          idPushChatInput, idPushChatLayout, idPushChatSend, idPushEmojiGrid, ivPhoneLiveBarrage);
    }
    // Example: if id_push_chat_input is absent, id still holds R.id.id_push_chat_input, and
    // getResourceName turns it into the package:id/id_push_chat_input form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
