/*
 * Holds typed references to the views of the activity_live layout: the root LinearLayout plus
 * thirteen child views, all declared non-null. An instance comes only from bind, which both
 * inflate overloads call after inflating the layout. bind looks up each required id in a fixed
 * order and, on the first one not found, throws with that id's resource name, so a returned
 * binding has every field set.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.LiveSubscribeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oblelio.android.danmu.DanMuSurfaceView;

import tellenix.bokercc.AutoHeightVideoViewContainer;
import tellenix.bokercc.OblelioTextureView;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final DanMuSurfaceView danmuView;

  @NonNull
  public final ImageView ivPortaitEvaluate;

  @NonNull
  public final DocView liveDoc;

  @NonNull
  public final OblelioTextureView liveTextureview;

  @NonNull
  public final RelativeLayout rlChatLayout;

  @NonNull
  public final RelativeLayout rlLiveLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final LiveSubscribeView subscribeView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final AutoHeightVideoViewContainer topContainer;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull View clickView,
      @NonNull DanMuSurfaceView danmuView, @NonNull ImageView ivPortaitEvaluate,
      @NonNull DocView liveDoc, @NonNull OblelioTextureView liveTextureview,
      @NonNull RelativeLayout rlChatLayout, @NonNull RelativeLayout rlLiveLayout,
      @NonNull RelativeLayout rlLoading, @NonNull LiveSubscribeView subscribeView,
      @NonNull MagicIndicator tabLayout, @NonNull AutoHeightVideoViewContainer topContainer,
      @NonNull TextView tvLiveStatus, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.danmuView = danmuView;
    this.ivPortaitEvaluate = ivPortaitEvaluate;
    this.liveDoc = liveDoc;
    this.liveTextureview = liveTextureview;
    this.rlChatLayout = rlChatLayout;
    this.rlLiveLayout = rlLiveLayout;
    this.rlLoading = rlLoading;
    this.subscribeView = subscribeView;
    this.tabLayout = tabLayout;
    this.topContainer = topContainer;
    this.tvLiveStatus = tvLiveStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so the parent only supplies layout params;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, and the success path returns
    // from inside the block.
    missingId: {
      id = R.id.click_view;
      // Searches the descendants of rootView for the id and returns null when none matches.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.danmu_view;
      DanMuSurfaceView danmuView = ViewBindings.findChildViewById(rootView, id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.iv_portait_evaluate;
      ImageView ivPortaitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivPortaitEvaluate == null) {
        break missingId;
      }

      id = R.id.live_doc;
      DocView liveDoc = ViewBindings.findChildViewById(rootView, id);
      if (liveDoc == null) {
        break missingId;
      }

      id = R.id.live_textureview;
      OblelioTextureView liveTextureview = ViewBindings.findChildViewById(rootView, id);
      if (liveTextureview == null) {
        break missingId;
      }

      id = R.id.rl_chat_layout;
      RelativeLayout rlChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlChatLayout == null) {
        break missingId;
      }

      id = R.id.rl_live_layout;
      RelativeLayout rlLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      LiveSubscribeView subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_container;
      AutoHeightVideoViewContainer topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast.
      return new ActivityLiveBinding((LinearLayout) rootView, clickView, danmuView,
          ivPortaitEvaluate, liveDoc, liveTextureview, rlChatLayout, rlLiveLayout, rlLoading,
          subscribeView, tabLayout, topContainer, tvLiveStatus, viewPager);
    }
    // Resolves the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
