/*
 * Wraps the tiku_fragment_latest layout so callers reach its children through typed fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves five children by id and passes them to the private constructor, which stores them in
 * final fields. Callers either inflate a new tree or call bind on one that is already inflated,
 * then use getRoot as the fragment's view.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLookOver;

  @NonNull
  public final Button btnStartPractice;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null
   * from construction on.
   */
  private TikuFragmentLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLookOver, @NonNull Button btnStartPractice, @NonNull LinearLayout clBottom,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnLookOver = btnLookOver;
    this.btnStartPractice = btnStartPractice;
    this.clBottom = clBottom;
    this.rvCategory = rvCategory;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Five required children are looked up in field order: btn_look_over, btn_start_practice,
   * cl_bottom, rv_category, tv_text. Only the first missing id is reported, so fixing it may
   * expose the next. The root must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static TikuFragmentLatestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the id it just tried, so breaking out of the labelled
    // block lets the shared code below name that exact view.
    missingId: {
      id = R.id.btn_look_over;
      Button btnLookOver = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLookOver == null) {
        break missingId;
      }

      id = R.id.btn_start_practice;
      Button btnStartPractice = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartPractice == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens only after all five children were found, so a missing child is
      // reported before a wrong root type.
      return new TikuFragmentLatestBinding((ConstraintLayout) rootView, btnLookOver, btnStartPractice,
          clBottom, rvCategory, tvText);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuFragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root means inflation gets no parent layout params, and passing false keeps the null
    // root from reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached by the inflater. It is added to root only when attachToRoot is
   * true, and that path needs a non-null root.
   */
  @NonNull
  public static TikuFragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.tiku_fragment_latest, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown after the view
    // has already been added to root.
    return bind(view);
  }
}
