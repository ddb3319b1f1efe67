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

import b.i0_2;
import b.j0_2;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Typed references to the views of live_portrait_chat_layout. The constructor is private, so bind
 * is the only way in.
 */
public final class LivePortraitChatLayoutBinding implements b_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RelativeLayout chatViewContainer;

  @i0_2
  public final LinearLayout idPushBottom;

  @i0_2
  public final ImageView idPushChatEmoji;

  @i0_2
  public final EditText idPushChatInput;

  @i0_2
  public final ConstraintLayout idPushChatLayout;

  @i0_2
  public final QMUIRoundButton idPushChatSend;

  @i0_2
  public final GridView idPushEmojiGrid;

  private LivePortraitChatLayoutBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RelativeLayout chatViewContainer, @i0_2 LinearLayout idPushBottom,
      @i0_2 ImageView idPushChatEmoji, @i0_2 EditText idPushChatInput,
      @i0_2 ConstraintLayout idPushChatLayout, @i0_2 QMUIRoundButton idPushChatSend,
      @i0_2 GridView idPushEmojiGrid) {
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
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LivePortraitChatLayoutBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LivePortraitChatLayoutBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LivePortraitChatLayoutBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break jumps to the throw after this block, and id holds the child that was not found.
    missingId: {
      // The root is chatViewContainer and is cast before any lookup. A root that is not a
      // RelativeLayout throws ClassCastException even if children are also missing.
      RelativeLayout chatViewContainer = (RelativeLayout) rootView;

      id = R.id.id_push_bottom;
      LinearLayout idPushBottom = (LinearLayout) c_2.a(rootView, id);
      if (idPushBottom == null) {
        break missingId;
      }

      id = R.id.id_push_chat_emoji;
      ImageView idPushChatEmoji = (ImageView) c_2.a(rootView, id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      EditText idPushChatInput = (EditText) c_2.a(rootView, id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      ConstraintLayout idPushChatLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_chat_send;
      // A view with this id that is not a QMUIRoundButton throws ClassCastException, not the
      // missing-view error.
      QMUIRoundButton idPushChatSend = (QMUIRoundButton) c_2.a(rootView, id);
      if (idPushChatSend == null) {
        break missingId;
      }

      id = R.id.id_push_emoji_grid;
      GridView idPushEmojiGrid = (GridView) c_2.a(rootView, id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      return new LivePortraitChatLayoutBinding((RelativeLayout) rootView, chatViewContainer,
          idPushBottom, idPushChatEmoji, idPushChatInput, idPushChatLayout, idPushChatSend,
          idPushEmojiGrid);
    }
    // A missing child surfaces as NullPointerException naming it, for example
    // package:id/id_push_chat_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
