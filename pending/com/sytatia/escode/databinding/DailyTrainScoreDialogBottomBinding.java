/*
 * Inflates the daily_train_score_dialog_bottom layout and keeps typed references to its
 * LinearLayout root and three required child views, so callers use fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child by id and calls the
 * private constructor only after all three are found, so an instance never holds a null view.
 * llBottom is not a separate child: it is the same object as the root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyTrainScoreDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PressAlphaTextView tvLookWrongs;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvShare;

  private DailyTrainScoreDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull PressAlphaTextView tvLookWrongs,
      @NonNull TextView tvResultDesc, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvLookWrongs = tvLookWrongs;
    this.tvResultDesc = tvResultDesc;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTrainScoreDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTrainScoreDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is done separately below.
    // Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.daily_train_score_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTrainScoreDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBottom needs no lookup because the cast root is reused. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout llBottom = (LinearLayout) rootView;
      id = R.id.tv_look_wrongs;
      PressAlphaTextView tvLookWrongs = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWrongs == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DailyTrainScoreDialogBottomBinding((LinearLayout) rootView, llBottom, tvLookWrongs,
          tvResultDesc, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
