/*
 * Binds the tiku_view_topic_type layout, a ConstraintLayout root holding one Guideline and two
 * TextViews. inflate builds the view tree and hands it to bind. bind looks up the three children
 * by id and throws if any is absent, so every field is non-null once an instance exists.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuViewTopicTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvTopicTotal;

  @NonNull
  public final TextView tvTopicType;

  private TikuViewTopicTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvTopicTotal, @NonNull TextView tvTopicType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvTopicTotal = tvTopicTotal;
    this.tvTopicType = tvTopicType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching separately means the inflated view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.tiku_view_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewTopicTypeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_topic_total;
      TextView tvTopicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTotal == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TikuViewTopicTypeBinding((ConstraintLayout) rootView, guideline, tvTopicTotal,
          tvTopicType);
    }
    // getResourceName gives the full name, for example one ending in ":id/tv_topic_total" when
    // that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
