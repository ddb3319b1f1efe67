/*
 * Gives typed access to the views of R.layout.sh_live_xtk_fragment, so callers need no id lookups
 * of their own. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id, in alphabetical order of the id names, and calls the private
 * constructor only after every lookup has succeeded. If a lookup finds nothing, the chain stops
 * and a NullPointerException names that resource. So every field of a built instance is set, and
 * getRoot returns the LinearLayout that the tree was inflated or bound from.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ixbebex.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field
 * refers to a view already found under the root.
 */
public final class ShLiveXtkFragmentBinding implements ViewBinding {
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
  public final QMUIAlphaTextView tvLiveRemind;

  @NonNull
  public final QMUIAlphaTextView tvLookHistory;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvTitle;

  private ShLiveXtkFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout,
      @NonNull ESSwipeRefreshLayout swipeRefresh, @NonNull ImageView toolbarLogo,
      @NonNull QMUIAlphaTextView tvLiveRemind, @NonNull QMUIAlphaTextView tvLookHistory,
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
  public static ShLiveXtkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's layout_ attributes and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLiveXtkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would then get the parent instead of the layout root. A parent given here only supplies
    // layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.sh_live_xtk_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLiveXtkFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if ll_content and recycler_view are found but state_layout is not, id equals
    // R.id.state_layout.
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
      QMUIAlphaTextView tvLiveRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRemind == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      QMUIAlphaTextView tvLookHistory = ViewBindings.findChildViewById(rootView, id);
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

      // This line is reached only when all nine lookups returned a view. Each typed local also had
      // to match its declared class, or the assignment would have thrown a ClassCastException.
      return new ShLiveXtkFragmentBinding((LinearLayout) rootView, llContent, recyclerView,
          stateLayout, swipeRefresh, toolbarLogo, tvLiveRemind, tvLookHistory, tvProductType,
          tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so the message for the example
    // above ends with "id/state_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
