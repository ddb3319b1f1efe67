/*
 * Binds the home_topic_vip_overdue_dialog layout, whose ConstraintLayout root holds five required
 * children: a Button btnPay, an ImageView ivCenter, a PressScaleImageButton ivClose and the
 * TextViews tvText and tvTips. Each inflate overload leads to bind, which fetches the children by
 * id, fails on the first missing one, and only then calls the private constructor. All fields are
 * final, so a binding points at the same views for its whole life.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeTopicVipOverdueDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final PressScaleImageButton ivClose;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTips;

    private HomeTopicVipOverdueDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnPay,
        @NonNull ImageView ivCenter,
        @NonNull PressScaleImageButton ivClose,
        @NonNull TextView tvText,
        @NonNull TextView tvTips
    ) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivCenter = ivCenter;
        this.ivClose = ivClose;
        this.tvText = tvText;
        this.tvTips = tvTips;
    }

    /**
     * Returns the root handed to bind, typed as ConstraintLayout so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, and set the viewBinding to it
     */
    @NonNull
    public static HomeTopicVipOverdueDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static HomeTopicVipOverdueDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Passing group lets the root's layout_ attributes be resolved against it, while false
        // keeps the returned view the inflated root. The addView call below does the attaching.
        View root = layoutInflater.inflate(R.layout.home_topic_vip_overdue_dialog, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTopicVipOverdueDialogBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // Lookups go btn_pay, iv_center, iv_close, tv_text, tv_tips. For example, a layout missing
        // both iv_close and tv_tips reports only iv_close, because the break leaves before tv_tips
        // is tried.
        missingId:
        {
            Button btnPay = ViewBindings.findChildViewById(root, R.id.btn_pay);
            if (btnPay == null) {
                id = R.id.btn_pay;
                break missingId;
            }
            ImageView ivCenter = ViewBindings.findChildViewById(root, R.id.iv_center);
            if (ivCenter == null) {
                id = R.id.iv_center;
                break missingId;
            }
            // The result is checked against PressScaleImageButton on assignment, so a view of
            // another class under iv_close throws ClassCastException rather than the missing-view
            // error.
            PressScaleImageButton ivClose = ViewBindings.findChildViewById(root, R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }
            TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
            if (tvText == null) {
                id = R.id.tv_text;
                break missingId;
            }
            TextView tvTips = ViewBindings.findChildViewById(root, R.id.tv_tips);
            if (tvTips == null) {
                id = R.id.tv_tips;
                break missingId;
            }
            return new HomeTopicVipOverdueDialogBinding((ConstraintLayout) root, btnPay, ivCenter, ivClose, tvText, tvTips);
        }
        // getResourceName uses root's Resources to turn the int id into a readable name for the
        // exception.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
