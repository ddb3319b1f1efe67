/*
 * Binds other_item_subject, a layout made of one AppCompatTextView that is both the root and the
 * tvSubject field. inflate creates the view and passes it to bind, which only checks for null and
 * casts, since there are no children to look up.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class OtherItemSubjectBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final AppCompatTextView tvSubject;

  private OtherItemSubjectBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherItemSubjectBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException naming rootView, before the cast could fail.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout's single view is not an AppCompatTextView.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new OtherItemSubjectBinding(view, view);
  }
}
