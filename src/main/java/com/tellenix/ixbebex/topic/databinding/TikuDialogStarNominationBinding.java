/*
 * Binds the tiku_dialog_star_nomination layout, whose ConstraintLayout root holds two required
 * children: an ImageView and an AspectHeightImageView. inflate creates the layout and calls bind,
 * which resolves both children by ID and throws when either one is absent.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.AspectHeightImageView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuDialogStarNominationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AspectHeightImageView ivDesc;

  private TikuDialogStarNominationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AspectHeightImageView ivDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDesc = ivDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuDialogStarNominationBinding bind(@NonNull View rootView) {
    // id records the ID being searched before each lookup, so the exception reports iv_close if
    // both views are absent and iv_desc if only that one is.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      // The cast requires iv_desc to be an AspectHeightImageView or a subclass. A plain ImageView
      // under this ID fails with ClassCastException.
      AspectHeightImageView ivDesc = (AspectHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      // The root is cast only now, after both children have been found.
      return new TikuDialogStarNominationBinding((ConstraintLayout) rootView, ivClose, ivDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuDialogStarNominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDialogStarNominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done separately so bind receives the
    // root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tiku_dialog_star_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
