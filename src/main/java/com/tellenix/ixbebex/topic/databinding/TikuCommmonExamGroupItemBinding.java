/*
 * Binds the tiku_commmon_exam_group_item layout, a LinearLayout root with two required children,
 * line and title. bind looks both up in that order and either builds the holder or throws, naming
 * whichever id was missing first. The inflate overloads inflate the layout and hand its root to
 * bind.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommmonExamGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private TikuCommmonExamGroupItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommmonExamGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as plain View, so any view class carrying this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // With both children found, the only remaining failure is a ClassCastException if the root
      // is not a LinearLayout.
      return new TikuCommmonExamGroupItemBinding((LinearLayout) rootView, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuCommmonExamGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommmonExamGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.tiku_commmon_exam_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
