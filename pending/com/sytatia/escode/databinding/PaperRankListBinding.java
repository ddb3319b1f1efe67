/*
 * Binds the paper_rank_list layout: a LinearLayout root holding a ListView under the id
 * paper_rank_list. inflate creates the view tree, attaches it by hand if asked and delegates to
 * bind. bind either returns a binding with the list set or throws with the id's resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperRankListBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ListView paperRankList;

  private PaperRankListBinding(@NonNull LinearLayout rootView, @NonNull ListView paperRankList) {
    this.rootView = rootView;
    this.paperRankList = paperRankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root, not the parent, reaches bind; the parent only shapes
    // the root's layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.paper_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.paper_rank_list;
      // Only descendants of the root are searched; if none has this id, the break leads to the
      // exception below.
      ListView paperRankList = ViewBindings.findChildViewById(rootView, id);
      if (paperRankList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PaperRankListBinding((LinearLayout) rootView, paperRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
