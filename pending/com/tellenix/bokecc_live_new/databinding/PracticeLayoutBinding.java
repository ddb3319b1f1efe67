/*
 * Gives typed, final references to the views of the practice_layout resource, so callers can reach
 * them without repeated findViewById calls. Control always ends in bind: both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required id under that root in
 * a fixed order and passes the results to the private constructor. If any lookup returns null,
 * bind stops at that id and throws a NullPointerException naming it, so a binding object exists
 * only when every field is non-null. The root RelativeLayout is stored twice, as rootView and as
 * idPopupWindowOutsideView.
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

/**
 * Once built, an instance cannot change: every field is final, assigned once by the constructor,
 * and no method reassigns them, so a binding stays tied to the one view tree it was bound to.
 */
public final class PracticeLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout, so a layout
     * whose root is another class fails at that cast with ClassCastException rather than with the
     * missing-id exception.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnQsSubmit;

    /**
     * First of six check boxes indexed 0 to 5. Each index also has an rbMulti, rlQsMulitSelect,
     * rlQsSingleSelect, ivQsMultiSelectSign and ivQsSingleSelectSign field, each bound from an id
     * ending in the same digit.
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
     * Same object as rootView, not a child. bind assigns the root itself here without a lookup,
     * because the child search never matches the root's own view.
     */
    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    /**
     * First of twelve sign images, six multi and six single, indexed 0 to 5. Each is found by its
     * own id, and bind does not check which container holds which image.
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
    public final TextView networkError;

    @NonNull
    public final ImageView qsClose;

    /**
     * Typed as plain View, so whatever widget class carries the qs_line id is accepted with no
     * risk of a cast failure.
     */
    @NonNull
    public final View qsLine;

    @NonNull
    public final LinearLayout qsSelectLayout;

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

    /**
     * Bound separately from rbMulti0 to rbMulti5. bind checks only that each id exists somewhere
     * under the root, not that those radio buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup rgQsMulti;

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

    @NonNull
    public final TextView title;

    /**
     * Private, so the only way to get an instance is through bind, which has already found every
     * argument. The constructor itself does no checks and only stores each reference in its
     * matching field.
     */
    private PracticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
            @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
            @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4, @NonNull CheckBox cbMulti5,
            @NonNull TextView chooseTypeDesc, @NonNull RelativeLayout idPopupWindowAnimView,
            @NonNull RelativeLayout idPopupWindowOutsideView,
            @NonNull ImageView ivQsMultiSelectSign0, @NonNull ImageView ivQsMultiSelectSign1,
            @NonNull ImageView ivQsMultiSelectSign2, @NonNull ImageView ivQsMultiSelectSign3,
            @NonNull ImageView ivQsMultiSelectSign4, @NonNull ImageView ivQsMultiSelectSign5,
            @NonNull ImageView ivQsSingleSelectSign0, @NonNull ImageView ivQsSingleSelectSign1,
            @NonNull ImageView ivQsSingleSelectSign2, @NonNull ImageView ivQsSingleSelectSign3,
            @NonNull ImageView ivQsSingleSelectSign4, @NonNull ImageView ivQsSingleSelectSign5,
            @NonNull LinearLayout llQsCheckboxs, @NonNull TextView networkError,
            @NonNull ImageView qsClose, @NonNull View qsLine,
            @NonNull LinearLayout qsSelectLayout, @NonNull RadioButton rbMulti0,
            @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2,
            @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
            @NonNull RadioButton rbMulti5, @NonNull RadioGroup rgQsMulti,
            @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
            @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
            @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsMulitSelect5,
            @NonNull RelativeLayout rlQsSingleSelect0, @NonNull RelativeLayout rlQsSingleSelect1,
            @NonNull RelativeLayout rlQsSingleSelect2, @NonNull RelativeLayout rlQsSingleSelect3,
            @NonNull RelativeLayout rlQsSingleSelect4, @NonNull RelativeLayout rlQsSingleSelect5,
            @NonNull RelativeLayout rlVote, @NonNull TextView timer, @NonNull TextView title) {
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
        this.networkError = networkError;
        this.qsClose = qsClose;
        this.qsLine = qsLine;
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
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that was passed to bind, so callers attach or show this object rather
        // than inflating again. It is the same object as idPopupWindowOutsideView.
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With no parent, the root's layout_ attributes
     * produce no LayoutParams, so callers that need them should use the three-argument form with a
     * parent.
     */
    @NonNull
    public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * root. When it is false, parent may be null and only serves the inflation.
     */
    @NonNull
    public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so it returns the layout's own root, which bind
        // needs, instead of the parent. A non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.practice_layout, parent, false);
        // Attaching here, after inflation, gives the same tree as letting the inflater attach,
        // while keeping a reference to the root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, but its lookups search only under root, so views elsewhere in
        // parent never satisfy an id.
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order, returns after a complete pass, and throws at the first
     * miss. Example: if the tree lacks cb_multi_2 but has everything else, the first three lookups
     * succeed, id becomes R.id.cb_multi_2, and the null check breaks out. The exception message
     * then ends with that id's full resource name, the package followed by :id/cb_multi_2.
     */
    @NonNull
    public static PracticeLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Every null check breaks out of this labeled block to the throw below. The only normal
        // exit is the return at its end, so the code after the block runs only on failure.
        missingId:
        {
            id = R.id.btn_qs_submit;
            // findChildViewById searches the root's descendants, skipping the root itself. Its
            // generic result is cast on assignment, so an id found on a view of another class
            // throws ClassCastException here instead of reaching the missing-id path.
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

            // No lookup and no null check, because the root is the outside view. This step sets no
            // id, so id still holds id_popup_window_anim_view, but the next lookup reassigns it
            // before any break can report it.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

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

            // Every lookup is required and no field is optional, so a layout variant missing any
            // one id, such as network_error, cannot be bound at all.
            id = R.id.network_error;
            TextView networkError = ViewBindings.findChildViewById(rootView, id);
            if (networkError == null) {
                break missingId;
            }

            id = R.id.qs_close;
            ImageView qsClose = ViewBindings.findChildViewById(rootView, id);
            if (qsClose == null) {
                break missingId;
            }

            id = R.id.qs_line;
            // With View as the target type, the result needs no narrowing, so only the absence of
            // the id can fail this step.
            View qsLine = ViewBindings.findChildViewById(rootView, id);
            if (qsLine == null) {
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
            // The group is looked up by its own id, independently of the radio buttons found just
            // above, so a missing group is reported even when all six buttons exist.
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

            // Last lookup. title is checked after timer only because of the fixed order, so if
            // both are missing the message names timer.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast again to
            // RelativeLayout for the rootView field, the same object already passed as
            // idPopupWindowOutsideView.
            return new PracticeLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0,
                    cbMulti1, cbMulti2, cbMulti3, cbMulti4, cbMulti5, chooseTypeDesc,
                    idPopupWindowAnimView, idPopupWindowOutsideView, ivQsMultiSelectSign0,
                    ivQsMultiSelectSign1, ivQsMultiSelectSign2, ivQsMultiSelectSign3,
                    ivQsMultiSelectSign4, ivQsMultiSelectSign5, ivQsSingleSelectSign0,
                    ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3,
                    ivQsSingleSelectSign4, ivQsSingleSelectSign5, llQsCheckboxs, networkError,
                    qsClose, qsLine, qsSelectLayout, rbMulti0, rbMulti1, rbMulti2, rbMulti3,
                    rbMulti4, rbMulti5, rgQsMulti, rlQsMulitSelect0, rlQsMulitSelect1,
                    rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4, rlQsMulitSelect5,
                    rlQsSingleSelect0, rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3,
                    rlQsSingleSelect4, rlQsSingleSelect5, rlVote, timer, title);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name so the
        // message is readable. This line runs only after a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the name appended by concat. A caller that wants to
        // handle a missing view must catch this type, not an inflation or resources exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
