/*
 * Binds the activity_input_mail_address layout: a LinearLayout root holding a toolbar, three
 * EditText inputs, a nested LinearLayout and two TextViews. inflate builds the tree, and bind
 * resolves seven ids in a fixed order before constructing the binding, so every public field is
 * non-null once an instance exists. If any id is absent, the lookups stop and a
 * NullPointerException names the first missing one. For example, an absent btn_submit is the one
 * reported, whatever happens with the later ids.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInputMailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView etAddressCountry;

  @NonNull
  public final EditText etAddressStreet;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbarInputMail;

  private ActivityInputMailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView etAddressCountry,
      @NonNull EditText etAddressStreet, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull LinearLayout llMain, @NonNull Toolbar toolbarInputMail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddressCountry = etAddressCountry;
    this.etAddressStreet = etAddressStreet;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llMain = llMain;
    this.toolbarInputMail = toolbarInputMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_mail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputMailAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The et_address_country view is typed as a TextView, not an EditText, so etAddressCountry
      // offers callers only TextView methods. An EditText in the layout would still match, because
      // EditText extends TextView.
      id = R.id.et_address_country;
      TextView etAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCountry == null) {
        break missingId;
      }

      id = R.id.et_address_street;
      EditText etAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (etAddressStreet == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // ll_main is found beneath the root, never as the root itself, so llMain is a different
      // object from getRoot().
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.toolbar_input_mail;
      Toolbar toolbarInputMail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInputMail == null) {
        break missingId;
      }

      return new ActivityInputMailAddressBinding((LinearLayout) rootView, btnSubmit,
          etAddressCountry, etAddressStreet, etName, etNumber, llMain, toolbarInputMail);
    }
    // Control arrives here only via break missingId, with id still set to the lookup that failed.
    // The message joins a fixed prefix to that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
