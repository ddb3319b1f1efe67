/*
 * Connects TopicPayActivity's tab labels, description text, pager and pay button to views found by
 * id under a source view, casting each view to its field type. Each clickable view gets a
 * debouncing listener that forwards to the activity's single onClick, and the view is kept so
 * unbind can remove that listener later. unbind clears the activity fields and listeners and may
 * run only once.
 */
package com.tellenix.ixbebex.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class TopicPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TopicPayActivity target;

  /**
   * Each of these view fields exists only so unbind can detach the click listener it set.
   */
  private View overYearsView;

  private View simulationView;

  private View highTestView;

  private View rankView;

  private View practiceView;

  private View payView;

  @UiThread
  public TopicPayActivity_ViewBinding(TopicPayActivity target) {
    // With no source given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicPayActivity_ViewBinding(final TopicPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // click method that use it.
    view = Utils.findRequiredView(source, R.id.tv_over_years, "field 'mOverYearText' and method 'onClick'");
    target.mOverYearText = Utils.castView(view, R.id.tv_over_years, "field 'mOverYearText'", TextView.class);
    overYearsView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing them to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simulation_test, "field 'mSimulationText' and method 'onClick'");
    target.mSimulationText = Utils.castView(view, R.id.tv_simulation_test, "field 'mSimulationText'", TextView.class);
    simulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_test, "field 'mHighTestText' and method 'onClick'");
    target.mHighTestText = Utils.castView(view, R.id.tv_high_test, "field 'mHighTestText'", TextView.class);
    highTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_test, "field 'mTopicRankText' and method 'onClick'");
    target.mTopicRankText = Utils.castView(view, R.id.tv_rank_test, "field 'mTopicRankText'", TextView.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chapter_practice, "field 'mPracticeText' and method 'onClick'");
    target.mPracticeText = Utils.castView(view, R.id.tv_chapter_practice, "field 'mPracticeText'", TextView.class);
    practiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description text and the pager need no click handling, so each is found and cast in one
    // step.
    target.mPayContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'mPayContent'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pay_title, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPayText' and method 'onClick'");
    target.mPayText = Utils.castView(view, R.id.tv_pay, "field 'mPayText'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPayActivity target = this.target;
    // A second call to unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverYearText = null;
    target.mSimulationText = null;
    target.mHighTestText = null;
    target.mTopicRankText = null;
    target.mPracticeText = null;
    target.mPayContent = null;
    target.mViewPager = null;
    target.mPayText = null;

    // Removing the listeners stops these views from reaching the activity through the forwarding
    // callbacks.
    overYearsView.setOnClickListener(null);
    overYearsView = null;
    simulationView.setOnClickListener(null);
    simulationView = null;
    highTestView.setOnClickListener(null);
    highTestView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    practiceView.setOnClickListener(null);
    practiceView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
