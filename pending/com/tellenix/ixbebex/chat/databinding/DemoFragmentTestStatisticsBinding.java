/*
 * Holds typed references to the views of the demo_fragment_test_statistics layout so callers reach
 * them as fields instead of by id. inflate loads the layout without attaching, adds it to a parent
 * when asked, and passes the root to bind. bind resolves every child in a fixed sequence and
 * either builds the binding or throws naming the absent view. All references are final and fixed
 * in the private constructor, and the object holds no other state, so one instance maps to exactly
 * one inflated view tree.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for demo_fragment_test_statistics; the root is a NestedScrollView and all thirteen views
 * are required.
 */
public final class DemoFragmentTestStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast to use its scrolling methods.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSearchMsg;

  @NonNull
  public final Button btnSearchStatisticsNum;

  @NonNull
  public final Button btnSearchStatisticsSize;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final Spinner spinnerDirect;

  @NonNull
  public final Spinner spinnerEndTime;

  @NonNull
  public final Spinner spinnerStartTime;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Declared EditText despite the tv prefix; the type here must match the view in the layout, or
   * the mismatch surfaces as ClassCastException in bind.
   */
  @NonNull
  public final EditText tvSearchMsg;

  @NonNull
  public final TextView tvShowMsg;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvShowSize;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field it sets is
   * non-null; the fourteen parameters are positional, so swapping two of the same type would
   * compile but wire the wrong views.
   */
  private DemoFragmentTestStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSearchMsg, @NonNull Button btnSearchStatisticsNum,
      @NonNull Button btnSearchStatisticsSize, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull Spinner spinnerDirect,
      @NonNull Spinner spinnerEndTime, @NonNull Spinner spinnerStartTime,
      @NonNull Spinner spinnerType, @NonNull EditText tvSearchMsg, @NonNull TextView tvShowMsg,
      @NonNull TextView tvShowNum, @NonNull TextView tvShowSize) {
    this.rootView = rootView;
    this.btnSearchMsg = btnSearchMsg;
    this.btnSearchStatisticsNum = btnSearchStatisticsNum;
    this.btnSearchStatisticsSize = btnSearchStatisticsSize;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.spinnerDirect = spinnerDirect;
    this.spinnerEndTime = spinnerEndTime;
    this.spinnerStartTime = spinnerStartTime;
    this.spinnerType = spinnerType;
    this.tvSearchMsg = tvSearchMsg;
    this.tvShowMsg = tvShowMsg;
    this.tvShowNum = tvShowNum;
    this.tvShowSize = tvShowSize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Thirteen lookups run in declaration order; the first null stops the rest and its id becomes
   * the NullPointerException message. Keep each id assignment directly before its lookup, and keep
   * the constructor argument order in step with the fields.
   */
  @NonNull
  public static DemoFragmentTestStatisticsBinding bind(@NonNull View rootView) {
    // On a break, id holds the id of the lookup that failed; for example, a missing spinner_type
    // leaves id equal to R.id.spinner_type, and the eight checks before it have already passed.
    int id;
    missingId: {
      id = R.id.btn_search_msg;
      Button btnSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMsg == null) {
        break missingId;
      }

      id = R.id.btn_search_statistics_num;
      Button btnSearchStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStatisticsNum == null) {
        break missingId;
      }

      id = R.id.btn_search_statistics_size;
      Button btnSearchStatisticsSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStatisticsSize == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, not screen order, so et_end_time is checked
      // before et_start_time; if both are missing, the message names et_end_time.
      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.spinner_direct;
      Spinner spinnerDirect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDirect == null) {
        break missingId;
      }

      id = R.id.spinner_end_time;
      Spinner spinnerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEndTime == null) {
        break missingId;
      }

      id = R.id.spinner_start_time;
      Spinner spinnerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStartTime == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_search_msg;
      EditText tvSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_msg;
      TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      TextView tvShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.tv_show_size;
      TextView tvShowSize = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSize == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException; this also applies when
      // bind is called directly on some other view.
      return new DemoFragmentTestStatisticsBinding((NestedScrollView) rootView, btnSearchMsg,
          btnSearchStatisticsNum, btnSearchStatisticsSize, etEndTime, etStartTime, spinnerDirect,
          spinnerEndTime, spinnerStartTime, spinnerType, tvSearchMsg, tvShowMsg, tvShowNum,
          tvShowSize);
    }
    // Reached only through a break; getResourceName yields the name in package:type/entry form,
    // ending in id/tv_show_num when that view is the one missing, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoFragmentTestStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the manual addView below runs only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.demo_fragment_test_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws with the root already
    // added to parent.
    return bind(root);
  }
}
