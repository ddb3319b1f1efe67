package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.i0_2;
import b.j0_2;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import o.b_2;
import o.c_2;

/**
 * Holds the five required views of activity_newsdetail, and every field is non-null once bind
 * returns.
 */
public final class ActivityNewsdetailBinding implements b_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ChangingFaces2 changeFace;

  @i0_2
  public final FrameLayout frameLayout;

  @i0_2
  public final LinearLayout llBottom;

  @i0_2
  public final Toolbar toolbar;

  @i0_2
  public final TextView tvCommentsCount;

  private ActivityNewsdetailBinding(@i0_2 LinearLayout rootView,
      @i0_2 ChangingFaces2 changeFace, @i0_2 FrameLayout frameLayout,
      @i0_2 LinearLayout llBottom, @i0_2 Toolbar toolbar,
      @i0_2 TextView tvCommentsCount) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.frameLayout = frameLayout;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCommentsCount = tvCommentsCount;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ActivityNewsdetailBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ActivityNewsdetailBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns this layout's root rather than parent. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ActivityNewsdetailBinding bind(@i0_2 View rootView) {
    int id;
    // The labelled block is left either by the return below or by a break, and only the break
    // reaches the exception.
    missingId: {
      id = R.id.change_face;
      ChangingFaces2 changeFace = (ChangingFaces2) c_2.a(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) c_2.a(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) c_2.a(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = (TextView) c_2.a(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a wrong root type is reported only when all five
      // views were found.
      return new ActivityNewsdetailBinding((LinearLayout) rootView, changeFace, frameLayout,
          llBottom, toolbar, tvCommentsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
