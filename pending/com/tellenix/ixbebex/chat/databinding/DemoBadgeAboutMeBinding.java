/*
 * Binds the about-me badge layout, a ConstraintLayout root holding one message TextView. The
 * inflate overloads create the tree and hand it to bind. bind looks the TextView up by ID and
 * refuses to build a binding without it, so both fields are set and non-null once an instance
 * exists.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoBadgeAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainAboutMeMsg;

  private DemoBadgeAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainAboutMeMsg) {
    this.rootView = rootView;
    this.tvMainAboutMeMsg = tvMainAboutMeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here and done below with addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo_badge_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single required view, the block exits early only when tv_main_about_me_msg is absent,
    // and the cast after it is then never reached.
    missingId: {
      id = R.id.tv_main_about_me_msg;
      TextView tvMainAboutMeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAboutMeMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DemoBadgeAboutMeBinding((ConstraintLayout) rootView, tvMainAboutMeMsg);
    }
    // id can only hold R.id.tv_main_about_me_msg here, so that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
