/*
 * Binds the answer board detail screen to typed fields: a LinearLayout root containing a
 * ChangingFaces2 view, a BaseSwipeRefreshLayout and a RecyclerView. Both inflate overloads feed
 * bind, which finds the three children under the root in sequence. bind constructs the binding
 * only if all are found and otherwise throws a NullPointerException with the missing resource
 * name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public final class AnswerBoardDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the chapter dialog binding's field of the same name, this one is a child found by
   * R.id.change_face, not the root itself.
   */
  @NonNull
  public final ChangingFaces2 changeFace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  private AnswerBoardDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFace, @NonNull RecyclerView recyclerView,
      @NonNull BaseSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * viewId moves through change_face, recycler_view and swipe_refresh. A null at any step skips
   * the rest and leaves viewId on the failing ID for getResourceName.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardDetailActivityBinding bind(@NonNull View rootView) {
    int viewId;
    viewId = R.id.change_face;
    ChangingFaces2 changeFace = ViewBindings.findChildViewById(rootView, viewId);
    if (changeFace != null) {
      viewId = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (recyclerView != null) {
        viewId = R.id.swipe_refresh;
        BaseSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, viewId);
        if (swipeRefresh != null) {
          return new AnswerBoardDetailActivityBinding((LinearLayout) rootView, changeFace,
              recyclerView, swipeRefresh);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is what bind receives; addView runs only on
    // request.
    View root = inflater.inflate(R.layout.answer_board_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
