/*
 * Binds the four required children of the tiku_layout_topic_card layout, a close button, a
 * TextView called btnRestart, a RecyclerView and a TextView called topicCard, to typed final
 * fields. inflate creates the layout without attaching it, adds it to a parent on request and
 * passes the root to bind. bind looks up each id in turn and throws naming the first one it cannot
 * find. Unlike the comment item bindings, the root is exposed only through getRoot.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.topic.core.R;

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
  public static TikuLayoutTopicCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message can name it.
    int id;
    // A failed check breaks here to the throw; success returns from inside the block.
    missingId: {
      id = R.id.btn_restart;
      TextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topic_card;
      TextView topicCard = ViewBindings.findChildViewById(rootView, id);
      if (topicCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which happens
      // only after all four lookups succeed.
      return new TikuLayoutTopicCardBinding((ConstraintLayout) rootView, btnRestart, ivClose,
          recyclerView, topicCard);
    }
    // Example: a root that has btn_restart but no iv_close reaches here with id equal to
    // R.id.iv_close, and the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuLayoutTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuLayoutTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; a null parent gives no layout
    // params.
    View root = inflater.inflate(R.layout.tiku_layout_topic_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
