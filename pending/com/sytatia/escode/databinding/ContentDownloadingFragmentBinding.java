/*
 * Gives typed access to the views of the content_downloading_fragment layout: four
 * PressAlphaTextView children, two inner LinearLayouts, a RecyclerView and the LinearLayout root.
 * Both inflate overloads pass the new root to bind. bind resolves the children in declaration
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentDownloadingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressAlphaTextView btnDelete;

  @NonNull
  public final PressAlphaTextView btnPauseall;

  @NonNull
  public final PressAlphaTextView btnSelectall;

  @NonNull
  public final PressAlphaTextView btnStartall;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private: instances come only from bind, which has checked that every argument is non-null.
   */
  private ContentDownloadingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PressAlphaTextView btnDelete, @NonNull PressAlphaTextView btnPauseall,
      @NonNull PressAlphaTextView btnSelectall, @NonNull PressAlphaTextView btnStartall,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPauseall = btnPauseall;
    this.btnSelectall = btnSelectall;
    this.btnStartall = btnStartall;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. When attachToParent is true, the root is added to parent
   * afterwards, so a null parent in that case fails at addView.
   */
  @NonNull
  public static ContentDownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_downloading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDownloadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so breaking out of this block leaves it naming the
    // absent view. If the four buttons resolve but ll_bottom is missing, the exception reports
    // ll_bottom, and ll_top and recyclerview are never looked up.
    missingId: {
      id = R.id.btn_delete;
      PressAlphaTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pauseall;
      PressAlphaTextView btnPauseall = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseall == null) {
        break missingId;
      }

      id = R.id.btn_selectall;
      PressAlphaTextView btnSelectall = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectall == null) {
        break missingId;
      }

      id = R.id.btn_startall;
      PressAlphaTextView btnStartall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartall == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout rather than a found child, so it has no id
      // check and refers to the same view as getRoot().
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a LinearLayout would already have failed
      // at the earlier cast.
      return new ContentDownloadingFragmentBinding((LinearLayout) rootView, btnDelete, btnPauseall,
          btnSelectall, btnStartall, llBottom, llContent, llTop, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
