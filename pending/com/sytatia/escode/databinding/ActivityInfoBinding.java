/*
 * Binds the activity_info layout. inflate creates the tree under a LinearLayout root, and bind
 * looks up nine children by id and stores them in public final fields; they include a toolbar, a
 * RecyclerView, a DayTimer and a ChangingFaces2. The lookups run in a fixed order, and the first
 * id not found ends binding with a NullPointerException carrying that id's resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.DayTimer;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout llInfoText;

  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final RelativeLayout rlSetClock;

  @NonNull
  public final ChangingFaces2 testInfoChangefaces;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DayTimer tvDaytime;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters are positional; tvTest and tvUsername share the TextView type, so transposing them
   * in bind's call would compile and silently swap the two fields.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull LinearLayout llInfoText, @NonNull RecyclerView rcvInfo,
      @NonNull RelativeLayout rlSetClock, @NonNull ChangingFaces2 testInfoChangefaces,
      @NonNull Toolbar toolbar, @NonNull DayTimer tvDaytime, @NonNull TextView tvTest,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.llInfoText = llInfoText;
    this.rcvInfo = rcvInfo;
    this.rlSetClock = rlSetClock;
    this.testInfoChangefaces = testInfoChangefaces;
    this.toolbar = toolbar;
    this.tvDaytime = tvDaytime;
    this.tvTest = tvTest;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's LinearLayout root, which bind needs;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ll_info_text;
      LinearLayout llInfoText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoText == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView rcvInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvInfo == null) {
        break missingId;
      }

      id = R.id.rl_set_clock;
      RelativeLayout rlSetClock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSetClock == null) {
        break missingId;
      }

      id = R.id.test_info_changefaces;
      ChangingFaces2 testInfoChangefaces = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (testInfoChangefaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat widget, so the view at this id must be that class
      // or a subclass, not the platform android.widget.Toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_daytime;
      // Any view at tv_daytime that is not a DayTimer fails this cast with ClassCastException, not
      // with the missing-id error.
      DayTimer tvDaytime = (DayTimer) ViewBindings.findChildViewById(rootView, id);
      if (tvDaytime == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root itself must be a
      // LinearLayout or the cast throws.
      return new ActivityInfoBinding((LinearLayout) rootView, ivClock, llInfoText, rcvInfo,
          rlSetClock, testInfoChangefaces, toolbar, tvDaytime, tvTest, tvUsername);
    }
    // getResourceName yields the full package:type/entry form of the id; e.g. a missing rcv_info
    // ends the message with id/rcv_info after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
