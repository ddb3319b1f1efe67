/*
 * Binds the views of the activity_video_course layout to typed fields, so callers reach the face
 * view, the download area, the tab strip and the pager without their own lookups. Callers either
 * inflate, which builds the tree and hands it to bind, or call bind on a tree they already hold.
 * Both paths run the same checks and return an instance whose fields are set once and never
 * change.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.MyTabLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces2 changeFaces2;

  @NonNull
  public final RelativeLayout ibDownload;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it gets here.
   */
  private ActivityVideoCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFaces2, @NonNull RelativeLayout ibDownload,
      @NonNull LinearLayout llRoot, @NonNull MyTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.changeFaces2 = changeFaces2;
    this.ibDownload = ibDownload;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching is left to
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed; if
    // tab_layout is missing, the message ends with that id's resource name.
    missingId: {
      id = R.id.changeFaces2;
      ChangingFaces2 changeFaces2 = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces2 == null) {
        break missingId;
      }

      id = R.id.ib_download;
      RelativeLayout ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      // llRoot is the root itself, so llRoot and getRoot() return the same object.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoCourseBinding((LinearLayout) rootView, changeFaces2, ibDownload,
          llRoot, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
