/*
 * Binds R.layout.video_chapter_download_fragment, a LinearLayout root, and exposes five required
 * children: a QMUIRoundButton, an AppCompatCheckBox, an ImageView, a RecyclerView and a
 * PressAlphaTextView. Both inflate overloads finish in bind, which resolves the five by id in
 * field order and constructs the binding only when every one is found, so no field of an instance
 * is null. The binding only holds references; it sets no listeners or adapters on the views.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoChapterDownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStartDownload;

  @NonNull
  public final AppCompatCheckBox cbCheckAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PressAlphaTextView tvOfflineCourse;

  private VideoChapterDownloadFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnStartDownload, @NonNull AppCompatCheckBox cbCheckAll,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull PressAlphaTextView tvOfflineCourse) {
    this.rootView = rootView;
    this.btnStartDownload = btnStartDownload;
    this.cbCheckAll = cbCheckAll;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvOfflineCourse = tvOfflineCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChapterDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChapterDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent contributes layout params
    // only and the attach decision is left to the branch below.
    View root = inflater.inflate(R.layout.video_chapter_download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChapterDownloadFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the last assigned id available after a break; for example, if
    // recycler_view is missing, the first three lookups succeeded, id is R.id.recycler_view, and
    // tv_offline_course is never looked up.
    missingId: {
      id = R.id.btn_start_download;
      QMUIRoundButton btnStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDownload == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      AppCompatCheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_offline_course;
      PressAlphaTextView tvOfflineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineCourse == null) {
        break missingId;
      }

      return new VideoChapterDownloadFragmentBinding((LinearLayout) rootView, btnStartDownload,
          cbCheckAll, ivClose, recyclerView, tvOfflineCourse);
    }
    // The first absent view is reported as a NullPointerException whose message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
