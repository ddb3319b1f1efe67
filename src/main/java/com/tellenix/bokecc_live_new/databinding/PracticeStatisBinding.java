package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Holds the child views of the practice_statis layout. bind looks each one up once, and callers
 * then read them from final fields.
 */
public final class PracticeStatisBinding implements b_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RelativeLayout idPopupWindowAnimView;

  @i0_2
  public final RelativeLayout idPopupWindowOutsideView;

  @i0_2
  public final TextView practiceAnswerDesc;

  @i0_2
  public final TextView practicePeopleNum;

  @i0_2
  public final TextView practiceingDesc;

  @i0_2
  public final TextView practiceingOverDesc;

  @i0_2
  public final ImageView qsClose;

  @i0_2
  public final View qsLine;

  @i0_2
  public final LinearLayout qsSelectLayout;

  @i0_2
  public final RecyclerView statisList;

  @i0_2
  public final TextView title;

  private PracticeStatisBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RelativeLayout idPopupWindowAnimView,
      @i0_2 RelativeLayout idPopupWindowOutsideView, @i0_2 TextView practiceAnswerDesc,
      @i0_2 TextView practicePeopleNum, @i0_2 TextView practiceingDesc,
      @i0_2 TextView practiceingOverDesc, @i0_2 ImageView qsClose, @i0_2 View qsLine,
      @i0_2 LinearLayout qsSelectLayout, @i0_2 RecyclerView statisList,
      @i0_2 TextView title) {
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
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PracticeStatisBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PracticeStatisBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params for the
    // root, and attaching is left to addView below. So attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.practice_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is not found. A
   * ClassCastException results if the root is not a RelativeLayout or a child has an unexpected
   * type.
   */
  @i0_2
  public static PracticeStatisBinding bind(@i0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) c_2.a(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The outside view is the root itself, so it needs no lookup and can never be reported
      // missing.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_answer_desc;
      TextView practiceAnswerDesc = (TextView) c_2.a(rootView, id);
      if (practiceAnswerDesc == null) {
        break missingId;
      }

      id = R.id.practice_people_num;
      TextView practicePeopleNum = (TextView) c_2.a(rootView, id);
      if (practicePeopleNum == null) {
        break missingId;
      }

      id = R.id.practiceing_desc;
      TextView practiceingDesc = (TextView) c_2.a(rootView, id);
      if (practiceingDesc == null) {
        break missingId;
      }

      id = R.id.practiceing_over_desc;
      TextView practiceingOverDesc = (TextView) c_2.a(rootView, id);
      if (practiceingOverDesc == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = (ImageView) c_2.a(rootView, id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_line;
      // Typed only as View, so any view class carrying this id is accepted.
      View qsLine = c_2.a(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = (LinearLayout) c_2.a(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.statis_list;
      RecyclerView statisList = (RecyclerView) c_2.a(rootView, id);
      if (statisList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PracticeStatisBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceAnswerDesc, practicePeopleNum, practiceingDesc,
          practiceingOverDesc, qsClose, qsLine, qsSelectLayout, statisList, title);
    }
    // id still holds the last id assigned before the break. Because checks run in field order,
    // only the first gap is reported even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
