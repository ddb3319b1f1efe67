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
 * Holds the child views of the qs_summary_single layout. It has one progress bar, where the
 * practice summary has two.
 */
public final class QsSummarySingleBinding implements b_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView qsSummaryCount;

  @i0_2
  public final TextView qsSummaryOrder;

  @i0_2
  public final ProgressBar qsSummaryProgressBar;

  private QsSummarySingleBinding(@i0_2 LinearLayout rootView, @i0_2 TextView qsSummaryCount,
      @i0_2 TextView qsSummaryOrder, @i0_2 ProgressBar qsSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.qsSummaryProgressBar = qsSummaryProgressBar;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static QsSummarySingleBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static QsSummarySingleBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.qs_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child not found and throws NullPointerException carrying that child's
   * resource name.
   */
  @i0_2
  public static QsSummarySingleBinding bind(@i0_2 View rootView) {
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

      id = R.id.qs_summary_progressBar;
      ProgressBar qsSummaryProgressBar = (ProgressBar) c_2.a(rootView, id);
      if (qsSummaryProgressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new QsSummarySingleBinding((LinearLayout) rootView, qsSummaryCount, qsSummaryOrder,
          qsSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
