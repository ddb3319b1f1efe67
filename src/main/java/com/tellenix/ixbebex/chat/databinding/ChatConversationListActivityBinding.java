/*
 * Binds the chat_conversation_list_activity layout, a LinearLayout root holding six required
 * children: a title bar, a settings TextView, a tab indicator, a ViewPager2, a page state view and
 * an included notification tips block. bind looks up each child in a fixed order and stops at the
 * first missing one, throwing with that ID's resource name. The included block is wrapped in its
 * own ChatConversationBottomBinding, so its open_notification TextView is reached through
 * notificationTips rather than through a field here.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatConversationListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the view found under notification_tips; its own fields give
   * access to the children of that included view.
   */
  @NonNull
  public final ChatConversationBottomBinding notificationTips;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TextView settingMenu;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ChatConversationListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChatConversationBottomBinding notificationTips,
      @NonNull PageStateView pageState, @NonNull TextView settingMenu,
      @NonNull MagicIndicator tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.notificationTips = notificationTips;
    this.pageState = pageState;
    this.settingMenu = settingMenu;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_conversation_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was
    // searched for, so the message after the block names it.
    missingId: {
      id = R.id.notification_tips;
      View notificationTips = ViewBindings.findChildViewById(rootView, id);
      if (notificationTips == null) {
        break missingId;
      }
      // Binding the included view also checks that open_notification is inside it. If it is not,
      // the nested bind throws its own NullPointerException before page_state and the later IDs
      // are checked.
      ChatConversationBottomBinding binding_notificationTips = ChatConversationBottomBinding.bind(notificationTips);

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.setting_menu;
      TextView settingMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded. A non-LinearLayout root
      // therefore throws a ClassCastException here rather than the missing-ID exception.
      return new ChatConversationListActivityBinding((LinearLayout) rootView,
          binding_notificationTips, pageState, settingMenu, tabLayout, titleBar, viewpager);
    }
    // id holds the first ID, in the order above, whose lookup returned null. For example, if
    // title_bar and viewpager are both absent, the message names only title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
