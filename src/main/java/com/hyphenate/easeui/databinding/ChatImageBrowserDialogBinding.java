/*
 * Binds the chat_image_browser_dialog layout: a FrameLayout root holding a close-button image,
 * save and position text views, and a HackyViewPager. Both inflate overloads go through the
 * three-argument one, which inflates the layout, adds the root to the parent if asked and calls
 * bind. bind finds the four children by id in order. A caller therefore gets either a binding with
 * all four set or a NullPointerException naming the first id not found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.tellenix.func.image.HackyViewPager;

public final class ChatImageBrowserDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final HackyViewPager viewPager;

  private ChatImageBrowserDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView saveButton, @NonNull TextView tvPosition,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageBrowserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as calling the three-argument form with a null parent and false. The root is
    // then neither sized from a container nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageBrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_image_browser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageBrowserDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. With
    // close_button found and save_button missing, the message reports save_button and tv_position
    // is never looked up.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ChatImageBrowserDialogBinding((FrameLayout) rootView, closeButton, saveButton,
          tvPosition, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
