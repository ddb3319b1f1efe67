/*
 * Inflates the dialog_dt_remindrule layout, whose root is a RelativeLayout, and holds four
 * TextViews found beneath it. The constructor is private, so the static inflate overloads and bind
 * are the only way to build an instance. bind either returns a fully populated object or throws,
 * naming the first id it could not find.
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

public final class DialogDtRemindruleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checktvRemindAlways;

  @NonNull
  public final TextView tvRemindruleBottom;

  @NonNull
  public final TextView tvRemindruleTop;

  @NonNull
  public final TextView tvTestRule;

  private DialogDtRemindruleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checktvRemindAlways, @NonNull TextView tvRemindruleBottom,
      @NonNull TextView tvRemindruleTop, @NonNull TextView tvTestRule) {
    this.rootView = rootView;
    this.checktvRemindAlways = checktvRemindAlways;
    this.tvRemindruleBottom = tvRemindruleBottom;
    this.tvRemindruleTop = tvRemindruleTop;
    this.tvTestRule = tvTestRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static DialogDtRemindruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDtRemindruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is added by hand afterwards. This way bind
    // receives the inflated layout root rather than the parent, which inflate returns when it
    // attaches the view itself.
    View root = inflater.inflate(R.layout.dialog_dt_remindrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDtRemindruleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails, id already identifies
      // the view to report.
      id = R.id.checktv_remind_always;
      TextView checktvRemindAlways = ViewBindings.findChildViewById(rootView, id);
      if (checktvRemindAlways == null) {
        break missingId;
      }

      id = R.id.tv_remindrule_bottom;
      TextView tvRemindruleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindruleBottom == null) {
        break missingId;
      }

      id = R.id.tv_remindrule_top;
      TextView tvRemindruleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindruleTop == null) {
        break missingId;
      }

      id = R.id.tv_test_rule;
      TextView tvTestRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTestRule == null) {
        break missingId;
      }

      // The root cast happens only here, after the four lookups. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view NullPointerException.
      return new DialogDtRemindruleBinding((RelativeLayout) rootView, checktvRemindAlways,
          tvRemindruleBottom, tvRemindruleTop, tvTestRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
