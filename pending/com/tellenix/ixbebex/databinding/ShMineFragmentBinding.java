/*
 * Gives typed access to the 27 required child views of R.layout.sh_mine_fragment, together with
 * its LinearLayout root. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves each child id in alphabetical order of the id names, and builds the instance through
 * the private constructor only after every lookup succeeds. The first id that finds no view ends
 * the chain, and its resource name goes into a NullPointerException. Because of that, no field of
 * an instance is ever null, and getRoot returns the same view that bind received.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and are
 * set once, from views confirmed to exist under the root.
 */
public final class ShMineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is enforced at lookup. If a view under home_update_product is not a TextView
   * or a subclass, the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView homeUpdateProduct;

  @NonNull
  public final ImageView ivUpdateTips;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final NestedScrollView multiScrollView;

  /**
   * This field and the twelve after it, through rlWx, are all RelativeLayout. bind resolves them
   * in this same alphabetical order.
   */
  @NonNull
  public final RelativeLayout rlAccountSafety;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInviteFriends;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final RelativeLayout rlOrderList;

  @NonNull
  public final RelativeLayout rlProductUpdate;

  @NonNull
  public final RelativeLayout rlQqConsult;

  @NonNull
  public final RelativeLayout rlWrong;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * The type is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
   * toolbar_mime would not pass the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarMime;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWx;

  /**
   * user_icon is checked last. A layout that lacks only this view goes through 26 successful
   * lookups before it fails.
   */
  @NonNull
  public final CircleImageView userIcon;

  /**
   * The arguments are positional, and many share a type. Swapping two RelativeLayout or TextView
   * arguments still compiles, but silently binds fields to the wrong views, so the order must
   * match the field list.
   */
  private ShMineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeUpdateProduct, @NonNull ImageView ivUpdateTips,
      @NonNull ImageView ivVipIcon, @NonNull NestedScrollView multiScrollView,
      @NonNull RelativeLayout rlAccountSafety, @NonNull RelativeLayout rlAgent,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rlComplaint,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlInviteFriends, @NonNull RelativeLayout rlNotes,
      @NonNull RelativeLayout rlOrderList, @NonNull RelativeLayout rlProductUpdate,
      @NonNull RelativeLayout rlQqConsult, @NonNull RelativeLayout rlWrong,
      @NonNull RelativeLayout rlWx, @NonNull Toolbar toolbarMime, @NonNull TextView tvAccount,
      @NonNull TextView tvCollection, @NonNull TextView tvDownload, @NonNull TextView tvNotes,
      @NonNull TextView tvProfession, @NonNull TextView tvVersion, @NonNull TextView tvWrong,
      @NonNull TextView tvWx, @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.homeUpdateProduct = homeUpdateProduct;
    this.ivUpdateTips = ivUpdateTips;
    this.ivVipIcon = ivVipIcon;
    this.multiScrollView = multiScrollView;
    this.rlAccountSafety = rlAccountSafety;
    this.rlAgent = rlAgent;
    this.rlCollection = rlCollection;
    this.rlComplaint = rlComplaint;
    this.rlDownload = rlDownload;
    this.rlHeader = rlHeader;
    this.rlInviteFriends = rlInviteFriends;
    this.rlNotes = rlNotes;
    this.rlOrderList = rlOrderList;
    this.rlProductUpdate = rlProductUpdate;
    this.rlQqConsult = rlQqConsult;
    this.rlWrong = rlWrong;
    this.rlWx = rlWx;
    this.toolbarMime = toolbarMime;
    this.tvAccount = tvAccount;
    this.tvCollection = tvCollection;
    this.tvDownload = tvDownload;
    this.tvNotes = tvNotes;
    this.tvProfession = tvProfession;
    this.tvVersion = tvVersion;
    this.tvWrong = tvWrong;
    this.tvWx = tvWx;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same object that bind received, after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ShMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes, and the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach. With true, inflate would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.sh_mine_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShMineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup. A break therefore leaves the failing id in id, and
    // all lookups after it are skipped.
    missingId: {
      // The lookups run in alphabetical order of the id names. When several views are absent, the
      // error names the one that comes first alphabetically.
      id = R.id.home_update_product;
      TextView homeUpdateProduct = ViewBindings.findChildViewById(rootView, id);
      if (homeUpdateProduct == null) {
        break missingId;
      }

      id = R.id.iv_update_tips;
      ImageView ivUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTips == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.multiScrollView;
      NestedScrollView multiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (multiScrollView == null) {
        break missingId;
      }

      id = R.id.rl_account_safety;
      RelativeLayout rlAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSafety == null) {
        break missingId;
      }

      id = R.id.rl_agent;
      RelativeLayout rlAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_invite_friends;
      RelativeLayout rlInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteFriends == null) {
        break missingId;
      }

      id = R.id.rl_notes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.rl_order_list;
      RelativeLayout rlOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderList == null) {
        break missingId;
      }

      id = R.id.rl_product_update;
      RelativeLayout rlProductUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlProductUpdate == null) {
        break missingId;
      }

      id = R.id.rl_qq_consult;
      RelativeLayout rlQqConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlQqConsult == null) {
        break missingId;
      }

      id = R.id.rl_wrong;
      RelativeLayout rlWrong = ViewBindings.findChildViewById(rootView, id);
      if (rlWrong == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      // This lookup returns the view cast to the androidx Toolbar type, which must match the
      // actual class of the view under toolbar_mime.
      id = R.id.toolbar_mime;
      Toolbar toolbarMime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMime == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // This line is reached only after all 27 children were found with matching types. The root
      // cast happens here, last.
      return new ShMineFragmentBinding((LinearLayout) rootView, homeUpdateProduct, ivUpdateTips,
          ivVipIcon, multiScrollView, rlAccountSafety, rlAgent, rlCollection, rlComplaint,
          rlDownload, rlHeader, rlInviteFriends, rlNotes, rlOrderList, rlProductUpdate, rlQqConsult,
          rlWrong, rlWx, toolbarMime, tvAccount, tvCollection, tvDownload, tvNotes, tvProfession,
          tvVersion, tvWrong, tvWx, userIcon);
    }
    // For example, if everything before tv_notes is found and tv_notes is not, id is
    // R.id.tv_notes, and the name ends with "id/tv_notes" in the "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
