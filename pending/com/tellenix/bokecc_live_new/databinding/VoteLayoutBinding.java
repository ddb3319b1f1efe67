/*
 * Binds the vote_layout resource to typed, non-null view references so callers reach each child
 * view through a field. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up 51 child views by ID in a fixed order and takes the root itself as idPopupWindowOutsideView.
 * It builds an instance only once every lookup has succeeded, and the first missing view aborts it
 * with a NullPointerException. The resulting object holds nothing beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

/**
 * Meets the ViewBinding contract by returning the root RelativeLayout from getRoot; every field is
 * final and set once in the private constructor, so instances come only from bind.
 */
public final class VoteLayoutBinding implements ViewBinding {

    /**
     * Top view of the inflated layout; the same object is also stored in idPopupWindowOutsideView,
     * so the two fields always hold the same reference.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is non-null by construction: bind refuses to create an instance when
     * any lookup returns null, so callers need no null checks on them.
     */
    @NonNull
    public final Button btnQsSubmit;
    /**
     * Five checkboxes indexed 0 to 4; the index in each field name matches the suffix of the
     * resource ID bind looks up, e.g. cbMulti3 comes from cb_multi_3.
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
    /**
     * Found as a descendant of the root by ID, unlike idPopupWindowOutsideView below.
     */
    @NonNull
    public final RelativeLayout idPopupWindowAnimView;
    /**
     * Not looked up by ID; bind casts the root view to RelativeLayout and stores it here, so it is
     * the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;
    /**
     * Two image views indexed 0 and 1, looked up from iv_qs_double_select_sign_0 and
     * iv_qs_double_select_sign_1.
     */
    @NonNull
    public final ImageView ivQsDoubleSelectSign0;
    @NonNull
    public final ImageView ivQsDoubleSelectSign1;
    /**
     * Image views indexed 0 to 4; bind keeps them as independent references and sets up no
     * relation between them and the same-index cbMulti, rbMulti or rlQsMulitSelect views.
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
    /**
     * Five more image views indexed 0 to 4, each from the iv_qs_single_select_sign ID with the
     * same suffix.
     */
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
    /**
     * Typed as LinearLayout, so the view with ID ll_qs_checkboxs must be a LinearLayout or a
     * subclass, or the generic lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout llQsCheckboxs;
    @NonNull
    public final ImageView qsClose;
    /**
     * Declared as plain View, so any view type under ID qs_line satisfies the lookup.
     */
    @NonNull
    public final View qsLine;
    @NonNull
    public final LinearLayout qsSelectLayout;
    @NonNull
    public final ImageView qsSelectNav;
    @NonNull
    public final LinearLayout qsSummaryLayout;
    /**
     * bind only finds this RecyclerView and attaches no adapter or layout manager, so the caller
     * must set both before it can show items.
     */
    @NonNull
    public final RecyclerView qsSummaryList;
    @NonNull
    public final ImageView qsSummaryNav;
    /**
     * bind does not set this TextView's text; it keeps whatever the layout gives it until a caller
     * changes it.
     */
    @NonNull
    public final TextView qsVotePeopleNumber;
    /**
     * Two radio buttons indexed 0 and 1, separate objects from the rbMulti buttons below.
     */
    @NonNull
    public final RadioButton rbDouble0;
    @NonNull
    public final RadioButton rbDouble1;
    /**
     * Five radio buttons indexed 0 to 4; they are different views from the cbMulti checkboxes that
     * share their index.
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
    /**
     * RadioGroup found directly by ID; bind does not check which radio buttons are its children.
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
     * Five RelativeLayouts indexed 0 to 4, found by rl_qs_mulit_select_0 through
     * rl_qs_mulit_select_4; field name and ID must stay in step for the lookup.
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
    /**
     * Last field bind looks up; its lookup closes the sequence before the instance is built.
     */
    @NonNull
    public final TextView tvUserResult;

    /**
     * Private so only bind can build an instance, and only after every view it receives has passed
     * a null check; it stores each argument without further checks.
     */
    private VoteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
                              @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1,
                              @NonNull CheckBox cbMulti2, @NonNull CheckBox cbMulti3,
                              @NonNull CheckBox cbMulti4,
                              @NonNull RelativeLayout idPopupWindowAnimView,
                              @NonNull RelativeLayout idPopupWindowOutsideView,
                              @NonNull ImageView ivQsDoubleSelectSign0,
                              @NonNull ImageView ivQsDoubleSelectSign1,
                              @NonNull ImageView ivQsMultiSelectSign0,
                              @NonNull ImageView ivQsMultiSelectSign1,
                              @NonNull ImageView ivQsMultiSelectSign2,
                              @NonNull ImageView ivQsMultiSelectSign3,
                              @NonNull ImageView ivQsMultiSelectSign4,
                              @NonNull ImageView ivQsSingleSelectSign0,
                              @NonNull ImageView ivQsSingleSelectSign1,
                              @NonNull ImageView ivQsSingleSelectSign2,
                              @NonNull ImageView ivQsSingleSelectSign3,
                              @NonNull ImageView ivQsSingleSelectSign4,
                              @NonNull LinearLayout llQsCheckboxs, @NonNull ImageView qsClose,
                              @NonNull View qsLine, @NonNull LinearLayout qsSelectLayout,
                              @NonNull ImageView qsSelectNav,
                              @NonNull LinearLayout qsSummaryLayout,
                              @NonNull RecyclerView qsSummaryList, @NonNull ImageView qsSummaryNav,
                              @NonNull TextView qsVotePeopleNumber, @NonNull RadioButton rbDouble0,
                              @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0,
                              @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2,
                              @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
                              @NonNull RadioGroup rgQsDouble, @NonNull RadioGroup rgQsMulti,
                              @NonNull RelativeLayout rlQsDoubleSelect0,
                              @NonNull RelativeLayout rlQsDoubleSelect1,
                              @NonNull RelativeLayout rlQsMulitSelect0,
                              @NonNull RelativeLayout rlQsMulitSelect1,
                              @NonNull RelativeLayout rlQsMulitSelect2,
                              @NonNull RelativeLayout rlQsMulitSelect3,
                              @NonNull RelativeLayout rlQsMulitSelect4,
                              @NonNull RelativeLayout rlQsSingleSelect0,
                              @NonNull RelativeLayout rlQsSingleSelect1,
                              @NonNull RelativeLayout rlQsSingleSelect2,
                              @NonNull RelativeLayout rlQsSingleSelect3,
                              @NonNull RelativeLayout rlQsSingleSelect4,
                              @NonNull RelativeLayout rlVote, @NonNull TextView tvUserResult) {
        // Plain reference copies; the fields are final, so these assignments are the only time any
        // of them is set.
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
        this.qsLine = qsLine;
        this.qsSelectLayout = qsSelectLayout;
        this.qsSelectNav = qsSelectNav;
        this.qsSummaryLayout = qsSummaryLayout;
        this.qsSummaryList = qsSummaryList;
        this.qsSummaryNav = qsSummaryNav;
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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout passed in by bind; the value never changes after
        // construction.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller must
     * add it to a hierarchy itself, for example via setContentView.
     */
    @NonNull
    public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch is never
        // taken on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: LayoutInflater would otherwise return the parent
        // rather than the inflated view, and bind needs the layout's own root. Passing parent
        // still lets the inflater build layout params for the root from it.
        View root = inflater.inflate(R.layout.vote_layout, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same end result as attaching during inflation while
            // keeping root as the layout's top view.
            parent.addView(root);
        }
        // Both inflate paths finish here, so every binding, however created, goes through the same
        // checks.
        return bind(root);
    }

    /**
     * Works on any view tree that already contains these IDs, not only one made by inflate; the
     * root must be a RelativeLayout, since it is cast twice without a check.
     */
    @NonNull
    public static VoteLayoutBinding bind(@NonNull View rootView) {
        // Each child view is looked up by ID; the first one missing ends in an exception naming its ID.
        int id;
        // Labeled block: each break missingId skips the final return and lands at the error path
        // after the block, so a single throw serves all 51 lookups.
        missingId:
        {
            // id is written before each lookup so that, after a break, it still holds the ID that
            // failed; moving an assignment below its lookup would report the previous ID.
            id = R.id.btn_qs_submit;
            // findChildViewById searches the root's descendants and returns null when none has the
            // ID; the result is cast to the declared type at assignment.
            Button btnQsSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnQsSubmit == null) {
                break missingId;
            }

            // Same pattern for the five cb_multi IDs in ascending index order; if index 2 is
            // missing it reports cb_multi_2 even when 3 and 4 are also missing.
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

            // No lookup and no null check: the root is not among its own descendants, so it is
            // taken by casting rootView. A root that is not a RelativeLayout throws
            // ClassCastException here rather than the missing-view exception.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

            // Lookups follow the order of the field declarations, which decides which ID is
            // reported when several views are missing: the earliest in this sequence wins.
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

            // Example: if ll_qs_checkboxs is absent while the lookups before it succeed, id equals
            // R.id.ll_qs_checkboxs when this break runs, and the remaining lookups are never
            // attempted.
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

            id = R.id.qs_line;
            View qsLine = ViewBindings.findChildViewById(rootView, id);
            if (qsLine == null) {
                break missingId;
            }

            id = R.id.qs_select_layout;
            LinearLayout qsSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (qsSelectLayout == null) {
                break missingId;
            }

            id = R.id.qs_select_nav;
            ImageView qsSelectNav = ViewBindings.findChildViewById(rootView, id);
            if (qsSelectNav == null) {
                break missingId;
            }

            id = R.id.qs_summary_layout;
            LinearLayout qsSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (qsSummaryLayout == null) {
                break missingId;
            }

            // A view with this ID that is not a RecyclerView fails the cast at assignment instead
            // of yielding null, so it surfaces as ClassCastException, not the missing-view
            // message.
            id = R.id.qs_summary_list;
            RecyclerView qsSummaryList = ViewBindings.findChildViewById(rootView, id);
            if (qsSummaryList == null) {
                break missingId;
            }

            id = R.id.qs_summary_nav;
            ImageView qsSummaryNav = ViewBindings.findChildViewById(rootView, id);
            if (qsSummaryNav == null) {
                break missingId;
            }

            id = R.id.qs_vote_people_number;
            TextView qsVotePeopleNumber = ViewBindings.findChildViewById(rootView, id);
            if (qsVotePeopleNumber == null) {
                break missingId;
            }

            // Radio buttons are looked up independently of the radio groups found further down, so
            // bind succeeds whatever group each button belongs to.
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

            // Final lookup; reaching the return below means all 51 IDs were found.
            id = R.id.tv_user_result;
            TextView tvUserResult = ViewBindings.findChildViewById(rootView, id);
            if (tvUserResult == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, giving the same object as
            // idPopupWindowOutsideView. Argument order must match the constructor's parameter list
            // exactly, since many neighbours share a type and a swap would still compile.
            return new VoteLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0,
                    cbMulti1, cbMulti2, cbMulti3, cbMulti4, idPopupWindowAnimView,
                    idPopupWindowOutsideView, ivQsDoubleSelectSign0, ivQsDoubleSelectSign1,
                    ivQsMultiSelectSign0, ivQsMultiSelectSign1, ivQsMultiSelectSign2,
                    ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsSingleSelectSign0,
                    ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3,
                    ivQsSingleSelectSign4, llQsCheckboxs, qsClose, qsLine, qsSelectLayout,
                    qsSelectNav, qsSummaryLayout, qsSummaryList, qsSummaryNav, qsVotePeopleNumber,
                    rbDouble0, rbDouble1, rbMulti0, rbMulti1, rbMulti2, rbMulti3, rbMulti4,
                    rgQsDouble, rgQsMulti, rlQsDoubleSelect0, rlQsDoubleSelect1, rlQsMulitSelect0,
                    rlQsMulitSelect1, rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4,
                    rlQsSingleSelect0, rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3,
                    rlQsSingleSelect4, rlVote, tvUserResult);
        }
        // Reached only through a break; getResourceName turns the failing integer ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind never hands back a partial binding; a caller
        // that wants to tolerate a missing view must catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
