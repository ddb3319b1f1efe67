/*
 * Binds the views of the landspca_vote_layout resource to typed, final fields, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind searches the tree for each required id in a fixed order. It builds an instance only
 * after every lookup has succeeded, so no field of a constructed binding is null. The root must be
 * a RelativeLayout, and it is exposed both through getRoot and as the idPopupWindowOutsideView
 * field.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references fixed at construction and keeps no other state. The views still belong to
 * their view tree, so a change made through any field shows up in the displayed layout.
 */
public final class LandspcaVoteLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to RelativeLayout, so a root of any other
   * type fails with ClassCastException before this can be set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsSubmit;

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

  /**
   * Found by id below the root, unlike the next field, which is never looked up.
   */
  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, so the
   * two references can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * The ivQs...Sign fields share numeric suffixes with the row and button fields of the same kind:
   * 0 and 1 for the double group, and 0 to 4 for the multi and single groups. Code that picks one
   * by index should keep to those ranges.
   */
  @NonNull
  public final ImageView ivQsDoubleSelectSign0;

  @NonNull
  public final ImageView ivQsDoubleSelectSign1;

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
  public final LinearLayout llQsCheckboxs;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final LinearLayout qsSummaryLayout;

  /**
   * The binding sets no adapter on this RecyclerView, so it shows no items until a caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView qsSummaryList;

  @NonNull
  public final TextView qsVotePeopleNumber;

  @NonNull
  public final RadioButton rbDouble0;

  @NonNull
  public final RadioButton rbDouble1;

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

  /**
   * The radio groups are looked up separately from their buttons. bind checks that both exist, but
   * nothing here ties a button to a group, so group membership comes only from the layout
   * resource.
   */
  @NonNull
  public final RadioGroup rgQsDouble;

  @NonNull
  public final RadioGroup rgQsMulti;

  @NonNull
  public final RelativeLayout rlQsDoubleSelect0;

  @NonNull
  public final RelativeLayout rlQsDoubleSelect1;

  /**
   * Named after the rl_qs_mulit_select ids, which are spelled differently from the
   * ivQsMultiSelectSign fields. Search for both spellings when tracing the multi group.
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
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView tvUserResult;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. Many
   * adjacent parameters share a type, so the argument order in bind must match this list exactly;
   * a swap would compile without complaint.
   */
  private LandspcaVoteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
      @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
      @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivQsDoubleSelectSign0,
      @NonNull ImageView ivQsDoubleSelectSign1, @NonNull ImageView ivQsMultiSelectSign0,
      @NonNull ImageView ivQsMultiSelectSign1, @NonNull ImageView ivQsMultiSelectSign2,
      @NonNull ImageView ivQsMultiSelectSign3, @NonNull ImageView ivQsMultiSelectSign4,
      @NonNull ImageView ivQsSingleSelectSign0, @NonNull ImageView ivQsSingleSelectSign1,
      @NonNull ImageView ivQsSingleSelectSign2, @NonNull ImageView ivQsSingleSelectSign3,
      @NonNull ImageView ivQsSingleSelectSign4, @NonNull LinearLayout llQsCheckboxs,
      @NonNull ImageView qsClose, @NonNull LinearLayout qsSelectLayout,
      @NonNull LinearLayout qsSummaryLayout, @NonNull RecyclerView qsSummaryList,
      @NonNull TextView qsVotePeopleNumber, @NonNull RadioButton rbDouble0,
      @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0, @NonNull RadioButton rbMulti1,
      @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
      @NonNull RadioGroup rgQsDouble, @NonNull RadioGroup rgQsMulti,
      @NonNull RelativeLayout rlQsDoubleSelect0, @NonNull RelativeLayout rlQsDoubleSelect1,
      @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
      @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
      @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsSingleSelect0,
      @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2,
      @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4,
      @NonNull RelativeLayout rlVote, @NonNull TextView tvUserResult) {
    // Plain assignments with no checks; each view is stored as given.
    this.rootView = rootView;
    this.btnQsSubmit = btnQsSubmit;
    this.cbMulti0 = cbMulti0;
    this.cbMulti1 = cbMulti1;
    this.cbMulti2 = cbMulti2;
    this.cbMulti3 = cbMulti3;
    this.cbMulti4 = cbMulti4;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivQsDoubleSelectSign0 = ivQsDoubleSelectSign0;
    this.ivQsDoubleSelectSign1 = ivQsDoubleSelectSign1;
    this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
    this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
    this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
    this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
    this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
    this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
    this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
    this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
    this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
    this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
    this.llQsCheckboxs = llQsCheckboxs;
    this.qsClose = qsClose;
    this.qsSelectLayout = qsSelectLayout;
    this.qsSummaryLayout = qsSummaryLayout;
    this.qsSummaryList = qsSummaryList;
    this.qsVotePeopleNumber = qsVotePeopleNumber;
    this.rbDouble0 = rbDouble0;
    this.rbDouble1 = rbDouble1;
    this.rbMulti0 = rbMulti0;
    this.rbMulti1 = rbMulti1;
    this.rbMulti2 = rbMulti2;
    this.rbMulti3 = rbMulti3;
    this.rbMulti4 = rbMulti4;
    this.rgQsDouble = rgQsDouble;
    this.rgQsMulti = rgQsMulti;
    this.rlQsDoubleSelect0 = rlQsDoubleSelect0;
    this.rlQsDoubleSelect1 = rlQsDoubleSelect1;
    this.rlQsMulitSelect0 = rlQsMulitSelect0;
    this.rlQsMulitSelect1 = rlQsMulitSelect1;
    this.rlQsMulitSelect2 = rlQsMulitSelect2;
    this.rlQsMulitSelect3 = rlQsMulitSelect3;
    this.rlQsMulitSelect4 = rlQsMulitSelect4;
    this.rlQsSingleSelect0 = rlQsSingleSelect0;
    this.rlQsSingleSelect1 = rlQsSingleSelect1;
    this.rlQsSingleSelect2 = rlQsSingleSelect2;
    this.rlQsSingleSelect3 = rlQsSingleSelect3;
    this.rlQsSingleSelect4 = rlQsSingleSelect4;
    this.rlVote = rlVote;
    this.tvUserResult = tvUserResult;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. This is the view to add to a
   * container when the binding was built without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the
   * resource are not resolved against any container. The caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static LandspcaVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   * With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static LandspcaVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. That way the returned view is the layout's
    // root rather than the parent, and the root is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.landspca_vote_layout, parent, false);
    // Attaching after inflation still gives the root layout parameters generated from parent,
    // because parent was passed to inflate above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere. If rootView is not a RelativeLayout, the
   * error depends on order: a missing id checked before the cast on the outside view gives
   * NullPointerException; otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static LandspcaVoteLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A labeled block takes the place of early returns. Each break jumps to the code after the
    // block, and only the return at its end leaves it normally, so reaching the lines after the
    // block always means some lookup failed.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that returned
      // null. A new lookup added without this assignment would report the previous id instead.
      id = R.id.btn_qs_submit;
      // findChildViewById is generic in its return type, so each assignment casts. A view with the
      // right id but a different class throws ClassCastException instead of being treated as
      // missing.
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

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup here: the outside view is the root itself, cast at this line, so it cannot be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException at this
      // point.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_qs_double_select_sign_0;
      ImageView ivQsDoubleSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsDoubleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_double_select_sign_1;
      ImageView ivQsDoubleSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsDoubleSelectSign1 == null) {
        break missingId;
      }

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

      // Container ids are checked just like leaf views, after all the images. When several ids are
      // missing, the order of checks decides only which one is reported.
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

      id = R.id.qs_summary_layout;
      LinearLayout qsSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryLayout == null) {
        break missingId;
      }

      id = R.id.qs_summary_list;
      RecyclerView qsSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryList == null) {
        break missingId;
      }

      id = R.id.qs_vote_people_number;
      TextView qsVotePeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (qsVotePeopleNumber == null) {
        break missingId;
      }

      id = R.id.rb_double_0;
      RadioButton rbDouble0 = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble0 == null) {
        break missingId;
      }

      id = R.id.rb_double_1;
      RadioButton rbDouble1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble1 == null) {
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

      id = R.id.rg_qs_double;
      RadioGroup rgQsDouble = ViewBindings.findChildViewById(rootView, id);
      if (rgQsDouble == null) {
        break missingId;
      }

      id = R.id.rg_qs_multi;
      RadioGroup rgQsMulti = ViewBindings.findChildViewById(rootView, id);
      if (rgQsMulti == null) {
        break missingId;
      }

      id = R.id.rl_qs_double_select_0;
      RelativeLayout rlQsDoubleSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsDoubleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_double_select_1;
      RelativeLayout rlQsDoubleSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsDoubleSelect1 == null) {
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

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.tv_user_result;
      TextView tvUserResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUserResult == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // parameter, giving the same object as idPopupWindowOutsideView.
      return new LandspcaVoteLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0,
          cbMulti1, cbMulti2, cbMulti3, cbMulti4, idPopupWindowAnimView, idPopupWindowOutsideView,
          ivQsDoubleSelectSign0, ivQsDoubleSelectSign1, ivQsMultiSelectSign0, ivQsMultiSelectSign1,
          ivQsMultiSelectSign2, ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsSingleSelectSign0,
          ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3,
          ivQsSingleSelectSign4, llQsCheckboxs, qsClose, qsSelectLayout, qsSummaryLayout,
          qsSummaryList, qsVotePeopleNumber, rbDouble0, rbDouble1, rbMulti0, rbMulti1, rbMulti2,
          rbMulti3, rbMulti4, rgQsDouble, rgQsMulti, rlQsDoubleSelect0, rlQsDoubleSelect1,
          rlQsMulitSelect0, rlQsMulitSelect1, rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4,
          rlQsSingleSelect0, rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3,
          rlQsSingleSelect4, rlVote, tvUserResult);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // if only cb_multi_2 is missing, id still holds R.id.cb_multi_2, and the name ends in
    // id/cb_multi_2, which names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
