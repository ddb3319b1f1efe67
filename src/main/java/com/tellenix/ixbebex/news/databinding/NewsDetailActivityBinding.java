/*
 * Binds the news detail screen layout: inflate creates the view tree from the layout resource and
 * passes it to bind, which resolves nine required child views by id and stores them, with the
 * LinearLayout root, in final public fields. Callers then reach the title bar, page-state view,
 * comment and share controls and the containers through these fields instead of searching the tree
 * again. If any one child is missing, bind throws before an instance exists, so a constructed
 * binding has every field non-null.
 */
package com.tellenix.ixbebex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.news.R;

public final class NewsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * These fields are set once in the constructor and keep the same view objects for the binding's
   * lifetime.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView wechatShare;

  /**
   * Only bind calls this, after each view has been found, so every argument is non-null.
   */
  private NewsDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView commentButton,
      @NonNull TextView commentCount, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout inputContainer, @NonNull PageStateView pageState,
      @NonNull ImageView shareButton, @NonNull TitleBar titleBar, @NonNull ImageView wechatShare) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.commentButton = commentButton;
    this.commentCount = commentCount;
    this.frameLayout = frameLayout;
    this.inputContainer = inputContainer;
    this.pageState = pageState;
    this.shareButton = shareButton;
    this.titleBar = titleBar;
    this.wechatShare = wechatShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Lookups run in field order and id always holds the last id tried, so the first missing view
    // is the one named in the exception; for example, if comment_count is absent, the two earlier
    // lookups pass and the message names comment_count.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.comment_button;
      ImageView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wechat_share;
      ImageView wechatShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new NewsDetailActivityBinding((LinearLayout) rootView, bottomContainer, commentButton,
          commentCount, frameLayout, inputContainer, pageState, shareButton, titleBar, wechatShare);
    }
    // The numeric id is converted to its resource name so the message identifies which layout
    // entry failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
