/*
 * Wraps the LinearLayout inflated from dialog_timer_pause and exposes its tv_time text view. Each
 * inflate overload creates the view tree and hands the root to bind. bind looks up tv_time once,
 * stores it in a final field, and throws with the id's resource name if it is not found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimerPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, once tv_time has been found.
   */
  private DialogTimerPauseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerPauseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_time;
      // Assigning to a TextView variable casts the found view, so a non-TextView with this id
      // throws ClassCastException.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after the child lookup has already
      // succeeded.
      return new DialogTimerPauseBinding((LinearLayout) rootView, tvTime);
    }
    // With a single lookup, this always names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTimerPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers any attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_timer_pause, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true and a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
