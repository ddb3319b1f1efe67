/*
 * Binds the views of the practice_land_layout resource into one object of typed, final references,
 * so callers do not have to look views up repeatedly. Callers get an instance in one of two ways:
 * from inflate, which inflates the layout and passes its root to bind, or from bind directly on a
 * view tree they already hold. bind resolves 45 child views by resource id in a fixed order, then
 * builds the instance through the private constructor. The root itself must be a RelativeLayout
 * and serves both as the binding's root and as idPopupWindowOutsideView. If any lookup fails, no
 * instance is made and a NullPointerException names the missing resource.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PracticeLandLayoutBinding implements ViewBinding {
  /**
   * Top of the bound view tree, returned by getRoot; bind sets it to the very object it was given,
   * not to a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsSubmit;

  /**
   * First of six checkboxes with suffixes 0 to 5. Like the other numbered groups below, they are
   * six separate fields rather than an array, so any loop over them must list each field by name.
   */
  @NonNull
  public final CheckBox cbMulti0;

  @NonNull
  public final CheckBox cbMulti1;

  @NonNull
  public final CheckBox cbMulti2;

  @NonNull
  public final CheckBox cbMulti3;

  @NonNull
  public final CheckBox cbMulti4;

  @NonNull
  public final CheckBox cbMulti5;

  @NonNull
  public final TextView chooseTypeDesc;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * it by id; changing its layout params or listeners changes the root.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * First of six image views suffixed 0 to 5. They parallel the single-select image views and both
   * layout groups by index only in their names; nothing in this class links them.
   */
  @NonNull
  public final ImageView ivQsMultiSelectSign0;

  @NonNull
  public final ImageView ivQsMultiSelectSign1;

  @NonNull
  public final ImageView ivQsMultiSelectSign2;

  @NonNull
  public final ImageView ivQsMultiSelectSign3;

  @NonNull
  public final ImageView ivQsMultiSelectSign4;

  @NonNull
  public final ImageView ivQsMultiSelectSign5;

  @NonNull
  public final ImageView ivQsSingleSelectSign0;

  @NonNull
  public final ImageView ivQsSingleSelectSign1;

  @NonNull
  public final ImageView ivQsSingleSelectSign2;

  @NonNull
  public final ImageView ivQsSingleSelectSign3;

  @NonNull
  public final ImageView ivQsSingleSelectSign4;

  @NonNull
  public final ImageView ivQsSingleSelectSign5;

  @NonNull
  public final LinearLayout llQsCheckboxs;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final LinearLayout qsSelectLayout;

  /**
   * First of six radio buttons suffixed 0 to 5. This class only stores them beside rgQsMulti; it
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbMulti0;

  @NonNull
  public final RadioButton rbMulti1;

  @NonNull
  public final RadioButton rbMulti2;

  @NonNull
  public final RadioButton rbMulti3;

  @NonNull
  public final RadioButton rbMulti4;

  @NonNull
  public final RadioButton rbMulti5;

  @NonNull
  public final RadioGroup rgQsMulti;

  /**
   * First of six layouts suffixed 0 to 5; the spelling Mulit matches the resource ids
   * rl_qs_mulit_select_N, so renaming one side alone breaks the lookup in bind.
   */
  @NonNull
  public final RelativeLayout rlQsMulitSelect0;

  @NonNull
  public final RelativeLayout rlQsMulitSelect1;

  @NonNull
  public final RelativeLayout rlQsMulitSelect2;

  @NonNull
  public final RelativeLayout rlQsMulitSelect3;

  @NonNull
  public final RelativeLayout rlQsMulitSelect4;

  @NonNull
  public final RelativeLayout rlQsMulitSelect5;

  @NonNull
  public final RelativeLayout rlQsSingleSelect0;

  @NonNull
  public final RelativeLayout rlQsSingleSelect1;

  @NonNull
  public final RelativeLayout rlQsSingleSelect2;

  @NonNull
  public final RelativeLayout rlQsSingleSelect3;

  @NonNull
  public final RelativeLayout rlQsSingleSelect4;

  @NonNull
  public final RelativeLayout rlQsSingleSelect5;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView timer;

  /**
   * Private, so bind is the only way to create an instance. It does plain assignments with no null
   * or type checks, relying on bind to have checked every view. The parameter order must match the
   * argument order of the call in bind exactly, since many neighbours share a type and a swap
   * would still compile.
   */
  private PracticeLandLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
      @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
      @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4, @NonNull CheckBox cbMulti5,
      @NonNull TextView chooseTypeDesc, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivQsMultiSelectSign0,
      @NonNull ImageView ivQsMultiSelectSign1, @NonNull ImageView ivQsMultiSelectSign2,
      @NonNull ImageView ivQsMultiSelectSign3, @NonNull ImageView ivQsMultiSelectSign4,
      @NonNull ImageView ivQsMultiSelectSign5, @NonNull ImageView ivQsSingleSelectSign0,
      @NonNull ImageView ivQsSingleSelectSign1, @NonNull ImageView ivQsSingleSelectSign2,
      @NonNull ImageView ivQsSingleSelectSign3, @NonNull ImageView ivQsSingleSelectSign4,
      @NonNull ImageView ivQsSingleSelectSign5, @NonNull LinearLayout llQsCheckboxs,
      @NonNull ImageView qsClose, @NonNull LinearLayout qsSelectLayout,
      @NonNull RadioButton rbMulti0, @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2,
      @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4, @NonNull RadioButton rbMulti5,
      @NonNull RadioGroup rgQsMulti, @NonNull RelativeLayout rlQsMulitSelect0,
      @NonNull RelativeLayout rlQsMulitSelect1, @NonNull RelativeLayout rlQsMulitSelect2,
      @NonNull RelativeLayout rlQsMulitSelect3, @NonNull RelativeLayout rlQsMulitSelect4,
      @NonNull RelativeLayout rlQsMulitSelect5, @NonNull RelativeLayout rlQsSingleSelect0,
      @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2,
      @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4,
      @NonNull RelativeLayout rlQsSingleSelect5, @NonNull RelativeLayout rlVote,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.btnQsSubmit = btnQsSubmit;
    this.cbMulti0 = cbMulti0;
    this.cbMulti1 = cbMulti1;
    this.cbMulti2 = cbMulti2;
    this.cbMulti3 = cbMulti3;
    this.cbMulti4 = cbMulti4;
    this.cbMulti5 = cbMulti5;
    this.chooseTypeDesc = chooseTypeDesc;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
    this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
    this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
    this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
    this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
    this.ivQsMultiSelectSign5 = ivQsMultiSelectSign5;
    this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
    this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
    this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
    this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
    this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
    this.ivQsSingleSelectSign5 = ivQsSingleSelectSign5;
    this.llQsCheckboxs = llQsCheckboxs;
    this.qsClose = qsClose;
    this.qsSelectLayout = qsSelectLayout;
    this.rbMulti0 = rbMulti0;
    this.rbMulti1 = rbMulti1;
    this.rbMulti2 = rbMulti2;
    this.rbMulti3 = rbMulti3;
    this.rbMulti4 = rbMulti4;
    this.rbMulti5 = rbMulti5;
    this.rgQsMulti = rgQsMulti;
    this.rlQsMulitSelect0 = rlQsMulitSelect0;
    this.rlQsMulitSelect1 = rlQsMulitSelect1;
    this.rlQsMulitSelect2 = rlQsMulitSelect2;
    this.rlQsMulitSelect3 = rlQsMulitSelect3;
    this.rlQsMulitSelect4 = rlQsMulitSelect4;
    this.rlQsMulitSelect5 = rlQsMulitSelect5;
    this.rlQsSingleSelect0 = rlQsSingleSelect0;
    this.rlQsSingleSelect1 = rlQsSingleSelect1;
    this.rlQsSingleSelect2 = rlQsSingleSelect2;
    this.rlQsSingleSelect3 = rlQsSingleSelect3;
    this.rlQsSingleSelect4 = rlQsSingleSelect4;
    this.rlQsSingleSelect5 = rlQsSingleSelect5;
    this.rlVote = rlVote;
    this.timer = timer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; it is safe to treat as such because
   * bind casts the root before building the instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree. It passes a null parent and false, so the root gets no layout params
   * from a parent and is not added anywhere; the caller must attach it later, for example as a
   * dialog or popup content.
   */
  @NonNull
  public static PracticeLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When attachToParent is false, parent may be null or non-null; a non-null parent only
   * supplies layout params.
   */
  @NonNull
  public static PracticeLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when the caller asked to attach. Inflating with
    // true would return the parent instead of the layout's root, and bind would then look for the
    // children and cast to RelativeLayout on the wrong view.
    View root = inflater.inflate(R.layout.practice_land_layout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still giving the caller an attached tree; addView appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the NullPointerException thrown by bind, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every required id
   * below the root. A root of another type fails with ClassCastException at the cast near the end,
   * even when all ids are present.
   */
  @NonNull
  public static PracticeLandLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. Each step assigns it before searching, so when the
    // labeled block is left early it still names the view that was not found.
    int id;
    // Labeled block that acts as a single exit for failures. Every null result breaks out to the
    // code after the block, which reports and throws; only a full pass reaches the return inside.
    missingId: {
      id = R.id.btn_qs_submit;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // cast to the declared type at this assignment, so a view with this id but of another class
      // throws ClassCastException here rather than reaching the null check.
      Button btnQsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnQsSubmit == null) {
        break missingId;
      }

      id = R.id.cb_multi_0;
      CheckBox cbMulti0 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti0 == null) {
        break missingId;
      }

      id = R.id.cb_multi_1;
      CheckBox cbMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti1 == null) {
        break missingId;
      }

      id = R.id.cb_multi_2;
      CheckBox cbMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti2 == null) {
        break missingId;
      }

      id = R.id.cb_multi_3;
      CheckBox cbMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti3 == null) {
        break missingId;
      }

      id = R.id.cb_multi_4;
      CheckBox cbMulti4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti4 == null) {
        break missingId;
      }

      id = R.id.cb_multi_5;
      CheckBox cbMulti5 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti5 == null) {
        break missingId;
      }

      id = R.id.choose_type_desc;
      TextView chooseTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeDesc == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup happens for this view; the root is reused directly. If rootView is not a
      // RelativeLayout, this cast throws before any later id is checked.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      // Lookups continue in the same order as the fields. Because of this order, if several ids
      // are absent, only the first one found missing is reported, for example
      // iv_qs_multi_select_sign_0 ahead of timer.
      id = R.id.iv_qs_multi_select_sign_0;
      ImageView ivQsMultiSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_1;
      ImageView ivQsMultiSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_2;
      ImageView ivQsMultiSelectSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_3;
      ImageView ivQsMultiSelectSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_4;
      ImageView ivQsMultiSelectSign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_5;
      ImageView ivQsMultiSelectSign5 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign5 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_0;
      ImageView ivQsSingleSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_1;
      ImageView ivQsSingleSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_2;
      ImageView ivQsSingleSelectSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_3;
      ImageView ivQsSingleSelectSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_4;
      ImageView ivQsSingleSelectSign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_5;
      ImageView ivQsSingleSelectSign5 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign5 == null) {
        break missingId;
      }

      id = R.id.ll_qs_checkboxs;
      LinearLayout llQsCheckboxs = ViewBindings.findChildViewById(rootView, id);
      if (llQsCheckboxs == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = ViewBindings.findChildViewById(rootView, id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.rb_multi_0;
      RadioButton rbMulti0 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti0 == null) {
        break missingId;
      }

      id = R.id.rb_multi_1;
      RadioButton rbMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti1 == null) {
        break missingId;
      }

      id = R.id.rb_multi_2;
      RadioButton rbMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti2 == null) {
        break missingId;
      }

      id = R.id.rb_multi_3;
      RadioButton rbMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti3 == null) {
        break missingId;
      }

      id = R.id.rb_multi_4;
      RadioButton rbMulti4 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti4 == null) {
        break missingId;
      }

      id = R.id.rb_multi_5;
      RadioButton rbMulti5 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti5 == null) {
        break missingId;
      }

      id = R.id.rg_qs_multi;
      RadioGroup rgQsMulti = ViewBindings.findChildViewById(rootView, id);
      if (rgQsMulti == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_0;
      RelativeLayout rlQsMulitSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_1;
      RelativeLayout rlQsMulitSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_2;
      RelativeLayout rlQsMulitSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_3;
      RelativeLayout rlQsMulitSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_4;
      RelativeLayout rlQsMulitSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_5;
      RelativeLayout rlQsMulitSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect5 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_0;
      RelativeLayout rlQsSingleSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_1;
      RelativeLayout rlQsSingleSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_2;
      RelativeLayout rlQsSingleSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_3;
      RelativeLayout rlQsSingleSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_4;
      RelativeLayout rlQsSingleSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_5;
      RelativeLayout rlQsSingleSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect5 == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null. The root is cast again here for the
      // rootView field, so rootView and idPopupWindowOutsideView end up as the same object.
      return new PracticeLandLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0,
          cbMulti1, cbMulti2, cbMulti3, cbMulti4, cbMulti5, chooseTypeDesc, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivQsMultiSelectSign0, ivQsMultiSelectSign1,
          ivQsMultiSelectSign2, ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsMultiSelectSign5,
          ivQsSingleSelectSign0, ivQsSingleSelectSign1, ivQsSingleSelectSign2,
          ivQsSingleSelectSign3, ivQsSingleSelectSign4, ivQsSingleSelectSign5, llQsCheckboxs,
          qsClose, qsSelectLayout, rbMulti0, rbMulti1, rbMulti2, rbMulti3, rbMulti4, rbMulti5,
          rgQsMulti, rlQsMulitSelect0, rlQsMulitSelect1, rlQsMulitSelect2, rlQsMulitSelect3,
          rlQsMulitSelect4, rlQsMulitSelect5, rlQsSingleSelect0, rlQsSingleSelect1,
          rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4, rlQsSingleSelect5, rlVote,
          timer);
    }
    // Turns the numeric id left by the last failed step into its full resource name, so the
    // message identifies the view by name. If the id were not a known resource, getResourceName
    // would itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every failure path instead of returning null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
