/*
 * Binds the topic_tab_fragment_title_bar layout, a ConstraintLayout that holds an exam remind
 * label and a product container with a press-alpha product type label.
 * TopicTabFragmentBinding.bind calls bind here on the view found under title_bar, and either
 * inflate overload reaches the same bind. Three children are looked up by id, while the top layout
 * is the root itself.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopicTabFragmentTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root view to this field, so clTop and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView examRemind;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final PressAlphaTextView tvProductType;

  private TopicTabFragmentTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView examRemind,
      @NonNull ConstraintLayout productContainer, @NonNull PressAlphaTextView tvProductType) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.examRemind = examRemind;
    this.productContainer = productContainer;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabFragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabFragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_tab_fragment_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabFragmentTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clTop needs no lookup, so id is first set at exam_remind. That keeps id assigned on every
      // break below, as Java requires before the error path reads it.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.exam_remind;
      TextView examRemind = ViewBindings.findChildViewById(rootView, id);
      if (examRemind == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      PressAlphaTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for clTop, both to ConstraintLayout.
      return new TopicTabFragmentTitleBarBinding((ConstraintLayout) rootView, clTop, examRemind,
          productContainer, tvProductType);
    }
    // With tv_product_type missing, the first two lookups succeed and the message names
    // tv_product_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
