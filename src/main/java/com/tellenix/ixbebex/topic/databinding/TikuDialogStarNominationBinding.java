package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.l0_2;
import b.n0_2;

import com.tellenix.view.AspectHeightImageView;
import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Binding for tiku_dialog_star_nomination. iv_desc must be an AspectHeightImageView in the layout,
 * not a plain ImageView, or the cast in bind throws ClassCastException.
 */
public final class TikuDialogStarNominationBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ImageView ivClose;

  @l0_2
  public final AspectHeightImageView ivDesc;

  private TikuDialogStarNominationBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ImageView ivClose, @l0_2 AspectHeightImageView ivDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDesc = ivDesc;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuDialogStarNominationBinding bind(@l0_2 View rootView) {
    int id;
    // iv_close is checked before iv_desc, so if both are missing the exception names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      AspectHeightImageView ivDesc = (AspectHeightImageView) c_2.a(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      return new TikuDialogStarNominationBinding((ConstraintLayout) rootView, ivClose, ivDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @l0_2
  public static TikuDialogStarNominationBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuDialogStarNominationBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tiku_dialog_star_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
