/*
 * Binds the sh_live_fragment layout: a LinearLayout root with nine children, including a
 * RecyclerView, a StateFrameLayout and an ESSwipeRefreshLayout. inflate builds the tree without
 * attaching it, adds it to the parent when asked, then calls bind. bind finds each child by id in
 * declaration order and throws a NullPointerException naming the first id not found. A binding is
 * constructed only once all nine lookups succeed.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ixbebex.R;

public final class ShLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView tvLiveRemind;

  @NonNull
  public final TextView tvLookHistory;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the sole caller and passes only views it has found.
   */
  private ShLiveFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout,
      @NonNull ESSwipeRefreshLayout swipeRefresh, @NonNull ImageView toolbarLogo,
      @NonNull TextView tvLiveRemind, @NonNull TextView tvLookHistory,
      @NonNull TextView tvProductType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLogo = toolbarLogo;
    this.tvLiveRemind = tvLiveRemind;
    this.tvLookHistory = tvLookHistory;
    this.tvProductType = tvProductType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.sh_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if ll_content and recycler_view are found but state_layout is missing, the
    // message names state_layout and swipe_refresh is never searched.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The found view must be an ESSwipeRefreshLayout. A view of another type under this id fails
      // with a ClassCastException rather than the missing-view error.
      ESSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.tv_live_remind;
      TextView tvLiveRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRemind == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      TextView tvLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLookHistory == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ShLiveFragmentBinding((LinearLayout) rootView, llContent, recyclerView, stateLayout,
          swipeRefresh, toolbarLogo, tvLiveRemind, tvLookHistory, tvProductType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
