/*
 * Holds typed references to the views of the live_portrait_chat_layout resource, whose top view is
 * a RelativeLayout. Both inflate overloads build the tree and pass it to bind. bind casts the root
 * first and then finds six children by id, among them an EditText, a GridView, a ConstraintLayout
 * and a QMUIRoundButton from the QMUI library. The binding exists only once all six are found. The
 * root appears twice, through getRoot and as chatViewContainer.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePortraitChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root before any id
   * lookup.
   */
  @NonNull
  public final RelativeLayout chatViewContainer;

  @NonNull
  public final LinearLayout idPushBottom;

  @NonNull
  public final ImageView idPushChatEmoji;

  @NonNull
  public final EditText idPushChatInput;

  @NonNull
  public final ConstraintLayout idPushChatLayout;

  /**
   * The view under id_push_chat_send must be a QMUIRoundButton or a subclass of it, or bind fails
   * on the cast with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton idPushChatSend;

  @NonNull
  public final GridView idPushEmojiGrid;

  private LivePortraitChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatViewContainer, @NonNull LinearLayout idPushBottom,
      @NonNull ImageView idPushChatEmoji, @NonNull EditText idPushChatInput,
      @NonNull ConstraintLayout idPushChatLayout, @NonNull QMUIRoundButton idPushChatSend,
      @NonNull GridView idPushEmojiGrid) {
    this.rootView = rootView;
    this.chatViewContainer = chatViewContainer;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.idPushEmojiGrid = idPushEmojiGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root and not the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.live_portrait_chat_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root that is not a RelativeLayout therefore
      // throws ClassCastException at once, and no missing id is reported.
      RelativeLayout chatViewContainer = (RelativeLayout) rootView;

      id = R.id.id_push_bottom;
      LinearLayout idPushBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPushBottom == null) {
        break missingId;
      }

      id = R.id.id_push_chat_emoji;
      ImageView idPushChatEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      EditText idPushChatInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      // The view under id_push_chat_layout must be the AndroidX ConstraintLayout, or this cast
      // throws ClassCastException instead of a missing-id error.
      ConstraintLayout idPushChatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_chat_send;
      QMUIRoundButton idPushChatSend = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (idPushChatSend == null) {
        break missingId;
      }

      id = R.id.id_push_emoji_grid;
      GridView idPushEmojiGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      return new LivePortraitChatLayoutBinding((RelativeLayout) rootView, chatViewContainer,
          idPushBottom, idPushChatEmoji, idPushChatInput, idPushChatLayout, idPushChatSend,
          idPushEmojiGrid);
    }
    // Example: id_push_bottom and id_push_chat_emoji are found but id_push_chat_input is not. id
    // stays at R.id.id_push_chat_input, and the message ends with its full name,
    // package:id/id_push_chat_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
