/*
 * Binds the views of the activity_video_download layout to typed final fields: a toolbar, a
 * free-space row with its text, a page indicator and a pager. The inflate overloads build the tree
 * and pass it to bind. bind looks up each required view, fails fast on the first absent one, and
 * otherwise builds the single immutable instance through the private constructor.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.DownloadPagerIndicator;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToobar;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  @NonNull
  public final DownloadPagerIndicator tpIndicator;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final ViewPager viewpagerDownload;

  /**
   * Only bind calls this, after all five lookups have returned a view.
   */
  private ActivityVideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mToobar,
      @NonNull RelativeLayout rlFreeSpace, @NonNull DownloadPagerIndicator tpIndicator,
      @NonNull TextView tvFreeSpace, @NonNull ViewPager viewpagerDownload) {
    this.rootView = rootView;
    this.mToobar = mToobar;
    this.rlFreeSpace = rlFreeSpace;
    this.tpIndicator = tpIndicator;
    this.tvFreeSpace = tvFreeSpace;
    this.viewpagerDownload = viewpagerDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the parent's layout params and
    // leaves the attach to the addView below.
    View root = inflater.inflate(R.layout.activity_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of their ids, so when several views are missing, only
    // the first failing one of mToobar, rl_free_space, tp_indicator, tv_free_space and
    // viewpager_download is reported.
    missingId: {
      id = R.id.mToobar;
      Toolbar mToobar = ViewBindings.findChildViewById(rootView, id);
      if (mToobar == null) {
        break missingId;
      }

      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      id = R.id.tp_indicator;
      DownloadPagerIndicator tpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tpIndicator == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      TextView tvFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      id = R.id.viewpager_download;
      ViewPager viewpagerDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDownload == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityVideoDownloadBinding((LinearLayout) rootView, mToobar, rlFreeSpace,
          tpIndicator, tvFreeSpace, viewpagerDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
