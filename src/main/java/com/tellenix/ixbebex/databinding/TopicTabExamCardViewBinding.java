/*
 * Wraps a card with a LinearLayout root that shows an image, a title, a last-study label and a
 * LinearLayout named unitContainer. inflate builds it from topic_tab_exam_card_view and passes it
 * to bind. bind finds the children in order, reuses the root as the public root field, and throws
 * with the first missing id's resource name.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicTabExamCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Holds the same object as the private rootView and getRoot(), so either reference reaches the
   * card's outer layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLastStudy;

  @NonNull
  public final LinearLayout unitContainer;

  private TopicTabExamCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView tvLastStudy,
      @NonNull LinearLayout unitContainer) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
    this.title = title;
    this.tvLastStudy = tvLastStudy;
    this.unitContainer = unitContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabExamCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabExamCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the add below can attach the card; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.topic_tab_exam_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabExamCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv;
      // Searches only below the root, which is why root is taken by cast instead of by id.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root view itself is exposed as "root".
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_last_study;
      TextView tvLastStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStudy == null) {
        break missingId;
      }

      id = R.id.unit_container;
      LinearLayout unitContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitContainer == null) {
        break missingId;
      }

      // This cast and the root cast above both need a LinearLayout root; otherwise
      // ClassCastException is thrown, not the missing-view message.
      return new TopicTabExamCardViewBinding((LinearLayout) rootView, iv, root, title, tvLastStudy,
          unitContainer);
    }
    // If iv alone is absent, the block exits before root or title are touched, and the name
    // reported is the one for R.id.iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
