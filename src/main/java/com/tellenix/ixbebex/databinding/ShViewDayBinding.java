/*
 * Binds a single day cell: a ConstraintLayout root with a red circle view and text views for day
 * of month and day of week. inflate builds the cell and bind wraps it. bind takes dayLayout from
 * the root itself and looks the three children up by id in field order, throwing on the first one
 * absent.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShViewDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout dayLayout;

  /**
   * Held as a plain View, so bind accepts any view class under red_circle.
   */
  @NonNull
  public final View redCircle;

  @NonNull
  public final TextView tvDayOfMonth;

  @NonNull
  public final TextView tvDayOfWeek;

  private ShViewDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dayLayout, @NonNull View redCircle,
      @NonNull TextView tvDayOfMonth, @NonNull TextView tvDayOfWeek) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.redCircle = redCircle;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached cell with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the cell root; the optional addView attaches it while
    // keeping that root for bind.
    View root = inflater.inflate(R.layout.sh_view_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShViewDayBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup in turn so the code after the block knows which view was
    // absent.
    int id;
    missingId: {
      // No lookup is involved, so this step never takes the missing-id path. A
      // non-ConstraintLayout root throws ClassCastException before any child is checked.
      ConstraintLayout dayLayout = (ConstraintLayout) rootView;

      id = R.id.red_circle;
      // No cast here, so only absence can fail this step.
      View redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      // All three lookups have returned non-null views by this point.
      return new ShViewDayBinding((ConstraintLayout) rootView, dayLayout, redCircle, tvDayOfMonth,
          tvDayOfWeek);
    }
    // For example, a missing tv_day_of_week leaves id at R.id.tv_day_of_week, giving a message
    // ending in package:id/tv_day_of_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
