/*
 * Binds the item_videodownload_popup_children layout, whose root is a RelativeLayout, to a holder
 * with a status image and two text views. The inflate overloads create the tree and pass it to
 * bind, which finds each child by id in a fixed order and throws if one is missing.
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

public final class ItemVideodownloadPopupChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Not a child: it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llVideoListItem;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvFileSize;

  private ItemVideodownloadPopupChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout llVideoListItem,
      @NonNull TextView tvCentre, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideodownloadPopupChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideodownloadPopupChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView step below needs a non-null parent when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.item_videodownload_popup_children, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVideodownloadPopupChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status;
      // The lookup result is typed as the local variable, so a view of another type under this id
      // makes the assignment fail with ClassCastException rather than yield null.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing iv_status is reported before a wrong root
      // type. A wrong root type is reported before a missing tv_centre or tv_file_size.
      RelativeLayout llVideoListItem = (RelativeLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new ItemVideodownloadPopupChildrenBinding((RelativeLayout) rootView, ivStatus,
          llVideoListItem, tvCentre, tvFileSize);
    }
    // id still holds the last id checked, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
