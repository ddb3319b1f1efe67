/*
 * Gives typed, final references to the views of the practice_statis layout, so callers do not look
 * each one up again. The two inflate overloads both inflate the layout and then hand the root to
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up each
 * required child by id in a fixed order and throws at the first one it cannot find. If every child
 * is found, bind builds the instance. The root RelativeLayout is stored twice: once as rootView
 * and once as idPopupWindowOutsideView.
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

public final class PracticeStatisBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as idPopupWindowOutsideView, because bind casts
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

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
   * The constructor is private, so bind is the only way to create an instance. It stores its
   * arguments without checking them and relies on bind having already rejected nulls.
   */
  private PracticeStatisBinding(@NonNull RelativeLayout rootView,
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
  public static PracticeStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching the view yet. If attachToParent is true, parent must be non-null, because
    // the next line dereferences it.
    View root = inflater.inflate(R.layout.practice_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated root, not the parent, even after the root has been added.
    return bind(root);
  }

  @NonNull
  public static PracticeStatisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup so that, after a break, it still holds the failing id. For
    // example, if practice_answer_desc is absent, id keeps R.id.practice_answer_desc and the
    // exception names that entry.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      // findChildViewById searches below rootView. If the id matches a view of another class, the
      // cast throws ClassCastException rather than the missing-view exception.
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup is done here, and the root itself is cast. If the root is not a RelativeLayout,
      // this line throws ClassCastException.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_answer_desc;
      TextView practiceAnswerDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceAnswerDesc == null) {
        break missingId;
      }

      id = R.id.practice_people_num;
      TextView practicePeopleNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practicePeopleNum == null) {
        break missingId;
      }

      id = R.id.practiceing_desc;
      TextView practiceingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceingDesc == null) {
        break missingId;
      }

      id = R.id.practiceing_over_desc;
      TextView practiceingOverDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceingOverDesc == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_line;
      // This is kept as a plain View, so no cast is needed and any view type passes.
      View qsLine = ViewBindings.findChildViewById(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.statis_list;
      RecyclerView statisList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statisList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView goes in both as the root and through
      // idPopupWindowOutsideView.
      return new PracticeStatisBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceAnswerDesc, practicePeopleNum, practiceingDesc,
          practiceingOverDesc, qsClose, qsLine, qsSelectLayout, statisList, title);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
