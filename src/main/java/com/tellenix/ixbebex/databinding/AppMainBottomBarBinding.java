/*
 * Binds the bottom navigation bar: a linear root with five tabs (course, learning, mine, news,
 * topic), each a constraint layout paired with its own text, plus an ad frame, a living image and
 * a news mark image. The views are reached either through inflate, which builds
 * app_main_bottom_bar, or through bind on an existing view; AppMainActivityBinding.bind uses the
 * latter for the view it finds under bottom_bar. bind checks all thirteen children in a fixed
 * order and builds the binding only when none is missing.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppMainBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, unlike the tab containers, which are all ConstraintLayouts.
   */
  @NonNull
  public final FrameLayout adSystem;

  @NonNull
  public final ConstraintLayout courseTab;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final ConstraintLayout learningTab;

  @NonNull
  public final TextView learningText;

  /**
   * An ImageView found under living; it is required like every other child.
   */
  @NonNull
  public final ImageView living;

  @NonNull
  public final ConstraintLayout mineTab;

  @NonNull
  public final TextView mineText;

  /**
   * A separate ImageView from newsTab and newsText; each of the three has its own ID and lookup.
   */
  @NonNull
  public final ImageView newsMark;

  @NonNull
  public final ConstraintLayout newsTab;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final ConstraintLayout topicTab;

  @NonNull
  public final TextView topicText;

  /**
   * Receives the root and thirteen children in the same order bind resolves them; a swapped
   * argument of the same type, such as two tabs, would still compile.
   */
  private AppMainBottomBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adSystem,
      @NonNull ConstraintLayout courseTab, @NonNull TextView courseText,
      @NonNull ConstraintLayout learningTab, @NonNull TextView learningText,
      @NonNull ImageView living, @NonNull ConstraintLayout mineTab, @NonNull TextView mineText,
      @NonNull ImageView newsMark, @NonNull ConstraintLayout newsTab, @NonNull TextView newsText,
      @NonNull ConstraintLayout topicTab, @NonNull TextView topicText) {
    this.rootView = rootView;
    this.adSystem = adSystem;
    this.courseTab = courseTab;
    this.courseText = courseText;
    this.learningTab = learningTab;
    this.learningText = learningText;
    this.living = living;
    this.mineTab = mineTab;
    this.mineText = mineText;
    this.newsMark = newsMark;
    this.newsTab = newsTab;
    this.newsText = newsText;
    this.topicTab = topicTab;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, used when the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand afterwards, so
    // true with a null parent throws at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.app_main_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When the nested call from AppMainActivityBinding fails here, the exception names a bottom bar
   * child, not bottom_bar itself.
   */
  @NonNull
  public static AppMainBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first missing view, and id keeps that view's ID for the
    // message. For example, if both news_mark and topic_text are absent, the search stops at
    // news_mark, and news_tab and the later IDs are never looked up.
    missingId: {
      id = R.id.ad_system;
      FrameLayout adSystem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adSystem == null) {
        break missingId;
      }

      id = R.id.course_tab;
      // Each tab lookup is followed by its text lookup, so a layout with a tab but no text fails
      // on the text ID.
      ConstraintLayout courseTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseTab == null) {
        break missingId;
      }

      id = R.id.course_text;
      TextView courseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseText == null) {
        break missingId;
      }

      id = R.id.learning_tab;
      ConstraintLayout learningTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (learningTab == null) {
        break missingId;
      }

      id = R.id.learning_text;
      TextView learningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learningText == null) {
        break missingId;
      }

      id = R.id.living;
      // A type mismatch on any lookup, such as a non-image view under living, throws
      // ClassCastException instead of the missing-view error.
      ImageView living = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (living == null) {
        break missingId;
      }

      id = R.id.mine_tab;
      ConstraintLayout mineTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.news_mark;
      ImageView newsMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsMark == null) {
        break missingId;
      }

      id = R.id.news_tab;
      ConstraintLayout newsTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsTab == null) {
        break missingId;
      }

      id = R.id.news_text;
      TextView newsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.topic_tab;
      ConstraintLayout topicTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topicTab == null) {
        break missingId;
      }

      id = R.id.topic_text;
      TextView topicText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppMainBottomBarBinding((LinearLayout) rootView, adSystem, courseTab, courseText,
          learningTab, learningText, living, mineTab, mineText, newsMark, newsTab, newsText,
          topicTab, topicText);
    }
    // Reached only by a break; the resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
