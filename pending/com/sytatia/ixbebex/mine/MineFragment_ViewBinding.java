/*
 * Connects MineFragment's view fields and click handlers to an inflated view tree, and later
 * disconnects them. The constructor looks up each id in source and casts it to the field's type.
 * For clickable rows it also keeps the view privately and attaches a debouncing listener that
 * calls the fragment's handler. unbind nulls the fragment's fields and removes those listeners. It
 * works once: the second call finds target null and throws IllegalStateException.
 */
package com.sytatia.ixbebex.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what marks the binding as released.
   */
  private MineFragment target;

  /**
   * One private view per clickable row, kept so unbind can remove that row's listener after the
   * fragment's field has already been nulled.
   */
  private View viewRlHeader;

  private View viewRlQqConsult;

  private View viewRlOrderList;

  private View viewRlProductUpdate;

  private View viewRlAgent;

  private View viewRlCollection;

  private View viewRlWrong;

  private View viewRlNotes;

  private View viewRlDownload;

  private View viewRlComplaint;

  private View viewRlInviteFriends;

  private View viewRlWx;

  private View viewRlAccountSafety;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable row across its lookup, cast and listener setup.
    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.ivHasService = Utils.findRequiredViewAsType(source, R.id.iv_has_service, "field 'ivHasService'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    // Uses findRequiredView followed by castView rather than the combined call, because the uncast
    // view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onRlHeaderClicked'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    viewRlHeader = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed and reset, so a quick double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlHeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq_consult, "field 'rlQqConsult' and method 'onRlQqConsultClicked'");
    target.rlQqConsult = Utils.castView(view, R.id.rl_qq_consult, "field 'rlQqConsult'", RelativeLayout.class);
    viewRlQqConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlQqConsultClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_list, "field 'rlOrderList' and method 'onRlOrderListClicked'");
    target.rlOrderList = Utils.castView(view, R.id.rl_order_list, "field 'rlOrderList'", RelativeLayout.class);
    viewRlOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlOrderListClicked();
      }
    });
    // Fields without a click handler use the combined find-and-cast call and keep no extra
    // reference.
    target.homeUpdateProduct = Utils.findRequiredViewAsType(source, R.id.home_update_product, "field 'homeUpdateProduct'", TextView.class);
    target.ivUpdateTips = Utils.findRequiredViewAsType(source, R.id.iv_update_tips, "field 'ivUpdateTips'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_product_update, "field 'rlProductUpdate' and method 'onRlProductUpdateClicked'");
    target.rlProductUpdate = Utils.castView(view, R.id.rl_product_update, "field 'rlProductUpdate'", RelativeLayout.class);
    viewRlProductUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlProductUpdateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rlAgent' and method 'onRlAgentClicked'");
    target.rlAgent = Utils.castView(view, R.id.rl_agent, "field 'rlAgent'", RelativeLayout.class);
    viewRlAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlAgentClicked();
      }
    });
    // No listener is attached here; MineFragment.onViewCreated sets the menu and navigation
    // listeners itself.
    target.toolbarMime = Utils.findRequiredViewAsType(source, R.id.toolbar_mime, "field 'toolbarMime'", Toolbar.class);
    // doClick calls the handler by name, so renaming the method in MineFragment needs the same
    // change here and in the message text.
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'mRlCollection' and method 'onRlCollectiobClick'");
    target.mRlCollection = Utils.castView(view, R.id.rl_collection, "field 'mRlCollection'", RelativeLayout.class);
    viewRlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlCollectiobClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wrong, "field 'mRlWrong' and method 'onRlWrongClick'");
    target.mRlWrong = Utils.castView(view, R.id.rl_wrong, "field 'mRlWrong'", RelativeLayout.class);
    viewRlWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlWrongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notes, "field 'mRlNotes' and method 'onRlNotesClick'");
    target.mRlNotes = Utils.castView(view, R.id.rl_notes, "field 'mRlNotes'", RelativeLayout.class);
    viewRlNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlNotesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "field 'mRlDownload' and method 'onRlDownloadClick'");
    target.mRlDownload = Utils.castView(view, R.id.rl_download, "field 'mRlDownload'", RelativeLayout.class);
    viewRlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlDownloadClick();
      }
    });
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    target.mTvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'mTvWrong'", TextView.class);
    target.mTvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'mTvNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rlComplaint' and method 'onRlComplaintClick'");
    target.rlComplaint = Utils.castView(view, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    viewRlComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlComplaintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_friends, "field 'rlInviteFriends' and method 'onRlInviteFrinedsClick'");
    target.rlInviteFriends = Utils.castView(view, R.id.rl_invite_friends, "field 'rlInviteFriends'", RelativeLayout.class);
    viewRlInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlInviteFrinedsClick();
      }
    });
    // This row can be hidden by setWxEntryVisible, but it is still bound and listened to, because
    // the lookup does not depend on visibility.
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onRlWxClick'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    viewRlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlWxClick();
      }
    });
    // The field name differs from the id (rlAccountSafe for rl_account_safety). Only the message
    // text and the assignment connect them.
    view = Utils.findRequiredView(source, R.id.rl_account_safety, "field 'rlAccountSafe' and method 'onAccountSafeClick'");
    target.rlAccountSafe = Utils.castView(view, R.id.rl_account_safety, "field 'rlAccountSafe'", RelativeLayout.class);
    viewRlAccountSafety = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountSafeClick();
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so a repeated call hits the null check
    // while this call can still finish its work.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer keeps views of the destroyed hierarchy
    // reachable.
    target.userIcon = null;
    target.ivVipIcon = null;
    target.ivHasService = null;
    target.tvAccount = null;
    target.tvProfession = null;
    target.rlHeader = null;
    target.rlQqConsult = null;
    target.rlOrderList = null;
    target.homeUpdateProduct = null;
    target.ivUpdateTips = null;
    target.tvVersion = null;
    target.rlProductUpdate = null;
    target.rlAgent = null;
    target.toolbarMime = null;
    target.mRlCollection = null;
    target.mRlWrong = null;
    target.mRlNotes = null;
    target.mRlDownload = null;
    target.mTvCollection = null;
    target.mTvWrong = null;
    target.mTvNotes = null;
    target.rlComplaint = null;
    target.rlInviteFriends = null;
    target.rlWx = null;
    target.rlAccountSafe = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null. Removing them also drops each listener's captured reference to the fragment.
    viewRlHeader.setOnClickListener(null);
    viewRlHeader = null;
    viewRlQqConsult.setOnClickListener(null);
    viewRlQqConsult = null;
    viewRlOrderList.setOnClickListener(null);
    viewRlOrderList = null;
    viewRlProductUpdate.setOnClickListener(null);
    viewRlProductUpdate = null;
    viewRlAgent.setOnClickListener(null);
    viewRlAgent = null;
    viewRlCollection.setOnClickListener(null);
    viewRlCollection = null;
    viewRlWrong.setOnClickListener(null);
    viewRlWrong = null;
    viewRlNotes.setOnClickListener(null);
    viewRlNotes = null;
    viewRlDownload.setOnClickListener(null);
    viewRlDownload = null;
    viewRlComplaint.setOnClickListener(null);
    viewRlComplaint = null;
    viewRlInviteFriends.setOnClickListener(null);
    viewRlInviteFriends = null;
    viewRlWx.setOnClickListener(null);
    viewRlWx = null;
    // The last pair. After it, this binding holds no views and no fragment.
    viewRlAccountSafety.setOnClickListener(null);
    viewRlAccountSafety = null;
  }
}
