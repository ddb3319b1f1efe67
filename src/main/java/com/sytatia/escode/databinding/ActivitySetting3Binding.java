/*
 * Gives the settings screen typed access to its root LinearLayout, a logout text, seven row
 * containers and the cache-size text. Instances come only from inflate or bind: inflate builds the
 * layout and passes its root to bind, and bind looks up every child id and fails fast if one is
 * absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of activity_setting3 (the settings page). bind sets all nine fields,
 * and none is ever null.
 */
public final class ActivitySetting3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final RelativeLayout netDetection;

  @NonNull
  public final RelativeLayout rlAboutSoft;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final RelativeLayout rlUploadLog;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivitySetting3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLoginOut, @NonNull RelativeLayout netDetection, @NonNull RelativeLayout rlAboutSoft, @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlLoginOut, @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlShareApp, @NonNull RelativeLayout rlUploadLog, @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.netDetection = netDetection;
    this.rlAboutSoft = rlAboutSoft;
    this.rlClearCache = rlClearCache;
    this.rlLoginOut = rlLoginOut;
    this.rlScore = rlScore;
    this.rlShareApp = rlShareApp;
    this.rlUploadLog = rlUploadLog;
    this.tvCacheSize = tvCacheSize;
  }

  /**
   * Returns the LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySetting3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent still supplies layout params while the
    // returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in order and throws NullPointerException with the resource name of the
   * first one not found.
   */
  @NonNull
  public static ActivitySetting3Binding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names exactly the view that was
    // missing.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception;
    // only a complete lookup reaches the constructor.
    missingId: {
      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.net_detection;
      RelativeLayout netDetection = ViewBindings.findChildViewById(rootView, id);
      if (netDetection == null) {
        break missingId;
      }

      id = R.id.rl_about_soft;
      RelativeLayout rlAboutSoft = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutSoft == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_share_app;
      RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.rl_upload_log;
      RelativeLayout rlUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLog == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException after all nine lookups succeed.
      return new ActivitySetting3Binding((LinearLayout) rootView, btnLoginOut, netDetection, rlAboutSoft, rlClearCache, rlLoginOut, rlScore, rlShareApp, rlUploadLog, tvCacheSize);
    }
    // Turns the numeric id into its resource name, e.g. package:id/rl_score, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
