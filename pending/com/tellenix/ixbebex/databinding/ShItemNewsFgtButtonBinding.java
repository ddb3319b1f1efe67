/*
 * Binds the sh_item_news_fgt_button layout, a RelativeLayout root holding an ImageView and a
 * TextView, into final typed fields. Both inflate overloads funnel into bind, which looks up the
 * children in a fixed order and builds the instance only when each one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemNewsFgtButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvText;

  private ShItemNewsFgtButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlButton, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlButton = rlButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemNewsFgtButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemNewsFgtButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the addView below
    // attaches only on request, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sh_item_news_fgt_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemNewsFgtButtonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      RelativeLayout rlButton = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ShItemNewsFgtButtonBinding((RelativeLayout) rootView, ivImage, rlButton, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_image is found but tv_text is not, id still holds R.id.tv_text and the
    // message ends with its resource name, such as one ending in id/tv_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
