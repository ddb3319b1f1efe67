/*
 * Binds the replay portrait message layout, whose root is a RelativeLayout, to typed fields for a
 * ViewPager, four RadioButtons and a RadioGroup. Both inflate overloads end in bind, which looks
 * up every view once and passes them to the private constructor, so a binding object exists only
 * when all six views were found. The fields are final, so callers read the same view references
 * for the whole life of the binding.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayPcPortraitMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager livePortraitContainerViewpager;

  @NonNull
  public final RadioButton livePortraitInfoChat;

  @NonNull
  public final RadioButton livePortraitInfoDocument;

  @NonNull
  public final RadioButton livePortraitInfoIntro;

  @NonNull
  public final RadioButton livePortraitInfoQa;

  @NonNull
  public final RadioGroup rgInfosTag;

  /**
   * Private so that instances come only through bind, after each argument has been checked for
   * null.
   */
  private ReplayPcPortraitMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager livePortraitContainerViewpager, @NonNull RadioButton livePortraitInfoChat,
      @NonNull RadioButton livePortraitInfoDocument, @NonNull RadioButton livePortraitInfoIntro,
      @NonNull RadioButton livePortraitInfoQa, @NonNull RadioGroup rgInfosTag) {
    this.rootView = rootView;
    this.livePortraitContainerViewpager = livePortraitContainerViewpager;
    this.livePortraitInfoChat = livePortraitInfoChat;
    this.livePortraitInfoDocument = livePortraitInfoDocument;
    this.livePortraitInfoIntro = livePortraitInfoIntro;
    this.livePortraitInfoQa = livePortraitInfoQa;
    this.rgInfosTag = rgInfosTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, and inflate still returns the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.replay_pc_portrait_msg_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this labeled block with id still holding the failed lookup;
    // if all six are found, the method returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.live_portrait_container_viewpager;
      ViewPager livePortraitContainerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (livePortraitContainerViewpager == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_chat;
      RadioButton livePortraitInfoChat = ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoChat == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_document;
      RadioButton livePortraitInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoDocument == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_intro;
      RadioButton livePortraitInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoIntro == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_qa;
      RadioButton livePortraitInfoQa = ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoQa == null) {
        break missingId;
      }

      id = R.id.rg_infos_tag;
      RadioGroup rgInfosTag = ViewBindings.findChildViewById(rootView, id);
      if (rgInfosTag == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a RelativeLayout, for example
      // when bind is handed the root of a different layout.
      return new ReplayPcPortraitMsgLayoutBinding((RelativeLayout) rootView,
          livePortraitContainerViewpager, livePortraitInfoChat, livePortraitInfoDocument,
          livePortraitInfoIntro, livePortraitInfoQa, rgInfosTag);
    }
    // Only the first missing id in lookup order is reported: if both the chat and Q&A buttons are
    // absent, the message names live_portrait_info_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
