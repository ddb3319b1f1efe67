/*
 * Implements ButterKnife's Unbinder for InputMailAddressActivity: the constructor assigns the six
 * @BindView fields from the source view, failing if any id is missing or of the wrong type, and
 * routes clicks on the country field and the submit button to the two onClick methods. unbind
 * clears those fields and listeners and can run only once.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class InputMailAddressActivity_ViewBinding implements Unbinder {
  private InputMailAddressActivity target;

  private View addressCountryView;

  private View submitView;

  @UiThread
  public InputMailAddressActivity_ViewBinding(InputMailAddressActivity target) {
    // With no source given, views are searched under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMailAddressActivity_ViewBinding(InputMailAddressActivity target, View source) {
    this.target = target;

    target.mToolbarInputMail = Utils.findRequiredViewAsType(source, R.id.toolbar_input_mail, "field 'mToolbarInputMail'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    View view;
    // The country view is both a bound field and a click target; it is kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.et_address_country, "field 'mEtAddressCountry' and method 'onClick'");
    target.mEtAddressCountry = Utils.castView(view, R.id.et_address_country, "field 'mEtAddressCountry'", TextView.class);
    addressCountryView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtAddressStreet = Utils.findRequiredViewAsType(source, R.id.et_address_street, "field 'mEtAddressStreet'", EditText.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputMailAddressActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mToolbarInputMail = null;
    target.mEtName = null;
    target.mEtNumber = null;
    target.mEtAddressCountry = null;
    target.mEtAddressStreet = null;
    target.mLlMain = null;

    // Removing the listeners drops the activity references they captured.
    addressCountryView.setOnClickListener(null);
    addressCountryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
