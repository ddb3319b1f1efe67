/*
 * Binds the demo_item_layout_debug layout, a LinearLayout with a single username TextView. inflate
 * builds the view tree, and bind checks that the one child exists before storing it with the root.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoItemLayoutDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUsername;

  private DemoItemLayoutDebugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvUsername = tvUsername;
  }

  /**
   * With one child, the check is a single early throw instead of nested ifs. If tv_username is not
   * found, the NullPointerException names that id; otherwise the root is cast to LinearLayout.
   */
  @NonNull
  public static DemoItemLayoutDebugBinding bind(@NonNull View __rootView) {
    int viewId = R.id.tv_username;
    TextView tvUsername = ViewBindings.findChildViewById(__rootView, viewId);
    if (tvUsername == null) {
      String missingId = __rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    return new DemoItemLayoutDebugBinding((LinearLayout) __rootView, tvUsername);
  }

  @NonNull
  public static DemoItemLayoutDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when root is false, because attaching calls addView on parent.
   */
  @NonNull
  public static DemoItemLayoutDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_item_layout_debug, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
