/*
 * Binds the friend contact detail layout, a ConstraintLayout root, to typed fields: an avatar, a
 * divider view, five btn TextViews, a constraint Group, an image view, a title bar, and name and
 * note text views. The two inflate overloads both end in bind, which resolves all twelve ids in a
 * fixed order and builds the binding only when each lookup succeeds. A missing view stops the
 * lookups at once and surfaces as a NullPointerException naming its resource id, so a layout edit
 * that drops or renames an id fails when the screen is first bound.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DemoActivityFriendsContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatarUser;

  /**
   * Held as a plain View, so any view type carrying the bottom_line id satisfies the binding.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnRemoveBlack;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView btnVoice;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references in the layout, so
   * changing it affects several views at once.
   */
  @NonNull
  public final Group groupFriend;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final EaseTitleBar titleBarContactDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so only bind calls it, after checking that none of the twelve views is null.
   */
  private DemoActivityFriendsContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatarUser, @NonNull View bottomLine,
      @NonNull TextView btnAddContact, @NonNull TextView btnChat,
      @NonNull TextView btnRemoveBlack, @NonNull TextView btnVideo, @NonNull TextView btnVoice,
      @NonNull Group groupFriend, @NonNull ImageView ivSkip,
      @NonNull EaseTitleBar titleBarContactDetail, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.avatarUser = avatarUser;
    this.bottomLine = bottomLine;
    this.btnAddContact = btnAddContact;
    this.btnChat = btnChat;
    this.btnRemoveBlack = btnRemoveBlack;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.groupFriend = groupFriend;
    this.ivSkip = ivSkip;
    this.titleBarContactDetail = titleBarContactDetail;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.demo_activity_friends_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out leaves id naming the view that failed and
    // skips the remaining lookups.
    missingId: {
      id = R.id.avatar_user;
      EaseImageView avatarUser = (EaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // No cast is applied, as the field is typed View.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      TextView btnAddContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_remove_black;
      TextView btnRemoveBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBlack == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TextView btnVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.group_friend;
      Group groupFriend = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFriend == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.title_bar_contact_detail;
      EaseTitleBar titleBarContactDetail = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBarContactDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The arguments must follow the
      // constructor's parameter order, because several are TextViews and a swap would still
      // compile.
      return new DemoActivityFriendsContactDetailBinding((ConstraintLayout) rootView, avatarUser,
          bottomLine, btnAddContact, btnChat, btnRemoveBlack, btnVideo, btnVoice, groupFriend,
          ivSkip, titleBarContactDetail, tvName, tvNote);
    }
    // For example, if btn_video is missing while the five ids before it resolve, the block exits
    // with id set to R.id.btn_video, and the message ends with its package:id/btn_video resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
