package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;

import r.b_2;
import r.c_2;

/**
 * Holds the views of easy_include_controls. Its root must be a RelativeLayout.
 */
public final class EasyIncludeControlsBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final TextView duration;

  @l0_2
  public final TextView position;

  @l0_2
  public final SeekBar seeker;

  private EasyIncludeControlsBinding(@l0_2 RelativeLayout rootView, @l0_2 TextView duration,
      @l0_2 TextView position, @l0_2 SeekBar seeker) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EasyIncludeControlsBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EasyIncludeControlsBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it. Attaching happens below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.easy_include_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EasyIncludeControlsBinding bind(@l0_2 View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    int id;
    missingId: {
      // Order matters: duration, then position, then seeker. The first missing one is the one
      // named in the exception.
      id = R.id.duration;
      TextView duration = c_2.a(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = c_2.a(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = c_2.a(rootView, id);
      if (seeker == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root view is not a RelativeLayout.
      return new EasyIncludeControlsBinding((RelativeLayout) rootView, duration, position, seeker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
