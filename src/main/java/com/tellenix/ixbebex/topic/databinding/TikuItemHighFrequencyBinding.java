/*
 * Binds the tiku_item_high_frequency layout, rooted in a CardView with four TextViews. bind looks
 * up those four ids in order and sets root by casting the passed view, so root and getRoot()
 * return the same CardView. An absent id makes bind throw, so any instance has every field set.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemHighFrequencyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView pictureTips;

  @NonNull
  public final TextView questionStem;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  private TikuItemHighFrequencyBinding(@NonNull CardView rootView, @NonNull TextView pictureTips,
      @NonNull TextView questionStem, @NonNull CardView root, @NonNull TextView tvAnswer,
      @NonNull TextView tvRightAnswer) {
    this.rootView = rootView;
    this.pictureTips = pictureTips;
    this.questionStem = questionStem;
    this.root = root;
    this.tvAnswer = tvAnswer;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemHighFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemHighFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call; when attachToParent is true, addView below attaches the view,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.tiku_item_high_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemHighFrequencyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picture_tips;
      TextView pictureTips = ViewBindings.findChildViewById(rootView, id);
      if (pictureTips == null) {
        break missingId;
      }

      id = R.id.question_stem;
      TextView questionStem = ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      // Runs between lookups without touching id, so a later failure still reports the right id. A
      // root that is not a CardView throws ClassCastException here, before tv_answer is checked.
      CardView root = (CardView) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      return new TikuItemHighFrequencyBinding((CardView) rootView, pictureTips, questionStem, root,
          tvAnswer, tvRightAnswer);
    }
    // Example: picture_tips and question_stem are found but tv_answer is absent, so id is
    // R.id.tv_answer when the block exits and the message names tv_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
