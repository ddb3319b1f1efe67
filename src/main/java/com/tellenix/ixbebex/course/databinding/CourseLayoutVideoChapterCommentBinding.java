/*
 * Holds the comment input, cancel and submit views of one inflated chapter comment layout, looked
 * up once in bind so callers reach them as fields. Both inflate overloads end in bind, which
 * throws if any of the three views is missing.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.tellenix.ixbebex.course.R;

/**
 * Binds course_layout_video_chapter_comment; every view it names is required.
 */
public final class CourseLayoutVideoChapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private CourseLayoutVideoChapterCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLayoutVideoChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLayoutVideoChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. The view is
    // added by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.course_layout_video_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLayoutVideoChapterCommentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block names the missing view
    // in the exception below.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout.
      return new CourseLayoutVideoChapterCommentBinding((LinearLayout) rootView, etComment, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // e.g. without tv_cancel, the message gives that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
