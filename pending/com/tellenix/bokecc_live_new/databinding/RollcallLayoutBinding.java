/*
 * Binds the rollcall layout. inflate builds the view tree and hands it to bind, which looks up the
 * button, the animated container, rl_vote and the two text views by id, in that order, and exposes
 * them as final fields. The outside-view field is the root itself, so that field and getRoot give
 * back one object. A missing child stops bind at that id with a NullPointerException naming it,
 * and a root that is not a RelativeLayout fails with ClassCastException.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RollcallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRollcall;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView rollcallEnd;

  @NonNull
  public final TextView rollcallReverseTime;

  private RollcallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRollcall,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull RelativeLayout rlVote,
      @NonNull TextView rollcallEnd, @NonNull TextView rollcallReverseTime) {
    this.rootView = rootView;
    this.btnRollcall = btnRollcall;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.rlVote = rlVote;
    this.rollcallEnd = rollcallEnd;
    this.rollcallReverseTime = rollcallReverseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rollcall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollcallLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id for the error message.
    int id;
    // A break carries the failing id to the error below; a full pass returns inside the block.
    missingId: {
      id = R.id.btn_rollcall;
      Button btnRollcall = ViewBindings.findChildViewById(rootView, id);
      if (btnRollcall == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the outer view is taken by a cast. Because
      // this happens between lookups, a wrong root type throws here before rl_vote is checked.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rollcall_end;
      TextView rollcallEnd = ViewBindings.findChildViewById(rootView, id);
      if (rollcallEnd == null) {
        break missingId;
      }

      id = R.id.rollcall_reverse_time;
      TextView rollcallReverseTime = ViewBindings.findChildViewById(rootView, id);
      if (rollcallReverseTime == null) {
        break missingId;
      }

      return new RollcallLayoutBinding((RelativeLayout) rootView, btnRollcall, idPopupWindowAnimView,
          idPopupWindowOutsideView, rlVote, rollcallEnd, rollcallReverseTime);
    }
    // The message uses the full resource name of the first missing id, for example one ending in
    // :id/rl_vote when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
