/*
 * Binds the withdrawal screen layout to typed public fields: a LinearLayout root with a toolbar,
 * two input fields, a button, four text views, a StateFrameLayout and two plain views. Each
 * inflate overload inflates the layout and hands the root to bind. bind looks up all eleven
 * children in a fixed order and calls the private constructor only when every one was found. The
 * fields are final and set once, so callers read them directly and an instance cannot be pointed
 * at another view. A missing child ends binding with a NullPointerException that carries its
 * resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etWithdraw;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawing;

  /**
   * Typed only as View, so callers get no widget-specific methods for this field or view2 without
   * a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etRealName, @NonNull EditText etWithdraw,
      @NonNull StateFrameLayout stateFramelayout, @NonNull Toolbar toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvCanWithdraw, @NonNull TextView tvWithdrawNum,
      @NonNull TextView tvWithdrawing, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etRealName = etRealName;
    this.etWithdraw = etWithdraw;
    this.stateFramelayout = stateFramelayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawing = tvWithdrawing;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Eleven nested null checks each guard one lookup, and viewId is overwritten just before every
   * lookup. Falling out of the nest therefore leaves viewId at the first ID that returned null. If
   * tv_all is missing, the five lookups before it have succeeded, viewId equals R.id.tv_all, and
   * the four after it are skipped. getResourceName turns that ID into its full resource name for
   * the message.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int viewId;
    viewId = R.id.btn_withdraw;
    Button btnWithdraw = ViewBindings.findChildViewById(rootView, viewId);
    if (btnWithdraw != null) {
      viewId = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, viewId);
      if (etRealName != null) {
        viewId = R.id.et_withdraw;
        EditText etWithdraw = ViewBindings.findChildViewById(rootView, viewId);
        if (etWithdraw != null) {
          viewId = R.id.state_framelayout;
          StateFrameLayout stateFramelayout = ViewBindings.findChildViewById(rootView, viewId);
          if (stateFramelayout != null) {
            viewId = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar != null) {
              viewId = R.id.tv_all;
              TextView tvAll = ViewBindings.findChildViewById(rootView, viewId);
              if (tvAll != null) {
                viewId = R.id.tv_can_withdraw;
                TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, viewId);
                if (tvCanWithdraw != null) {
                  viewId = R.id.tv_withdraw_num;
                  TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, viewId);
                  if (tvWithdrawNum != null) {
                    viewId = R.id.tv_withdrawing;
                    TextView tvWithdrawing = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvWithdrawing != null) {
                      viewId = R.id.view1;
                      View view1 = ViewBindings.findChildViewById(rootView, viewId);
                      if (view1 != null) {
                        viewId = R.id.view2;
                        View view2 = ViewBindings.findChildViewById(rootView, viewId);
                        if (view2 != null) {
                          // The cast assumes the layout's root is a LinearLayout; any other root
                          // type throws ClassCastException here, after all lookups have passed.
                          return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw,
                              etRealName, etWithdraw, stateFramelayout, toolbar, tvAll,
                              tvCanWithdraw, tvWithdrawNum, tvWithdrawing, view1, view2);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent. addView then attaches it when requested, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
