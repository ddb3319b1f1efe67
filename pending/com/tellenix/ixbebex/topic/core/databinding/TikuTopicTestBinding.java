/*
 * Binds a layout with a ConstraintLayout root and three TextViews: pageIndex, topicIndex and
 * topicType. inflate creates the view tree and ends in bind. bind looks up each child by id in
 * turn and either returns a binding that holds all three or throws, naming the first id it could
 * not find.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.topic.core.R;

public final class TikuTopicTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView topicIndex;

  @NonNull
  public final TextView topicType;

  private TikuTopicTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pageIndex,
      @NonNull TextView topicIndex, @NonNull TextView topicType) {
    this.rootView = rootView;
    this.pageIndex = pageIndex;
    this.topicIndex = topicIndex;
    this.topicType = topicType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; attaching, if requested, is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_topic_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.page_index;
      // findChildViewById searches the views under rootView, not rootView itself.
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.topic_index;
      TextView topicIndex = ViewBindings.findChildViewById(rootView, id);
      if (topicIndex == null) {
        break missingId;
      }

      id = R.id.topic_type;
      TextView topicType = ViewBindings.findChildViewById(rootView, id);
      if (topicType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if rootView is not a
      // ConstraintLayout.
      return new TikuTopicTestBinding((ConstraintLayout) rootView, pageIndex, topicIndex,
          topicType);
    }
    // Example: if page_index is found but topic_index is not, id still holds R.id.topic_index and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
