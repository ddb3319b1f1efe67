/*
 * Binds the activity_tiku_topic layout, whose root is a ConstraintLayout, to nine typed child view
 * references. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and hands the root to bind. bind resolves every child by id and either returns a fully
 * populated instance or throws, so callers never get a partly bound object. All fields are final
 * and set once by the private constructor.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

public final class ActivityTikuTopicBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final PressScaleImageButton ivSetting;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final LinearLayout tikuClockContainer;

  @NonNull
  public final LinearLayout tikuFunctionContainer;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ActivityTikuTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressScaleImageButton ivBack, @NonNull PressScaleImageButton ivSetting,
      @NonNull PageStateView pageState, @NonNull StateBar stateBar,
      @NonNull LinearLayout tikuClockContainer, @NonNull LinearLayout tikuFunctionContainer,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.pageState = pageState;
    this.stateBar = stateBar;
    this.tikuClockContainer = tikuClockContainer;
    this.tikuFunctionContainer = tikuFunctionContainer;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately, so the returned
    // binding is the same either way. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_tiku_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, skipping the
    // return; id keeps the value being looked up at that moment.
    missingId: {
      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      PressScaleImageButton ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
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

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; casting rootView fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityTikuTopicBinding((ConstraintLayout) rootView, ivBack, ivSetting, pageState,
          stateBar, tikuClockContainer, tikuFunctionContainer, titleLayout, tvTitle, viewpager);
    }
    // Example: if iv_back is found but iv_setting is not, id still holds R.id.iv_setting here, so
    // the message names iv_setting as a full resource name of the form package:id/iv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
