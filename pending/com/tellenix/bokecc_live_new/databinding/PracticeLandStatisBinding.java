/*
 * Holds typed references to the views of the practice_land_statis layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the view
 * tree from the layout and passes its root to bind, or from bind directly on a tree that is
 * already inflated. bind finds every required child by ID and throws an exception naming the first
 * one it cannot find. getRoot then returns the root RelativeLayout.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances do not change once built: the private constructor assigns each field exactly once, and
 * only bind calls it.
 */
public final class PracticeLandStatisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * This field is not looked up by ID. bind stores the root view itself here, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView practiceAnswerDesc;

  @NonNull
  public final TextView practicePeopleNum;

  @NonNull
  public final TextView practiceingDesc;

  @NonNull
  public final TextView practiceingOverDesc;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final View qsLine;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final RecyclerView statisList;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references it is given; bind does all the null checks before calling it.
   */
  private PracticeLandStatisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull TextView practiceAnswerDesc,
      @NonNull TextView practicePeopleNum, @NonNull TextView practiceingDesc,
      @NonNull TextView practiceingOverDesc, @NonNull ImageView qsClose, @NonNull View qsLine,
      @NonNull LinearLayout qsSelectLayout, @NonNull RecyclerView statisList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.practiceAnswerDesc = practiceAnswerDesc;
    this.practicePeopleNum = practicePeopleNum;
    this.practiceingDesc = practiceingDesc;
    this.practiceingOverDesc = practiceingOverDesc;
    this.qsClose = qsClose;
    this.qsLine = qsLine;
    this.qsSelectLayout = qsSelectLayout;
    this.statisList = statisList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeLandStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeLandStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only supplies layout params for the root;
    // attaching, if asked for, is done separately in the next step.
    View root = inflater.inflate(R.layout.practice_land_statis, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeLandStatisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the code after the block knows which view was missing. Only a complete set of views
    // reaches the return inside the block.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a RelativeLayout fails here
      // with a ClassCastException, not with the missing-view message.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_answer_desc;
      TextView practiceAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (practiceAnswerDesc == null) {
        break missingId;
      }

      id = R.id.practice_people_num;
      TextView practicePeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (practicePeopleNum == null) {
        break missingId;
      }

      id = R.id.practiceing_desc;
      TextView practiceingDesc = ViewBindings.findChildViewById(rootView, id);
      if (practiceingDesc == null) {
        break missingId;
      }

      id = R.id.practiceing_over_desc;
      TextView practiceingOverDesc = ViewBindings.findChildViewById(rootView, id);
      if (practiceingOverDesc == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = ViewBindings.findChildViewById(rootView, id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_line;
      View qsLine = ViewBindings.findChildViewById(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.statis_list;
      RecyclerView statisList = ViewBindings.findChildViewById(rootView, id);
      if (statisList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The order of the lookups above decides which view is reported when several are missing:
      // the earliest one in the sequence wins.
      return new PracticeLandStatisBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceAnswerDesc, practicePeopleNum, practiceingDesc,
          practiceingOverDesc, qsClose, qsLine, qsSelectLayout, statisList, title);
    }
    // Example: if every lookup before qs_close succeeds but qs_close is absent, id equals
    // R.id.qs_close. The message then ends with that view's full resource name, in the form
    // package:id/qs_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
