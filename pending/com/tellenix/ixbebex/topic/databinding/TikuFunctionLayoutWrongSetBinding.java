/*
 * Binds the tiku_function_layout_wrong_set layout, a LinearLayout root whose one required child is
 * a ViewStub placeholder. bind finds the stub by id and throws with the id's resource name if it
 * is absent, while inflate builds the layout and then calls bind. The stub is held so the caller
 * can later inflate the content it stands in for.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFunctionLayoutWrongSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the stub object itself; once the stub is inflated it leaves the hierarchy, and this
   * field keeps pointing at the stub rather than the view that replaces it.
   */
  @NonNull
  public final ViewStub wrongSetPlaceHolder;

  private TikuFunctionLayoutWrongSetBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub wrongSetPlaceHolder) {
    this.rootView = rootView;
    this.wrongSetPlaceHolder = wrongSetPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutWrongSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search so that the throw below reports this id if the stub is missing.
      id = R.id.wrong_set_place_holder;
      ViewStub wrongSetPlaceHolder = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (wrongSetPlaceHolder == null) {
        break missingId;
      }

      return new TikuFunctionLayoutWrongSetBinding((LinearLayout) rootView, wrongSetPlaceHolder);
    }
    // Only reached through the break, so id is always the stub's id; getResourceName gives a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuFunctionLayoutWrongSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so root only supplies layout parameters; the view is added below
    // when attachToRoot is true, which requires a non-null root.
    View view = inflater.inflate(R.layout.tiku_function_layout_wrong_set, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
