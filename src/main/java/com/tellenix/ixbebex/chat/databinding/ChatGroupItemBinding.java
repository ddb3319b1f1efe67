/*
 * Binds the chat_group_item layout: a ConstraintLayout root with an avatar image view, a bottom
 * line view, and name and signature TextViews. bind checks those four IDs in that order and throws
 * at the first one not found, naming its resource. Each inflate call produces a fresh view and
 * then goes through bind.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Kept as a plain View because its lookup applies no cast; only the view's presence is required.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  private ChatGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull EaseImageView avatar,
      @NonNull View bottomLine, @NonNull TextView name, @NonNull TextView signature) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.name = name;
    this.signature = signature;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was
    // searched for, so the message after the block names it.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = (EaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // No cast is applied here, so any view type carrying bottom_line is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      return new ChatGroupItemBinding((ConstraintLayout) rootView, avatar, bottomLine, name,
          signature);
    }
    // id holds the first missing ID in lookup order. For example, if avatar is present but
    // bottom_line is absent, the message names bottom_line and name and signature are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
