/*
 * Binds the chat_setting_activity layout: a LinearLayout root with two arrow-style rows,
 * avoid_disturb and new_message_notifcation, and one switch row, item_switch_speaker. bind
 * resolves the three IDs in the order avoid_disturb, item_switch_speaker, new_message_notifcation
 * and throws at the first one missing, naming its resource. Both inflate methods end in bind.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.chat.common.widget.SwitchItemView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView avoidDisturb;

  @NonNull
  public final SwitchItemView itemSwitchSpeaker;

  /**
   * The field name follows the layout ID new_message_notifcation letter for letter. Any change to
   * the ID in the layout must also be made in the R.id reference in bind.
   */
  @NonNull
  public final ArrowItemView newMessageNotifcation;

  private ChatSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView avoidDisturb, @NonNull SwitchItemView itemSwitchSpeaker,
      @NonNull ArrowItemView newMessageNotifcation) {
    this.rootView = rootView;
    this.avoidDisturb = avoidDisturb;
    this.itemSwitchSpeaker = itemSwitchSpeaker;
    this.newMessageNotifcation = newMessageNotifcation;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was
    // searched for, so the message after the block names it.
    missingId: {
      id = R.id.avoid_disturb;
      ArrowItemView avoidDisturb = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (avoidDisturb == null) {
        break missingId;
      }

      id = R.id.item_switch_speaker;
      // A view that has this ID but is not a SwitchItemView throws a ClassCastException here, not
      // the missing-ID exception.
      SwitchItemView itemSwitchSpeaker = (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchSpeaker == null) {
        break missingId;
      }

      id = R.id.new_message_notifcation;
      ArrowItemView newMessageNotifcation = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (newMessageNotifcation == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups have succeeded. A root of another type
      // fails here with a ClassCastException.
      return new ChatSettingActivityBinding((LinearLayout) rootView, avoidDisturb,
          itemSwitchSpeaker, newMessageNotifcation);
    }
    // id holds the first missing ID in lookup order. For example, with avoid_disturb present and
    // item_switch_speaker absent, the message names item_switch_speaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
