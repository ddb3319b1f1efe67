/*
 * Binds the courseware list screen: a PageStateView, the RecyclerView and the download TextView,
 * all inside a FrameLayout root. inflate creates the layout and always ends in bind, which
 * resolves the three views in order and stops at the first one that is absent.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.tellenix.ixbebex.course.R;
import com.tellenix.view.pagestate.PageStateView;

/**
 * Binds course_ware_list_fragment; every view it names is required.
 */
public final class CourseWareListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView download;

  private CourseWareListFragmentBinding(@NonNull FrameLayout rootView, @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView, @NonNull TextView download) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.download = download;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When asked, the root is added to parent afterwards, so parent
    // is required then.
    View root = inflater.inflate(R.layout.course_ware_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWareListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is page_state, recycler_view, download. If two are absent, only the first is
      // named in the error.
      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // All three views were found. The root is cast to FrameLayout, which fails for any other
      // root type.
      return new CourseWareListFragmentBinding((FrameLayout) rootView, pageState, recyclerView, download);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
