/*
 * Binds the topic_activity_toolbar layout, whose root view is a Toolbar, and exposes it as
 * toobarTopic3. The one-argument inflate delegates with no parent, the three-argument inflate
 * inflates and optionally attaches, and both return through bind, which casts the root and passes
 * it twice to the constructor.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TopicActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toobarTopic3;

  /**
   * Reached only from bind, which passes one view for both parameters, so getRoot() and
   * toobarTopic3 return the same Toolbar.
   */
  private TopicActivityToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toobarTopic3) {
    this.rootView = rootView;
    this.toobarTopic3 = toobarTopic3;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below controls attaching; a null parent with
    // attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.topic_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new TopicActivityToolbarBinding((Toolbar) rootView, toolbar);
  }
}
