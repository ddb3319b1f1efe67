/*
 * Binds the small seek popup layout, rooted in a RelativeLayout, to its single TextView. inflate
 * creates the view tree and delegates to bind. bind throws a NullPointerException naming the id if
 * the TextView is absent, and otherwise wraps the root and the TextView in a new binding.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayPopupWindowSeekSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ccTvTime;

  private ReplayPopupWindowSeekSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ccTvTime) {
    this.rootView = rootView;
    this.ccTvTime = ccTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned view as the layout root;
    // attaching happens only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_popup_window_seek_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPopupWindowSeekSmallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, leaving this block can only mean cc_tv_time was not found.
    missingId: {
      id = R.id.cc_tv_time;
      TextView ccTvTime = ViewBindings.findChildViewById(rootView, id);
      if (ccTvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ReplayPopupWindowSeekSmallBinding((RelativeLayout) rootView, ccTvTime);
    }
    // Reached only after the break above; the resource name identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
