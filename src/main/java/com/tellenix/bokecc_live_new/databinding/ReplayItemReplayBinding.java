package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import java.util.Objects;

import o.b_2;

/**
 * The layout's root is a single TextView. That view is also the only child field.
 */
public final class ReplayItemReplayBinding implements b_2 {
  @i0_2
  private final TextView rootView;

  @i0_2
  public final TextView tvReplyInfo;

  private ReplayItemReplayBinding(@i0_2 TextView rootView, @i0_2 TextView tvReplyInfo) {
    this.rootView = rootView;
    this.tvReplyInfo = tvReplyInfo;
  }

  @Override
  @i0_2
  public TextView getRoot() {
    return rootView;
  }

  @i0_2
  public static ReplayItemReplayBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ReplayItemReplayBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.replay_item_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ReplayItemReplayBinding bind(@i0_2 View rootView) {
    // The only check here. No children are looked up, so no missing-id error can occur.
    Objects.requireNonNull(rootView, "rootView");

    // Same object as the root. A root that is not a TextView throws ClassCastException.
    TextView tvReplyInfo = (TextView) rootView;

    return new ReplayItemReplayBinding((TextView) rootView, tvReplyInfo);
  }
}
