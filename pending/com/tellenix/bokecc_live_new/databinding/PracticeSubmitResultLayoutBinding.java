/*
 * Binds the practice_submit_result_layout to typed fields. inflate inflates the layout and
 * delegates to bind, and bind resolves each required child by id in order, throwing at the first
 * one that is absent. As in the other popup layouts, the root RelativeLayout is also exposed as
 * idPopupWindowOutsideView, so those two fields reference one view.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PracticeSubmitResultLayoutBinding implements ViewBinding {
  /**
   * This is the same object as idPopupWindowOutsideView. Both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView practiceResultDesc;

  @NonNull
  public final ImageView practiceResultEmoji;

  @NonNull
  public final View qsLine;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private PracticeSubmitResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull TextView practiceResultDesc,
      @NonNull ImageView practiceResultEmoji, @NonNull View qsLine,
      @NonNull LinearLayout resultLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.practiceResultDesc = practiceResultDesc;
    this.practiceResultEmoji = practiceResultEmoji;
    this.qsLine = qsLine;
    this.resultLayout = resultLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. The root is attached after inflation, so
    // the layout params come from the parent while binding still runs on the detached root.
    View root = inflater.inflate(R.layout.practice_submit_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id equal to the first view
    // that was not found. For example, if result_layout is missing, the message reports that
    // entry.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_result_desc;
      TextView practiceResultDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceResultDesc == null) {
        break missingId;
      }

      id = R.id.practice_result_emoji;
      ImageView practiceResultEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (practiceResultEmoji == null) {
        break missingId;
      }

      id = R.id.qs_line;
      // No cast is made, so any view type satisfies qsLine.
      View qsLine = ViewBindings.findChildViewById(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeeded.
      return new PracticeSubmitResultLayoutBinding((RelativeLayout) rootView,
          idPopupWindowAnimView, idPopupWindowOutsideView, practiceResultDesc, practiceResultEmoji,
          qsLine, resultLayout, title);
    }
    // The numeric id is converted to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
