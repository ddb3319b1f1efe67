/*
 * Binds the topic_powerup_fragment layout, a LinearLayout root holding seven required child views,
 * to final typed fields. inflate creates the view tree and optionally attaches it, then hands the
 * root to bind; bind looks up each child by id in a fixed order and builds the binding only if all
 * seven are found. If any lookup returns null, bind throws instead of returning a partly filled
 * binding, so every public field of an instance is non-null.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.powerup.PowerUpAllPassedView;
import com.tellenix.ixbebex.topic.powerup.PowerUpStageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicPowerupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlRainbow;

  @NonNull
  public final PowerUpAllPassedView allPassedView;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final PowerUpStageIndicator powerUpStage;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, after every child has been found and cast.
   */
  private TopicPowerupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlRainbow, @NonNull PowerUpAllPassedView allPassedView,
      @NonNull ImageView ivSlogan, @NonNull PowerUpStageIndicator powerUpStage,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull Toolbar toolBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.RlRainbow = RlRainbow;
    this.allPassedView = allPassedView;
    this.ivSlogan = ivSlogan;
    this.powerUpStage = powerUpStage;
    this.stateFrameLayout = stateFrameLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPowerupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPowerupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but is not attached to here; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.topic_powerup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPowerupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the last id tried, so the error names the first view that was not found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it identifies exactly the lookup
      // that failed.
      id = R.id._rl_rainbow;
      RelativeLayout RlRainbow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RlRainbow == null) {
        break missingId;
      }

      id = R.id.all_passed_view;
      PowerUpAllPassedView allPassedView = (PowerUpAllPassedView) ViewBindings.findChildViewById(rootView, id);
      if (allPassedView == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.power_up_stage;
      PowerUpStageIndicator powerUpStage = (PowerUpStageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (powerUpStage == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TopicPowerupFragmentBinding((LinearLayout) rootView, RlRainbow, allPassedView, ivSlogan, powerUpStage, stateFrameLayout, toolBar, viewpager);
    }
    // For example, if _rl_rainbow and all_passed_view are found but iv_slogan is not, the block
    // breaks with id = R.id.iv_slogan and the message ends with a name of the form
    // package:id/iv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
