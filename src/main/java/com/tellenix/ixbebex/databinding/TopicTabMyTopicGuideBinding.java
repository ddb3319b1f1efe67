/*
 * Binds the topic_tab_my_topic_guide layout, a ConstraintLayout whose children include a known
 * button view and a nested my_topic_guide ConstraintLayout. inflate creates the layout unattached
 * and hands it to bind, which finds both children by id and throws naming the first one that is
 * absent.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopicTabMyTopicGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no button-specific methods from this field.
   */
  @NonNull
  public final View knownButton;

  /**
   * A descendant found by a child lookup, so it is a different object from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout myTopicGuide;

  private TopicTabMyTopicGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull View knownButton, @NonNull ConstraintLayout myTopicGuide) {
    this.rootView = rootView;
    this.knownButton = knownButton;
    this.myTopicGuide = myTopicGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabMyTopicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabMyTopicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.topic_tab_my_topic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabMyTopicGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.known_button;
      View knownButton = ViewBindings.findChildViewById(rootView, id);
      if (knownButton == null) {
        break missingId;
      }

      id = R.id.my_topic_guide;
      ConstraintLayout myTopicGuide = ViewBindings.findChildViewById(rootView, id);
      if (myTopicGuide == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown even
      // though both children were found.
      return new TopicTabMyTopicGuideBinding((ConstraintLayout) rootView, knownButton,
          myTopicGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
