/*
 * Binds the views of the tiku_activity_topic layout to typed fields so callers need no
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up six child views by id in a fixed order, casts the root to LinearLayout and stores
 * everything in one instance whose fields never change. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityTopicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageStateView changeFaces;

  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout tikuClockContainer;

  @NonNull
  public final LinearLayout tikuFunctionContainer;

  @NonNull
  public final Toolbar toobarTopic3;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so every instance comes from bind after all six lookups have
   * succeeded.
   */
  private TikuActivityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull PageStateView changeFaces, @NonNull View llLine,
      @NonNull LinearLayout tikuClockContainer, @NonNull LinearLayout tikuFunctionContainer,
      @NonNull Toolbar toobarTopic3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.llLine = llLine;
    this.tikuClockContainer = tikuClockContainer;
    this.tikuFunctionContainer = tikuFunctionContainer;
    this.toobarTopic3 = toobarTopic3;
    this.viewpager = viewpager;
  }

  /**
   * Returns the exact root passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static TikuActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done below by hand.
    View root = inflater.inflate(R.layout.tiku_activity_topic, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.changeFaces;
      PageStateView changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tiku_clock_container;
      LinearLayout tikuClockContainer = ViewBindings.findChildViewById(rootView, id);
      if (tikuClockContainer == null) {
        break missingId;
      }

      id = R.id.tiku_function_container;
      LinearLayout tikuFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tikuFunctionContainer == null) {
        break missingId;
      }

      id = R.id.toobar_topic3;
      Toolbar toobarTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (toobarTopic3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here with a ClassCastException, even after every child was found.
      return new TikuActivityTopicBinding((LinearLayout) rootView, changeFaces, llLine,
          tikuClockContainer, tikuFunctionContainer, toobarTopic3, viewpager);
    }
    // getResourceName returns the full name in the form package:type/entry. For example, if
    // ll_line is absent, the message ends in id/ll_line and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
