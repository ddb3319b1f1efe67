/*
 * Holds typed references into the view tree of R.layout.tiku_layout_topic_card. inflate builds the
 * tree and passes it to bind, and bind is the only path to the private constructor. bind looks up
 * four child ids in order and throws, naming the first absent one. Only when all four are present
 * does it return an instance with every field set.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final and are never null, because bind refuses to construct an instance
 * with a missing view.
 */
public final class TikuLayoutTopicCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final PressScaleImageButton ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topicCard;

  /**
   * Only stores its arguments; it is private so that bind's checks always come first.
   */
  private TikuLayoutTopicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRestart, @NonNull PressScaleImageButton ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView topicCard) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.topicCard = topicCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuLayoutTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static TikuLayoutTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below, while parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.tiku_layout_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_restart, iv_close, recycler_view and topic_card in that order, and stops at the
   * first one not found.
   */
  @NonNull
  public static TikuLayoutTopicCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_restart;
      TextView btnRestart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topic_card;
      TextView topicCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicCard == null) {
        break missingId;
      }

      // The root cast comes only here, so a root that is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException.
      return new TikuLayoutTopicCardBinding((ConstraintLayout) rootView, btnRestart, ivClose,
          recyclerView, topicCard);
    }
    // Looks up the resource name for the id left by the failed check, such as that of
    // recycler_view when it is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
