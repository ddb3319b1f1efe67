/*
 * Binds the replay_fragment_course_ware layout, whose root is a PageStateView holding two lists
 * and a download row. inflate inflates the layout and passes the root to bind. bind looks up the
 * children by id in order and throws at the first one that is absent. The root is exposed both as
 * rootView and as pageState, so those fields reference the same PageStateView.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.view.pagestate.PageStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayFragmentCourseWareBinding implements ViewBinding {
  /**
   * This is the same object as pageState. Both come from the view handed to bind.
   */
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final RecyclerView coursewareIndexRv;

  @NonNull
  public final LinearLayout llCoursewareDownload;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, once every required view is non-null.
   */
  private ReplayFragmentCourseWareBinding(@NonNull PageStateView rootView,
      @NonNull RecyclerView coursewareIndexRv, @NonNull LinearLayout llCoursewareDownload,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coursewareIndexRv = coursewareIndexRv;
    this.llCoursewareDownload = llCoursewareDownload;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayFragmentCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayFragmentCourseWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used on the next line.
    View root = inflater.inflate(R.layout.replay_fragment_course_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayFragmentCourseWareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each search so that a break reports the first missing child. For
    // example, if ll_courseware_download is absent, id names that entry and recycler_view is never
    // looked up.
    missingId: {
      id = R.id.courseware_index_rv;
      RecyclerView coursewareIndexRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (coursewareIndexRv == null) {
        break missingId;
      }

      id = R.id.ll_courseware_download;
      LinearLayout llCoursewareDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoursewareDownload == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast, and a root of another class throws
      // ClassCastException before recycler_view is searched for.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lists and the download row were found.
      return new ReplayFragmentCourseWareBinding((PageStateView) rootView, coursewareIndexRv,
          llCoursewareDownload, pageState, recyclerView);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
