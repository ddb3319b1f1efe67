/*
 * Binds the news_item layout: a ConstraintLayout root with date, title and unread text views, a
 * detail LinearLayout, an image and an AppCompatTextView read count. Callers inflate through
 * inflate, or pass an existing row view to bind. bind checks the six children one after another
 * and stops at the first absent one, so a returned binding always has every field non-null.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final ImageView image;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the view with ID read_count
   * must be that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView readCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  private NewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout detail, @NonNull ImageView image,
      @NonNull AppCompatTextView readCount, @NonNull TextView title, @NonNull TextView unread) {
    this.rootView = rootView;
    this.date = date;
    this.detail = detail;
    this.image = image;
    this.readCount = readCount;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for the attachToParent check, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, detail, image, read_count, title, unread. If date is found
    // but detail is absent, the exception names detail and the last four are never searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.read_count;
      AppCompatTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // The root cast comes last, so a layout missing a child reports that ID before any
      // ClassCastException on the root could happen.
      return new NewsItemBinding((ConstraintLayout) rootView, date, detail, image, readCount, title,
          unread);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
