package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Holds the four child views of the practice_summary_single layout, whose root must be a
 * LinearLayout.
 */
public final class PracticeSummarySingleBinding implements b_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView qsSummaryCount;

  @i0_2
  public final TextView qsSummaryOrder;

  @i0_2
  public final ProgressBar rightSummaryProgressBar;

  @i0_2
  public final ProgressBar wrongSummaryProgressBar;

  private PracticeSummarySingleBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView qsSummaryCount, @i0_2 TextView qsSummaryOrder,
      @i0_2 ProgressBar rightSummaryProgressBar, @i0_2 ProgressBar wrongSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.rightSummaryProgressBar = rightSummaryProgressBar;
    this.wrongSummaryProgressBar = wrongSummaryProgressBar;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PracticeSummarySingleBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PracticeSummarySingleBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // A parent here only shapes the root's layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.practice_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run count, order, right bar, wrong bar. If several are missing, the earliest in that
   * order is named.
   */
  @i0_2
  public static PracticeSummarySingleBinding bind(@i0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = (TextView) c_2.a(rootView, id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = (TextView) c_2.a(rootView, id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      id = R.id.right_summary_progressBar;
      ProgressBar rightSummaryProgressBar = (ProgressBar) c_2.a(rootView, id);
      if (rightSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.wrong_summary_progressBar;
      ProgressBar wrongSummaryProgressBar = (ProgressBar) c_2.a(rootView, id);
      if (wrongSummaryProgressBar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A wrong root type therefore surfaces
      // as ClassCastException, not as a missing id.
      return new PracticeSummarySingleBinding((LinearLayout) rootView, qsSummaryCount,
          qsSummaryOrder, rightSummaryProgressBar, wrongSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
