/*
 * Binds the tiku_history_exam_card_view layout, whose outer view is a LinearLayout. bind looks up
 * four child ids, but fills root by casting the passed view itself, so root and getRoot() refer to
 * the same object. If any of the four ids is missing, bind throws rather than returning.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuHistoryExamCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView; being public, it lets callers use the outer layout without calling
   * getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLastStudy;

  @NonNull
  public final LinearLayout unitContainer;

  private TikuHistoryExamCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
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
  public static TikuHistoryExamCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuHistoryExamCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tiku_history_exam_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuHistoryExamCardViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so a failure on title next still reports
      // R.id.title. A root that is not a LinearLayout throws ClassCastException at this point,
      // before the remaining lookups run.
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

      return new TikuHistoryExamCardViewBinding((LinearLayout) rootView, iv, root, title,
          tvLastStudy, unitContainer);
    }
    // Example: iv is found and title is missing, so id is R.id.title and getResourceName yields
    // that id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
