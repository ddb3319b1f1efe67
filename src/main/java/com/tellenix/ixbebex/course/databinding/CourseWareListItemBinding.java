/*
 * Wraps one courseware list row, a FrameLayout whose only required child is the title TextView.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.tellenix.ixbebex.course.R;

/**
 * Binds course_ware_list_item; every view it names is required.
 */
public final class CourseWareListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private CourseWareListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The optional manual add lets the caller decide, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_ware_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWareListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single view, a missing title is the only way to reach the exception below.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root isn't a FrameLayout.
      return new CourseWareListItemBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the title id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
