package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Binding for live_replay_speed_item: a LinearLayout root with the TextView tv_speed.
 */
public final class LiveReplaySpeedItemBinding implements b_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvSpeed;

  private LiveReplaySpeedItemBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tvSpeed) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LiveReplaySpeedItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LiveReplaySpeedItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_replay_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LiveReplaySpeedItemBinding bind(@i0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) c_2.a(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new LiveReplaySpeedItemBinding((LinearLayout) rootView, tvSpeed);
    }
    // This is reached only through break. getResourceName turns the int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
