/*
 * Binds the sh_course_item_luck_buy_entrance layout, a LinearLayout root holding a single required
 * SpecialHeightImageView. inflate builds the tree and passes it to bind. bind either wraps the
 * root and image together or throws naming the image id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemLuckBuyEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpecialHeightImageView image;

  private ShCourseItemLuckBuyEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull SpecialHeightImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemLuckBuyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemLuckBuyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_course_item_luck_buy_entrance, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemLuckBuyEntranceBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Looking up the image as SpecialHeightImageView means a differently typed view under this
      // id fails with ClassCastException here rather than reaching the null check.
      SpecialHeightImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ShCourseItemLuckBuyEntranceBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
