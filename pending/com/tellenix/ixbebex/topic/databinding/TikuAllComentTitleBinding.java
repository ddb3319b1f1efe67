/*
 * Binds the tiku_all_coment_title layout, whose ConstraintLayout root is exposed twice, as
 * getRoot() and as clTitle, and which has one required child TextView, tv_text. bind returns the
 * binding when tv_text is found and otherwise throws a NullPointerException naming it.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuAllComentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvText;

  private TikuAllComentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuAllComentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuAllComentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_all_coment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuAllComentTitleBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup and without a null check, so a root of another class
    // fails here with ClassCastException before tv_text is searched.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    // id holds the looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as
      // clTitle.
      return new TikuAllComentTitleBinding((ConstraintLayout) rootView, clTitle, tvText);
    }
    // Only tv_text can be missing, so on this path the message always names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
