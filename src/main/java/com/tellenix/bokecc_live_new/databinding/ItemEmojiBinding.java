/*
 * Binds the item_emoji layout, a LinearLayout root with one ImageView found by id_item_emoji. Both
 * inflate methods inflate that layout and pass it to bind. bind returns the binding or throws when
 * the ImageView is missing.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idItemEmoji;

  private ItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView idItemEmoji) {
    this.rootView = rootView;
    this.idItemEmoji = idItemEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only provides layout params; addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_item_emoji;
      // The cast fails with ClassCastException if the view carrying this id is not an ImageView.
      ImageView idItemEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idItemEmoji == null) {
        break missingId;
      }

      return new ItemEmojiBinding((LinearLayout) rootView, idItemEmoji);
    }
    // With a single lookup, the message always names id_item_emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
