/*
 * Binds the main screen: a linear root with a page container, a new-message frame, a chat unread
 * count text, and an included bottom bar. Unlike the plain lookups, the bottom bar is resolved as
 * a generic view and handed to AppMainBottomBarBinding.bind, so this binding nests a second one.
 * inflate builds app_main_activity and calls bind, which throws for the first required view it
 * cannot find.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the bare view; the bottom bar's own root is reachable through
   * its getRoot.
   */
  @NonNull
  public final AppMainBottomBarBinding bottomBar;

  @NonNull
  public final TextView chatUnreadCount;

  @NonNull
  public final FrameLayout newMessage;

  @NonNull
  public final FrameLayout pageContainer;

  private AppMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppMainBottomBarBinding bottomBar, @NonNull TextView chatUnreadCount,
      @NonNull FrameLayout newMessage, @NonNull FrameLayout pageContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.chatUnreadCount = chatUnreadCount;
    this.newMessage = newMessage;
    this.pageContainer = pageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent is only used for layout params, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Fetched as a plain View because it is wrapped in its own binding below, not cast to a
      // widget type.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind checks its own thirteen children and throws with its own message if one is
      // missing. That happens before chat_unread_count is looked up, so a broken bottom bar hides
      // any later missing ID here.
      AppMainBottomBarBinding bottomBarBinding = AppMainBottomBarBinding.bind(bottomBar);

      id = R.id.chat_unread_count;
      TextView chatUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadCount == null) {
        break missingId;
      }

      id = R.id.new_message;
      FrameLayout newMessage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new AppMainActivityBinding((LinearLayout) rootView, bottomBarBinding, chatUnreadCount,
          newMessage, pageContainer);
    }
    // id is still the ID whose lookup returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
