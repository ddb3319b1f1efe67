/*
 * Binds the fragment_courseware_open layout, a ConstraintLayout root holding three
 * QMUIAlphaTextView children. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up tv_cancel, tv_open and tv_share in that order and fails on the first one that is
 * absent.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCoursewareOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final QMUIAlphaTextView tvOpen;

  @NonNull
  public final QMUIAlphaTextView tvShare;

  private FragmentCoursewareOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull QMUIAlphaTextView tvOpen,
      @NonNull QMUIAlphaTextView tvShare) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursewareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursewareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only provides layout params. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_courseware_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursewareOpenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view;
    // if tv_open and tv_share were both absent, only tv_open is reported.
    missingId: {
      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      QMUIAlphaTextView tvOpen = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_share;
      QMUIAlphaTextView tvShare = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new FragmentCoursewareOpenBinding((ConstraintLayout) rootView, tvCancel, tvOpen,
          tvShare);
    }
    // Turns the numeric id into its resource name for the message; reached only when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
