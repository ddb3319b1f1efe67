/*
 * Wraps the ease_activity_show_local_video layout, whose RelativeLayout root holds one
 * EasyVideoPlayer, in a binding object. The inflate overloads build the view tree and pass its
 * root to bind. bind finds the player by id and then either returns the binding or throws an
 * exception that names the missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.player.EasyVideoPlayer;

public final class EaseActivityShowLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyVideoPlayer evpPlayer;

  private EaseActivityShowLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyVideoPlayer evpPlayer) {
    this.rootView = rootView;
    this.evpPlayer = evpPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_activity_show_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the block exits early only when evp_player is not found under
    // the root. id then still holds R.id.evp_player for the message.
    missingId: {
      id = R.id.evp_player;
      EasyVideoPlayer evpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (evpPlayer == null) {
        break missingId;
      }

      // getRoot later returns this cast root. A root of any other type throws ClassCastException
      // here.
      return new EaseActivityShowLocalVideoBinding((RelativeLayout) rootView, evpPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
