package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import r.b_2;
import r.c_2;

/**
 * Binds the ease_row_received_picture layout. Here image is an EaseImageView, and llLoading,
 * percentage and progressBar are all required, so the layout must keep them.
 */
public final class EaseRowReceivedPictureBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final RelativeLayout bubble;

  @l0_2
  public final EaseImageView image;

  @l0_2
  public final EaseImageView ivUserhead;

  @l0_2
  public final LinearLayout llLoading;

  @l0_2
  public final TextView percentage;

  @l0_2
  public final ProgressBar progressBar;

  @l0_2
  public final TextView timestamp;

  @l0_2
  public final TextView tvUserid;

  private EaseRowReceivedPictureBinding(@l0_2 LinearLayout rootView, @l0_2 RelativeLayout bubble,
      @l0_2 EaseImageView image, @l0_2 EaseImageView ivUserhead, @l0_2 LinearLayout llLoading,
      @l0_2 TextView percentage, @l0_2 ProgressBar progressBar, @l0_2 TextView timestamp,
      @l0_2 TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseRowReceivedPictureBinding inflate(@l0_2 LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller owns placement and the root's layout_ attributes
    // are not applied yet.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseRowReceivedPictureBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attachToParent only decides the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_received_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the freshly inflated root stays in the parent when attachToParent was true.
    return bind(root);
  }

  @l0_2
  public static EaseRowReceivedPictureBinding bind(@l0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = c_2.a(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      // Declared as EaseImageView, so a plain ImageView with this id in the layout would fail the
      // typed lookup rather than return null.
      EaseImageView image = c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = c_2.a(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = c_2.a(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = c_2.a(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = c_2.a(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = c_2.a(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The root must be a LinearLayout; that is checked only here, after all children are found.
      return new EaseRowReceivedPictureBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, percentage, progressBar, timestamp, tvUserid);
    }
    // The id is resolved to its resource name only on failure, so the happy path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
