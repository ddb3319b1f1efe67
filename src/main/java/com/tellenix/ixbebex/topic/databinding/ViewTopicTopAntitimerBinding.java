/*
 * Binds a layout whose only view is an Anticlockwise widget, returned both from getRoot and as the
 * antitimer field. inflate inflates the layout and passes it to bind, which accepts any already
 * inflated root as long as it is an Anticlockwise.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.Anticlockwise;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicTopAntitimerBinding implements ViewBinding {
  @NonNull
  private final Anticlockwise rootView;

  @NonNull
  public final Anticlockwise antitimer;

  private ViewTopicTopAntitimerBinding(@NonNull Anticlockwise rootView,
      @NonNull Anticlockwise antitimer) {
    this.rootView = rootView;
    this.antitimer = antitimer;
  }

  @Override
  @NonNull
  public Anticlockwise getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTopAntitimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTopAntitimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout parameters. addView attaches
    // it afterwards on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_top_antitimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTopAntitimerBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message "rootView" before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A view of another class fails here with ClassCastException.
    Anticlockwise antitimer = (Anticlockwise) rootView;

    return new ViewTopicTopAntitimerBinding((Anticlockwise) rootView, antitimer);
  }
}
