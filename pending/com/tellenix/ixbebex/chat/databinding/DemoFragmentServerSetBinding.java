/*
 * Gives typed access to fifteen child views of a layout rooted in a ConstraintLayout: buttons,
 * text fields, switches, a Group and a title bar. Inflating goes through inflate, then bind, then
 * the private constructor. bind looks up each view beneath the root and checks it before the
 * object is built, so a built instance never holds a null view. Callers keep the instance and
 * reach the views through its public final fields, with getRoot giving the container to show.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DemoFragmentServerSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnServer;

  @NonNull
  public final EditText etAppkey;

  @NonNull
  public final EditText etServerAddress;

  @NonNull
  public final TextView etServerHint;

  @NonNull
  public final EditText etServerPort;

  @NonNull
  public final EditText etServerRest;

  /**
   * A ConstraintLayout Group references other views by id, and changing its visibility applies to
   * all of them, so this one field can show or hide a set of views together.
   */
  @NonNull
  public final Group groupServerSet;

  @NonNull
  public final Switch switchHttpsSet;

  @NonNull
  public final Switch switchServer;

  @NonNull
  public final Switch switchSpecifyServer;

  /**
   * This view's type comes from the imported widget library; it is looked up like the others, so
   * the layout element must be of this class or a subclass.
   */
  @NonNull
  public final EaseTitleBar toolbarServer;

  @NonNull
  public final TextView tvHttpsSet;

  @NonNull
  public final TextView tvServerSpecify;

  @NonNull
  public final TextView tvServerTitle;

  private DemoFragmentServerSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReset, @NonNull Button btnServer, @NonNull EditText etAppkey,
      @NonNull EditText etServerAddress, @NonNull TextView etServerHint,
      @NonNull EditText etServerPort, @NonNull EditText etServerRest, @NonNull Group groupServerSet,
      @NonNull Switch switchHttpsSet, @NonNull Switch switchServer,
      @NonNull Switch switchSpecifyServer, @NonNull EaseTitleBar toolbarServer,
      @NonNull TextView tvHttpsSet, @NonNull TextView tvServerSpecify,
      @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnServer = btnServer;
    this.etAppkey = etAppkey;
    this.etServerAddress = etServerAddress;
    this.etServerHint = etServerHint;
    this.etServerPort = etServerPort;
    this.etServerRest = etServerRest;
    this.groupServerSet = groupServerSet;
    this.switchHttpsSet = switchHttpsSet;
    this.switchServer = switchServer;
    this.switchSpecifyServer = switchSpecifyServer;
    this.toolbarServer = toolbarServer;
    this.tvHttpsSet = tvHttpsSet;
    this.tvServerSpecify = tvServerSpecify;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first missing view. For example, if btn_server and
   * et_appkey were both absent, btn_reset would be found, btn_server would break out, and the
   * message would name only btn_server; et_appkey would go unreported until the first gap is
   * fixed.
   */
  @NonNull
  public static DemoFragmentServerSetBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still holding the failed lookup's id, so
    // the code after the block knows which view was missing without tracking it separately.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_server;
      Button btnServer = ViewBindings.findChildViewById(rootView, id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.et_appkey;
      EditText etAppkey = ViewBindings.findChildViewById(rootView, id);
      if (etAppkey == null) {
        break missingId;
      }

      id = R.id.et_server_address;
      EditText etServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etServerAddress == null) {
        break missingId;
      }

      id = R.id.et_server_hint;
      TextView etServerHint = ViewBindings.findChildViewById(rootView, id);
      if (etServerHint == null) {
        break missingId;
      }

      id = R.id.et_server_port;
      EditText etServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.et_server_rest;
      EditText etServerRest = ViewBindings.findChildViewById(rootView, id);
      if (etServerRest == null) {
        break missingId;
      }

      id = R.id.group_server_set;
      Group groupServerSet = ViewBindings.findChildViewById(rootView, id);
      if (groupServerSet == null) {
        break missingId;
      }

      id = R.id.switch_https_set;
      Switch switchHttpsSet = ViewBindings.findChildViewById(rootView, id);
      if (switchHttpsSet == null) {
        break missingId;
      }

      id = R.id.switch_server;
      Switch switchServer = ViewBindings.findChildViewById(rootView, id);
      if (switchServer == null) {
        break missingId;
      }

      id = R.id.switch_specify_server;
      Switch switchSpecifyServer = ViewBindings.findChildViewById(rootView, id);
      if (switchSpecifyServer == null) {
        break missingId;
      }

      id = R.id.toolbar_server;
      EaseTitleBar toolbarServer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServer == null) {
        break missingId;
      }

      id = R.id.tv_https_set;
      TextView tvHttpsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpsSet == null) {
        break missingId;
      }

      id = R.id.tv_server_specify;
      TextView tvServerSpecify = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSpecify == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DemoFragmentServerSetBinding((ConstraintLayout) rootView, btnReset, btnServer,
          etAppkey, etServerAddress, etServerHint, etServerPort, etServerRest, groupServerSet,
          switchHttpsSet, switchServer, switchSpecifyServer, toolbarServer, tvHttpsSet,
          tvServerSpecify, tvServerTitle);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message identifies
    // the view even though only an int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have nothing to resolve against, so
   * the caller must attach it to a container that supplies its own layout params.
   */
  @NonNull
  public static DemoFragmentServerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly
   * and would throw NullPointerException.
   */
  @NonNull
  public static DemoFragmentServerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false here still uses parent to build layout params, and
    // returns the layout's own root rather than parent, which bind needs so its lookups search
    // beneath the right view.
    View root = inflater.inflate(R.layout.demo_fragment_server_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
