/*
 * Binds the item_wrong_topic layout to typed fields. inflate builds the view tree from that
 * resource and hands it to bind, which looks up three child views by id and then either wraps them
 * together with the root or throws. The root RelativeLayout fills both rootView and
 * wrongItemContainer, so those two fields hold the same object.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWrongTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wrongItemContainer;

  @NonNull
  public final ImageView wrongLockImg;

  @NonNull
  public final TextView wrongLockState;

  @NonNull
  public final TextView wrongRateTitle;

  private ItemWrongTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout wrongItemContainer, @NonNull ImageView wrongLockImg,
      @NonNull TextView wrongLockState, @NonNull TextView wrongRateTitle) {
    this.rootView = rootView;
    this.wrongItemContainer = wrongItemContainer;
    this.wrongLockImg = wrongLockImg;
    this.wrongLockState = wrongLockState;
    this.wrongRateTitle = wrongRateTitle;
  }

  @NonNull
  public static ItemWrongTopicBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or this cast throws ClassCastException before any lookup
    // runs. The cast is reused for the container field because findChildViewById only searches
    // views below the root.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int viewId = R.id.wrongLockImg;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      android.widget.ImageView wrongLockImg = ViewBindings.findChildViewById(rootView, viewId);
      if (wrongLockImg == null) {
        break missingId;
      }

      viewId = R.id.wrongLockState;
      android.widget.TextView wrongLockState = ViewBindings.findChildViewById(rootView, viewId);
      if (wrongLockState == null) {
        break missingId;
      }

      viewId = R.id.wrongRateTitle;
      android.widget.TextView wrongRateTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (wrongRateTitle == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and wrongItemContainer return one view.
      return new ItemWrongTopicBinding(rootLayout, rootLayout, wrongLockImg, wrongLockState,
        wrongRateTitle);
    }
    // Reached only through a break, with viewId still set to the id that failed. A missing
    // wrongLockState yields a message ending in a name of the form package:id/wrongLockState.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false, so it only supplies layout parameters. Attaching is
    // done by hand below, and attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.item_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return ItemWrongTopicBinding.bind(view);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
