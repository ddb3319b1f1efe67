/*
 * Turns an inflated setting_activity view tree into one object whose final fields point at its
 * eighteen views, so callers reach them by field. inflate loads the layout without attaching it,
 * adds it to the parent if asked, then hands the root to bind. bind looks each required child up
 * by id in a fixed order, casts the root, and either calls the private constructor or throws on
 * the first id it cannot find. Instances share no state and are built only through bind or
 * inflate.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binds setting_activity: eighteen views under a LinearLayout root, with llMain being that root
 * itself. Once bind returns, every field is non-null.
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * getRoot returns this reference, and it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  /**
   * findChildViewById is generic, so the assignment in bind casts to SwitchCompat; a view with
   * this id of another class throws ClassCastException there instead of taking the missing-view
   * path.
   */
  @NonNull
  public final SwitchCompat btnSync;

  @NonNull
  public final ImageView ivCacheRight;

  @NonNull
  public final ImageView ivResourceRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAssets;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCloud;

  @NonNull
  public final RelativeLayout rlLogUpload;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlRegisterVip;

  @NonNull
  public final RelativeLayout rlSoftFeedback;

  @NonNull
  public final RelativeLayout rlUserMacAddress;

  @NonNull
  public final SwitchCompat switchUseMacAddress;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; the layout's view must be this class or
   * bind throws ClassCastException when it assigns it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvResourceVersion;

  /**
   * Stores the references without checking them, so the non-null guarantee comes entirely from
   * bind's checks before it calls this.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull SwitchCompat btnSync, @NonNull ImageView ivCacheRight,
      @NonNull ImageView ivResourceRight, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAssets,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlCloud,
      @NonNull RelativeLayout rlLogUpload, @NonNull RelativeLayout rlLoginOut,
      @NonNull RelativeLayout rlRegisterVip, @NonNull RelativeLayout rlSoftFeedback,
      @NonNull RelativeLayout rlUserMacAddress, @NonNull SwitchCompat switchUseMacAddress,
      @NonNull Toolbar toolbar, @NonNull TextView tvCacheSize,
      @NonNull TextView tvResourceVersion) {
    // Each assignment pairs a parameter with the field of the same name.
    this.rootView = rootView;
    this.about = about;
    this.btnSync = btnSync;
    this.ivCacheRight = ivCacheRight;
    this.ivResourceRight = ivResourceRight;
    this.llMain = llMain;
    this.rlAbout = rlAbout;
    this.rlAssets = rlAssets;
    this.rlClearCache = rlClearCache;
    this.rlCloud = rlCloud;
    this.rlLogUpload = rlLogUpload;
    this.rlLoginOut = rlLoginOut;
    this.rlRegisterVip = rlRegisterVip;
    this.rlSoftFeedback = rlSoftFeedback;
    this.rlUserMacAddress = rlUserMacAddress;
    this.switchUseMacAddress = switchUseMacAddress;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvResourceVersion = tvResourceVersion;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it can still be read after a break leaves it.
    int id;
    // Lookups run in order and stop at the first miss. id still holds that view's id, so the
    // message names it, and the views after it are never searched.
    missingId: {
      // about is the first lookup, so a root with none of these children fails naming about.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      SwitchCompat btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.iv_cache_right;
      ImageView ivCacheRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheRight == null) {
        break missingId;
      }

      id = R.id.iv_resource_right;
      ImageView ivResourceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceRight == null) {
        break missingId;
      }

      // llMain is the root cast rather than a lookup, so id still holds R.id.iv_resource_right
      // here. It is only read after a later miss, by which time it has been reassigned. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_assets;
      RelativeLayout rlAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlAssets == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      // Example: if rl_cloud is absent, id equals R.id.rl_cloud when the break runs, and every
      // view from rl_log_upload onward is never searched.
      id = R.id.rl_cloud;
      RelativeLayout rlCloud = ViewBindings.findChildViewById(rootView, id);
      if (rlCloud == null) {
        break missingId;
      }

      id = R.id.rl_log_upload;
      RelativeLayout rlLogUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlLogUpload == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_register_vip;
      RelativeLayout rlRegisterVip = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterVip == null) {
        break missingId;
      }

      id = R.id.rl_soft_feedback;
      RelativeLayout rlSoftFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlSoftFeedback == null) {
        break missingId;
      }

      id = R.id.rl_user_mac_address;
      RelativeLayout rlUserMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMacAddress == null) {
        break missingId;
      }

      // A second SwitchCompat; the same cast rule as btnSync applies.
      id = R.id.switch_use_mac_address;
      SwitchCompat switchUseMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchUseMacAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all seventeen looked-up views are non-null.
      id = R.id.tv_resource_version;
      TextView tvResourceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceVersion == null) {
        break missingId;
      }

      // Nineteen positional arguments, nine of them RelativeLayouts, so the order must match the
      // constructor exactly; a swap still compiles. The first argument and llMain are the same
      // object.
      return new SettingActivityBinding((LinearLayout) rootView, about, btnSync, ivCacheRight,
          ivResourceRight, llMain, rlAbout, rlAssets, rlClearCache, rlCloud, rlLogUpload,
          rlLoginOut, rlRegisterVip, rlSoftFeedback, rlUserMacAddress, switchUseMacAddress, toolbar,
          tvCacheSize, tvResourceVersion);
    }
    // getResourceName returns the full package:type/entry form, so for a missing rl_cloud the
    // message ends with the app package followed by :id/rl_cloud.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the missing-view case reaches this line, since the block's one normal exit is the
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflated root receives no layout params from a parent.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, nothing is attached; the caller must add the root itself, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view, the parent already
    // holds the half-bound root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated layout root itself, whether or not it was attached.
    return bind(root);
  }
}
