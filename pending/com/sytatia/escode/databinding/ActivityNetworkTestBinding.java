/*
 * Binds the activity_network_test layout to typed fields: two buttons, an EditText, a toolbar, a
 * result TextView and a nested LinearLayout, all under a LinearLayout root. Callers either inflate
 * the layout through this class or bind an existing tree. bind resolves the six children in
 * declaration order and stops at the first one absent, reporting it by resource name in a
 * NullPointerException.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNetworkTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyErrorInfo;

  @NonNull
  public final Button btnStarTest;

  @NonNull
  public final EditText etVideoid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Unlike the root, this LinearLayout is a child found by the video_info id, so it is a separate
   * view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout videoInfo;

  private ActivityNetworkTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCopyErrorInfo, @NonNull Button btnStarTest, @NonNull EditText etVideoid,
      @NonNull Toolbar toolbar, @NonNull TextView tvResult, @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.btnCopyErrorInfo = btnCopyErrorInfo;
    this.btnStarTest = btnStarTest;
    this.etVideoid = etVideoid;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the return value as the inflated
    // root itself. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after any break it holds exactly the id whose
    // search failed. For example, a layout lacking et_videoid reports that id even if later ones
    // are also absent.
    missingId: {
      id = R.id.btn_copy_errorInfo;
      Button btnCopyErrorInfo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyErrorInfo == null) {
        break missingId;
      }

      id = R.id.btn_star_test;
      Button btnStarTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStarTest == null) {
        break missingId;
      }

      id = R.id.et_videoid;
      EditText etVideoid = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVideoid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.video_info;
      LinearLayout videoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      // Only reached with all six children non-null; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityNetworkTestBinding((LinearLayout) rootView, btnCopyErrorInfo, btnStarTest,
          etVideoid, toolbar, tvResult, videoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
