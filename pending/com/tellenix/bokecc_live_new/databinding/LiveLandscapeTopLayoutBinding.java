/*
 * Binds the live_landscape_top_layout tree, which has a RelativeLayout root, to typed fields.
 * These are a close ImageView, a new-announcement ImageView, and TextViews for definition,
 * announcement, title and user count. inflate produces the tree and hands it to bind. bind
 * resolves six ids under the root, takes rl_top_layout to be the root itself, and builds the
 * instance through the private constructor only when all six exist.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnounceNew;

  @NonNull
  public final ImageView ivPhoneLiveClose;

  /**
   * The root view, shared with rootView and never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvPhoneDefinition;

  @NonNull
  public final TextView tvPhoneLiveAnnounce;

  @NonNull
  public final TextView tvPhoneLiveTitle;

  @NonNull
  public final TextView tvPhoneLiveUserCount;

  private LiveLandscapeTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnounceNew, @NonNull ImageView ivPhoneLiveClose,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvPhoneDefinition,
      @NonNull TextView tvPhoneLiveAnnounce, @NonNull TextView tvPhoneLiveTitle,
      @NonNull TextView tvPhoneLiveUserCount) {
    this.rootView = rootView;
    this.ivAnnounceNew = ivAnnounceNew;
    this.ivPhoneLiveClose = ivPhoneLiveClose;
    this.rlTopLayout = rlTopLayout;
    this.tvPhoneDefinition = tvPhoneDefinition;
    this.tvPhoneLiveAnnounce = tvPhoneLiveAnnounce;
    this.tvPhoneLiveTitle = tvPhoneLiveTitle;
    this.tvPhoneLiveUserCount = tvPhoneLiveUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a parent supplied here only shapes
    // layout params.
    View root = inflater.inflate(R.layout.live_landscape_top_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding bind(@NonNull View rootView) {
    // Records which id each lookup is for, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_announce_new;
      ImageView ivAnnounceNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_phone_live_close;
      ImageView ivPhoneLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLiveClose == null) {
        break missingId;
      }

      // The cast comes after two lookups: if iv_announce_new or iv_phone_live_close is missing,
      // that error wins over a ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rlTopLayout = (RelativeLayout) rootView;

      id = R.id.tv_phone_definition;
      TextView tvPhoneDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDefinition == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_announce;
      TextView tvPhoneLiveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_title;
      TextView tvPhoneLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_user_count;
      TextView tvPhoneLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLiveUserCount == null) {
        break missingId;
      }

      // Returns only after all six lookups succeed, so every public field is non-null as
      // annotated.
      return new LiveLandscapeTopLayoutBinding((RelativeLayout) rootView, ivAnnounceNew,
          ivPhoneLiveClose, rlTopLayout, tvPhoneDefinition, tvPhoneLiveAnnounce, tvPhoneLiveTitle,
          tvPhoneLiveUserCount);
    }
    // Reached only by a break; for example, a missing tv_phone_definition leaves id at
    // R.id.tv_phone_definition, and the message ends in package:id/tv_phone_definition.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
