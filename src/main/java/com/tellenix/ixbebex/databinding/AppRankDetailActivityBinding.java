/*
 * Binds the app_rank_detail_activity layout, a ConstraintLayout holding twenty required child
 * views. These include plain text and image views, containers, library widgets such as
 * QMUIRoundButton and CircleImageView, and the RankHistogram and RankPieChart views from this
 * project. As in the other bindings, inflate builds the tree and passes it to bind. bind resolves
 * every id in a fixed order and constructs the object only when all twenty are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.rank.detail.RankHistogram;
import com.tellenix.ixbebex.rank.detail.RankPieChart;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable once built. The private constructor is called only from bind, after every lookup has
 * succeeded.
 */
public final class AppRankDetailActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseDuration;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RankHistogram histogram;

  @NonNull
  public final QMUIRoundButton i1;

  @NonNull
  public final QMUIRoundButton i2;

  @NonNull
  public final TextView liveDuration;

  @NonNull
  public final TextView maxLearnDuration;

  @NonNull
  public final TextView name;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RankPieChart pieChart;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout todayContainer;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topicDuration;

  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final ConstraintLayout weekContainer;

  private AppRankDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseDuration, @NonNull TextView desc, @NonNull RankHistogram histogram,
      @NonNull QMUIRoundButton i1, @NonNull QMUIRoundButton i2, @NonNull TextView liveDuration,
      @NonNull TextView maxLearnDuration, @NonNull TextView name, @NonNull PageStateView pageState,
      @NonNull RankPieChart pieChart, @NonNull StateBar stateBar, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout todayContainer, @NonNull ImageView topImage,
      @NonNull TextView topicDuration, @NonNull ConstraintLayout userContainer,
      @NonNull CircleImageView userIcon, @NonNull ConstraintLayout weekContainer) {
    // Stores views that bind has already verified as non-null. Nothing here checks the types or
    // ids of the views it receives.
    this.rootView = rootView;
    this.courseDuration = courseDuration;
    this.desc = desc;
    this.histogram = histogram;
    this.i1 = i1;
    this.i2 = i2;
    this.liveDuration = liveDuration;
    this.maxLearnDuration = maxLearnDuration;
    this.name = name;
    this.pageState = pageState;
    this.pieChart = pieChart;
    this.stateBar = stateBar;
    this.title1 = title1;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.todayContainer = todayContainer;
    this.topImage = topImage;
    this.topicDuration = topicDuration;
    this.userContainer = userContainer;
    this.userIcon = userIcon;
    this.weekContainer = weekContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRankDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view tree with no parent and no container layout params. The caller must attach
    // getRoot() before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRankDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's ConstraintLayout root. A
    // non-null parent still provides the layout params that root is given.
    View root = inflater.inflate(R.layout.app_rank_detail_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRankDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are tried from course_duration to week_container, and the search stops at the first
    // miss. If name, title2 and week_container are all absent, only name is reported, since it
    // comes first. The later views are never looked up.
    missingId: {
      id = R.id.course_duration;
      TextView courseDuration = ViewBindings.findChildViewById(rootView, id);
      if (courseDuration == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.histogram;
      RankHistogram histogram = ViewBindings.findChildViewById(rootView, id);
      if (histogram == null) {
        break missingId;
      }

      id = R.id.i1;
      QMUIRoundButton i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      QMUIRoundButton i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.live_duration;
      TextView liveDuration = ViewBindings.findChildViewById(rootView, id);
      if (liveDuration == null) {
        break missingId;
      }

      id = R.id.max_learn_duration;
      TextView maxLearnDuration = ViewBindings.findChildViewById(rootView, id);
      if (maxLearnDuration == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // page_state and state_bar also occur in other layouts of this package. Each lookup searches
      // only rootView's descendants, so the same constant resolves to this layout's view. When an
      // id occurs more than once in the tree, the first match found is bound.
      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      RankPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.today_container;
      ConstraintLayout todayContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayContainer == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topic_duration;
      TextView topicDuration = ViewBindings.findChildViewById(rootView, id);
      if (topicDuration == null) {
        break missingId;
      }

      id = R.id.user_container;
      ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.week_container;
      ConstraintLayout weekContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. Eight
      // parameters are TextView and three are ConstraintLayout, so this argument list must stay
      // aligned with the constructor's order: swapping two arguments of the same type would
      // compile and bind the wrong views.
      return new AppRankDetailActivityBinding((ConstraintLayout) rootView, courseDuration, desc,
          histogram, i1, i2, liveDuration, maxLearnDuration, name, pageState, pieChart, stateBar,
          title1, title2, titleBar, todayContainer, topImage, topicDuration, userContainer, userIcon,
          weekContainer);
    }
    // id still holds the lookup that broke out of the block. getResourceName renders it in
    // package-qualified form, for example ...:id/week_container, and that text completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
