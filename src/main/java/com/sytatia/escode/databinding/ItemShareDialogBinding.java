/*
 * Binds the item_share_dialog layout, a LinearLayout root with an ImageView held in tvLogo and a
 * TextView held in tvTitle, produced through inflate followed by bind.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ImageView: bind casts the view with id tv_logo to that type, so a text view under
   * that id would fail the cast.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLogo = tvLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is inflated standalone, its XML layout
    // parameters have nothing to resolve against, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id still set to the id that failed.
    missingId: {
      id = R.id.tv_logo;
      ImageView tvLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareDialogBinding((LinearLayout) rootView, tvLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
