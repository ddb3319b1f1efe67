/*
 * Binds the chat screen layout, a RelativeLayout root that holds the message list, the input menu
 * and the voice recorder view. Callers get the holder from inflate, which creates the tree
 * detached and attaches it on request, or from bind on an existing root. bind looks up the three
 * children in order and throws a NullPointerException naming the first missing id. A holder that
 * is returned therefore has all three references set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

public final class EaseLayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseChatMessageListLayout layoutChatMessage;

  @NonNull
  public final EaseChatInputMenu layoutMenu;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private EaseLayoutChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseChatMessageListLayout layoutChatMessage, @NonNull EaseChatInputMenu layoutMenu,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to cast;
    // attaching afterwards keeps that same root.
    View root = inflater.inflate(R.layout.ease_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // The message list comes first, then the menu, then the recorder; this order decides which
      // id is reported when more than one view is missing.
      id = R.id.layout_chat_message;
      EaseChatMessageListLayout layoutChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      EaseChatInputMenu layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new EaseLayoutChatBinding((RelativeLayout) rootView, layoutChatMessage, layoutMenu,
          voiceRecorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
