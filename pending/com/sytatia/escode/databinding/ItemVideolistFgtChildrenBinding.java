/*
 * Binds the item_videolist_fgt_children layout to a holder that exposes its RelativeLayout root
 * under a second name, plus three text views. bind resolves the text views by id in the order
 * tv_centre, tv_duration, tv_status, stops at the first one that is absent and reports its
 * resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideolistFgtChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view, not a child found by a separate lookup.
   */
  @NonNull
  public final RelativeLayout llVideoListItem;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatus;

  private ItemVideolistFgtChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llVideoListItem, @NonNull TextView tvCentre,
      @NonNull TextView tvDuration, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistFgtChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideolistFgtChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_videolist_fgt_children, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVideolistFgtChildrenBinding bind(@NonNull View rootView) {
    // No initial value is needed because every path that breaks out sets id first, which satisfies
    // Java's definite-assignment rule for the failure path.
    int id;
    missingId: {
      // The cast is done before any lookup, so a root of another type fails here with
      // ClassCastException before any missing child can be reported.
      RelativeLayout llVideoListItem = (RelativeLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemVideolistFgtChildrenBinding((RelativeLayout) rootView, llVideoListItem,
          tvCentre, tvDuration, tvStatus);
    }
    // For example, if tv_duration is absent, id was set to it just before the break, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
