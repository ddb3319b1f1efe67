/*
 * Binds activity_testpaper2 to its LinearLayout root plus a Toolbar, a TestPaperIndicator and a
 * ViewPager, each stored in a final field. The inflate overloads produce the root and call bind.
 * bind checks toolbar, tp_indicator and view_pager in that order and builds the instance only when
 * all three are present; a missing one ends in a NullPointerException carrying its resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.TestPaperIndicator;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestpaper2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TestPaperIndicator tpIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTestpaper2Binding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TestPaperIndicator tpIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tpIndicator = tpIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestpaper2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestpaper2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag below adds the root to parent directly, so passing
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_testpaper2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestpaper2Binding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it identifies the missing view. For
    // example, a missing tp_indicator leaves id at R.id.tp_indicator, and view_pager is never
    // searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp_indicator;
      TestPaperIndicator tpIndicator = (TestPaperIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tpIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ActivityTestpaper2Binding((LinearLayout) rootView, toolbar, tpIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
