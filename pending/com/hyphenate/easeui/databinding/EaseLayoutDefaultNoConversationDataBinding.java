/*
 * Binds the empty-conversation placeholder layout, a LinearLayout root that holds one required
 * text view. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and passes the root to bind, which finds the text view by id and fails at once if it is
 * absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseLayoutDefaultNoConversationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoData;

  private EaseLayoutDefaultNoConversationDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutDefaultNoConversationDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutDefaultNoConversationDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.ease_layout_default_no_conversation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutDefaultNoConversationDataBinding bind(@NonNull View rootView) {
    TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
    if (tvNoData == null) {
      // The error names the missing view by its full resource name, in the package:type/entry
      // form.
      String missingId = rootView.getResources().getResourceName(R.id.tv_no_data);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new EaseLayoutDefaultNoConversationDataBinding((LinearLayout) rootView, tvNoData);
  }
}
