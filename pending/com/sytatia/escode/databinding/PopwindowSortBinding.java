/*
 * Exposes the five text views of the popwindow_sort layout as fields of one object rooted at a
 * LinearLayout. inflate produces the view tree and hands it to bind, which searches the five ids
 * in a fixed order and builds the instance only after every one is found. The first id that fails
 * ends the search and is reported in a NullPointerException, so views after it are never checked.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView guessPapers;

  @NonNull
  public final TextView previousPapers;

  @NonNull
  public final TextView simulatePapers;

  @NonNull
  public final TextView subjectsPra;

  /**
   * Private; bind is the only caller, so all five fields are set to views already found non-null.
   */
  private PopwindowSortBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView guessPapers, @NonNull TextView previousPapers,
      @NonNull TextView simulatePapers, @NonNull TextView subjectsPra) {
    this.rootView = rootView;
    this.all = all;
    this.guessPapers = guessPapers;
    this.previousPapers = previousPapers;
    this.simulatePapers = simulatePapers;
    this.subjectsPra = subjectsPra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent, if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.popwindow_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every search; if guessPapers and simulatePapers were both absent,
    // the break after guessPapers leaves id naming guessPapers.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.guessPapers;
      TextView guessPapers = ViewBindings.findChildViewById(rootView, id);
      if (guessPapers == null) {
        break missingId;
      }

      id = R.id.previousPapers;
      TextView previousPapers = ViewBindings.findChildViewById(rootView, id);
      if (previousPapers == null) {
        break missingId;
      }

      id = R.id.simulatePapers;
      TextView simulatePapers = ViewBindings.findChildViewById(rootView, id);
      if (simulatePapers == null) {
        break missingId;
      }

      id = R.id.subjects_pra;
      TextView subjectsPra = ViewBindings.findChildViewById(rootView, id);
      if (subjectsPra == null) {
        break missingId;
      }

      return new PopwindowSortBinding((LinearLayout) rootView, all, guessPapers, previousPapers,
          simulatePapers, subjectsPra);
    }
    // getResourceName yields the full name, for example one ending in id/subjects_pra, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
