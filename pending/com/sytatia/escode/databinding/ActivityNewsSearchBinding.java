/*
 * Binds the activity_news_search layout, a LinearLayout root holding a search EditText, a back
 * image, a search text view, a SwipyRefreshLayout, a RecyclerView, a FrameLayout and a
 * ChangingFaces view. inflate builds the tree, and bind resolves those seven children by id. It
 * returns a binding only when every one of them is found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces changingfacesNews;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNewsSearch;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  private ActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces changingfacesNews, @NonNull FrameLayout container,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvNewsSearch,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.changingfacesNews = changingfacesNews;
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvNewsSearch = rvNewsSearch;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated LinearLayout itself; the parent
    // argument still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      // Done here instead of inside inflate so root stays the layout's root; a null parent with
      // attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the String declared below share the name missingId; Java keeps labels in
    // a separate namespace, so both compile.
    missingId: {
      id = R.id.changingfaces_news;
      ChangingFaces changingfacesNews = (ChangingFaces) ViewBindings.findChildViewById(rootView, id);
      if (changingfacesNews == null) {
        break missingId;
      }

      id = R.id.container;
      // The container id is also used by the class-upgrade layout; the lookup is confined to
      // rootView's tree, so only this layout's view is found.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_news_search;
      RecyclerView rvNewsSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // SwipyRefreshLayout comes from an outside library; the cast requires the view at
      // swipe_refresh to be that class or a subclass.
      SwipyRefreshLayout swipeRefresh = (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by field name after the
      // root.
      return new ActivityNewsSearchBinding((LinearLayout) rootView, changingfacesNews, container,
          etSearch, ivBack, rvNewsSearch, swipeRefresh, tvSearch);
    }
    // id holds whichever lookup failed first, so at most one missing view is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
