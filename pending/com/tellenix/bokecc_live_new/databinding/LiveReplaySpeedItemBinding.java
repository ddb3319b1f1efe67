/*
 * Wraps the live_replay_speed_item layout, a LinearLayout root with one TextView under the
 * tv_speed id. Both inflate overloads lead into bind, so every instance comes from a root whose
 * TextView was found; otherwise bind throws.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveReplaySpeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpeed;

  private LiveReplaySpeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReplaySpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplaySpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies layout params, and the addView
    // below does the attaching, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_replay_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplaySpeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new LiveReplaySpeedItemBinding((LinearLayout) rootView, tvSpeed);
    }
    // Reached only through the break, with id still holding tv_speed, so the message reads like
    // package:id/tv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
