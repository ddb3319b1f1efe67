/*
 * Binds the news top section layout R.layout.sh_news_top. inflate creates it, optionally attaches
 * it to a parent, and passes the root to bind. bind fetches the headline, an inner LinearLayout,
 * the RecyclerView and the search RelativeLayout by id, in that order, and the first missing id
 * ends the search with a NullPointerException naming the resource. Unlike the item binding, the
 * root is kept only as rootView, and every public field is a child found by id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.news.NewsHeadLine;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShNewsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsHeadLine headline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSearch;

  private ShNewsTopBinding(@NonNull LinearLayout rootView, @NonNull NewsHeadLine headline,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.headline = headline;
    this.linearLayout = linearLayout;
    this.recyclerview = recyclerview;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShNewsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only gives the root its layout params. The manual addView keeps root as
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.sh_news_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headline;
      // findChildViewById is generic, so no explicit cast is written. A view of another type under
      // this id fails with ClassCastException at this assignment.
      NewsHeadLine headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. It throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ShNewsTopBinding((LinearLayout) rootView, headline, linearLayout, recyclerview,
          rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
