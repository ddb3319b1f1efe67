/*
 * Binds a tab-item layout whose LinearLayout root holds a line view, a lock image and a title
 * text; inflate builds the tree and bind resolves the three children by id, throwing if one is
 * missing.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under iv_line; code needing image methods
   * must cast it itself.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivTabLock;

  @NonNull
  public final TextView tvTitle;

  private ShTabItemBinding(@NonNull LinearLayout rootView, @NonNull View ivLine,
      @NonNull ImageView ivTabLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivTabLock = ivTabLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached tab view, which suits callers that hand it to a
    // tab container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the tab root; adding it afterwards keeps that root for
    // bind.
    View root = inflater.inflate(R.layout.sh_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShTabItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error message can name the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_line;
      // No cast here, so this step fails only when nothing has the id.
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_tab_lock;
      ImageView ivTabLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ShTabItemBinding((LinearLayout) rootView, ivLine, ivTabLock, tvTitle);
    }
    // For example, if iv_line and iv_tab_lock resolve but tv_title does not, the message ends with
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
