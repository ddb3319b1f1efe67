/*
 * Wraps the app_mine_bottom layout and exposes its required child views as typed, final fields. An
 * instance comes either from one of the two inflate methods, which both end in bind, or from
 * calling bind on a view tree that already exists. bind looks up each child id in a fixed order
 * and builds the object only when every lookup succeeds, so a constructed binding never holds a
 * null view. The first id that cannot be found stops the search and is reported by its resource
 * name in a NullPointerException.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.R;

/**
 * Instances cannot change after creation: each field is set once in the private constructor, and
 * bind is the only caller of that constructor.
 */
public final class AppMineBottomBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; typed as LinearLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout accountSafe;

  @NonNull
  public final TextView chatUnreadCount;

  @NonNull
  public final ConstraintLayout checkVersion;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout groupChat;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final LinearLayout joinIn;

  @NonNull
  public final LinearLayout miniProgram;

  @NonNull
  public final TextView miniProgramName;

  @NonNull
  public final TextView tvVersion;

  private AppMineBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout accountSafe, @NonNull TextView chatUnreadCount,
      @NonNull ConstraintLayout checkVersion, @NonNull LinearLayout feedback,
      @NonNull LinearLayout groupChat, @NonNull ImageView ivRight, @NonNull ImageView ivVersion,
      @NonNull LinearLayout joinIn, @NonNull LinearLayout miniProgram,
      @NonNull TextView miniProgramName, @NonNull TextView tvVersion) {
    // No null checks happen here. The non-null guarantee comes from bind, which rejects any failed
    // lookup before it reaches this constructor.
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSafe = accountSafe;
    this.chatUnreadCount = chatUnreadCount;
    this.checkVersion = checkVersion;
    this.feedback = feedback;
    this.groupChat = groupChat;
    this.ivRight = ivRight;
    this.ivVersion = ivVersion;
    this.joinIn = joinIn;
    this.miniProgram = miniProgram;
    this.miniProgramName = miniProgramName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent. When parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.app_mine_bottom, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the return value as the layout root. parent must be non-null
      // whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMineBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup searches only the descendants of rootView. Because the checks run in this order,
    // only the earliest missing view is named: with about_us and tv_version both absent, the
    // message names about_us.
    missingId: {
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account_safe;
      LinearLayout accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.chat_unread_count;
      TextView chatUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadCount == null) {
        break missingId;
      }

      id = R.id.check_version;
      ConstraintLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.group_chat;
      LinearLayout groupChat = ViewBindings.findChildViewById(rootView, id);
      if (groupChat == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.join_in;
      LinearLayout joinIn = ViewBindings.findChildViewById(rootView, id);
      if (joinIn == null) {
        break missingId;
      }

      id = R.id.mini_program;
      LinearLayout miniProgram = ViewBindings.findChildViewById(rootView, id);
      if (miniProgram == null) {
        break missingId;
      }

      id = R.id.mini_program_name;
      TextView miniProgramName = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found. The arguments must follow the
      // constructor's parameter order, and six of them are LinearLayout, so swapping two of those
      // would compile but bind the wrong views.
      return new AppMineBottomBinding((LinearLayout) rootView, aboutUs, accountSafe,
          chatUnreadCount, checkVersion, feedback, groupChat, ivRight, ivVersion, joinIn,
          miniProgram, miniProgramName, tvVersion);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName turns it
    // into the package-qualified form ending in id/<name>, for example ...:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
