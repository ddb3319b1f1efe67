/*
 * Gives typed access to the views of the exam_collection_back layout, so callers reach fifteen
 * child views without looking each one up. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds every child by id and either builds the binding or throws. The
 * constructor is private, so bind is the only way to get an instance. Its fields never change
 * afterwards, and all of them point into the tree returned by getRoot.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamCollectionBackBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree. Every public field below is a descendant of it,
   * so they all live and die with this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateParent;

  /**
   * The four RelativeLayout fields are found the same way as the text views and are just as
   * required: bind fails if any one of them is absent.
   */
  @NonNull
  public final RelativeLayout kaodiansuji;

  @NonNull
  public final RelativeLayout kaoqianbidu;

  @NonNull
  public final RelativeLayout kaoshidagang;

  @NonNull
  public final RelativeLayout kaoshijingyan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView remainLabel;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  private ExamCollectionBackBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateParent, @NonNull RelativeLayout kaodiansuji,
      @NonNull RelativeLayout kaoqianbidu, @NonNull RelativeLayout kaoshidagang,
      @NonNull RelativeLayout kaoshijingyan, @NonNull TextView name, @NonNull TextView remain,
      @NonNull TextView remainLabel, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView time,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.date = date;
    this.dateParent = dateParent;
    this.kaodiansuji = kaodiansuji;
    this.kaoqianbidu = kaoqianbidu;
    this.kaoshidagang = kaoshidagang;
    this.kaoshijingyan = kaoshijingyan;
    this.name = name;
    this.remain = remain;
    this.remainLabel = remainLabel;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.time = time;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ExamCollectionBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCollectionBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so a given parent only supplies layout parameters;
    // addView below does the attaching instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exam_collection_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCollectionBackBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before each lookup. When a lookup returns
    // null and control breaks out, it still holds the id of the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both remain and week are absent,
    // only remain is reported, because it is checked first.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_parent;
      LinearLayout dateParent = ViewBindings.findChildViewById(rootView, id);
      if (dateParent == null) {
        break missingId;
      }

      id = R.id.kaodiansuji;
      RelativeLayout kaodiansuji = ViewBindings.findChildViewById(rootView, id);
      if (kaodiansuji == null) {
        break missingId;
      }

      id = R.id.kaoqianbidu;
      RelativeLayout kaoqianbidu = ViewBindings.findChildViewById(rootView, id);
      if (kaoqianbidu == null) {
        break missingId;
      }

      id = R.id.kaoshidagang;
      RelativeLayout kaoshidagang = ViewBindings.findChildViewById(rootView, id);
      if (kaoshidagang == null) {
        break missingId;
      }

      id = R.id.kaoshijingyan;
      RelativeLayout kaoshijingyan = ViewBindings.findChildViewById(rootView, id);
      if (kaoshijingyan == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.remain_label;
      TextView remainLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainLabel == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ExamCollectionBackBinding((LinearLayout) rootView, date, dateParent, kaodiansuji,
          kaoqianbidu, kaoshidagang, kaoshijingyan, name, remain, remainLabel, text1, text2, text3,
          text4, time, week);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example date_parent when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
