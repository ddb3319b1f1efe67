/*
 * Gives typed access to the views of the demo_layout_tools_panel layout, so callers do not look up
 * views one by one. Either inflate overload reads the layout and passes its root to bind. bind
 * finds every required child, casts it to its declared type and passes them all to the private
 * constructor; if any child is missing, it throws instead. Because only bind can reach that
 * constructor, every public field of a built instance refers to a view that was actually present.
 * The instance keeps no other state and never looks the views up again.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoLayoutToolsPanelBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind; getRoot hands it back so the whole panel can be
   * placed into a window or container as one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCameraSwitch;

  @NonNull
  public final ImageButton btnChangeCameraSwitch;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDebug;

  @NonNull
  public final ImageButton btnDeskShare;

  @NonNull
  public final ImageButton btnHangup;

  @NonNull
  public final ImageButton btnInvite;

  @NonNull
  public final ImageButton btnMicSwitch;

  @NonNull
  public final ImageButton btnScaleMode;

  @NonNull
  public final ImageButton btnSpeakerSwitch;

  @NonNull
  public final ImageButton btnZoomin;

  /**
   * first and layoutMembers are containers rather than controls, but bind treats them like the
   * buttons: a layout lacking either one fails just the same.
   */
  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMembers;

  /**
   * Private, so bind is the single path to an instance; it stores the references as given and does
   * no checking of its own.
   */
  private DemoLayoutToolsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCameraSwitch, @NonNull ImageButton btnChangeCameraSwitch,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnDebug,
      @NonNull ImageButton btnDeskShare, @NonNull ImageButton btnHangup,
      @NonNull ImageButton btnInvite, @NonNull ImageButton btnMicSwitch,
      @NonNull ImageButton btnScaleMode, @NonNull ImageButton btnSpeakerSwitch,
      @NonNull ImageButton btnZoomin, @NonNull RelativeLayout first,
      @NonNull LinearLayout layoutMembers, @NonNull TextView tvCallTime,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMembers) {
    this.rootView = rootView;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnChangeCameraSwitch = btnChangeCameraSwitch;
    this.btnClose = btnClose;
    this.btnDebug = btnDebug;
    this.btnDeskShare = btnDeskShare;
    this.btnHangup = btnHangup;
    this.btnInvite = btnInvite;
    this.btnMicSwitch = btnMicSwitch;
    this.btnScaleMode = btnScaleMode;
    this.btnSpeakerSwitch = btnSpeakerSwitch;
    this.btnZoomin = btnZoomin;
    this.first = first;
    this.layoutMembers = layoutMembers;
    this.tvCallTime = tvCallTime;
    this.tvMemberCount = tvMemberCount;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts a view already built from this layout, whether fresh from an inflater or taken from a
   * larger hierarchy. ViewBindings.findChildViewById returns null when no child carries the ID,
   * which leads to the missing-ID path. A view that has the right ID but a different class does
   * not: its cast throws ClassCastException at once.
   */
  @NonNull
  public static DemoLayoutToolsPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps with break straight past the return to the throw below, and id still
    // holds the ID that failed. Lookups run in the order written, so if both btn_close and
    // btn_hangup are absent, only btn_close is named.
    missingId: {
      id = R.id.btn_camera_switch;
      ImageButton btnCameraSwitch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch;
      ImageButton btnChangeCameraSwitch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      ImageButton btnDebug = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.btn_desk_share;
      ImageButton btnDeskShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeskShare == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      ImageButton btnHangup = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ImageButton btnInvite = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch;
      ImageButton btnMicSwitch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMicSwitch == null) {
        break missingId;
      }

      id = R.id.btn_scale_mode;
      ImageButton btnScaleMode = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnScaleMode == null) {
        break missingId;
      }

      id = R.id.btn_speaker_switch;
      ImageButton btnSpeakerSwitch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSwitch == null) {
        break missingId;
      }

      id = R.id.btn_zoomin;
      ImageButton btnZoomin = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomin == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.layout_members;
      LinearLayout layoutMembers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      // Reached only after all sixteen children were found; the root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new DemoLayoutToolsPanelBinding((LinearLayout) rootView, btnCameraSwitch,
          btnChangeCameraSwitch, btnClose, btnDebug, btnDeskShare, btnHangup, btnInvite,
          btnMicSwitch, btnScaleMode, btnSpeakerSwitch, btnZoomin, first, layoutMembers, tvCallTime,
          tvMemberCount, tvMembers);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a layout
    // missing btn_debug produces a message ending in ":id/btn_debug".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_*
   * attributes against and drops them; use the three-argument form when the panel goes into a
   * known container.
   */
  @NonNull
  public static DemoLayoutToolsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutToolsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params suited to it. false keeps
    // the inflater from attaching, so root is the panel itself and not the parent.
    View root = inflater.inflate(R.layout.demo_layout_tools_panel, parent, false);
    // Attaching is done here instead. Passing true with a null parent fails on addView with
    // NullPointerException, so the two arguments must be supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
