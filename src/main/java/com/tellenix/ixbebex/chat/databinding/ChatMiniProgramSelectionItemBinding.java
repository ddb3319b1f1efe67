/*
 * Wraps the chat_mini_program_selection_item layout, a LinearLayout root with one required
 * TextView, reached through inflate or bind. With a single lookup, bind either returns an instance
 * or throws naming mine_program_name.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMiniProgramSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineProgramName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees mineProgramName
   * is non-null.
   */
  private ChatMiniProgramSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineProgramName) {
    this.rootView = rootView;
    this.mineProgramName = mineProgramName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMiniProgramSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMiniProgramSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true it must be non-null,
    // since the root is added to it by hand and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.chat_mini_program_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMiniProgramSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mine_program_name;
      TextView mineProgramName = ViewBindings.findChildViewById(rootView, id);
      if (mineProgramName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when the
      // TextView was found.
      return new ChatMiniProgramSelectionItemBinding((LinearLayout) rootView, mineProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
