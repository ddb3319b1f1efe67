/*
 * Binds a layout with a FrameLayout root that holds six required views: a plain View, two
 * TextViews, a PressScaleImageButton, a PageStateView and a RecyclerView. The inflate overloads
 * create the tree and pass it to bind, which looks each view up by id in a fixed order. A binding
 * is returned only when all six are found; otherwise bind throws a NullPointerException that names
 * the first missing id.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

public final class TikuMyCommentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView inputNote;

  @NonNull
  public final PressScaleImageButton ivClose;

  @NonNull
  public final TextView noteDetails;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  private TikuMyCommentListBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull TextView inputNote, @NonNull PressScaleImageButton ivClose,
      @NonNull TextView noteDetails, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.inputNote = inputNote;
    this.ivClose = ivClose;
    this.noteDetails = noteDetails;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, while still using parent's layout
    // params.
    View root = inflater.inflate(R.layout.tiku_my_comment_list, parent, false);
    // Attaching is manual here, so a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuMyCommentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id pointing at the view that failed.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Last lookup: if only recycler_view is missing, the first five lookups succeed and the
      // error names recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; rootView must be a FrameLayout
      // for the cast.
      return new TikuMyCommentListBinding((FrameLayout) rootView, bottomLine, inputNote, ivClose,
          noteDetails, pageState, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
