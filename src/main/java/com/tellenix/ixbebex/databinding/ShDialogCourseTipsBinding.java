/*
 * Binds the course tips dialog layout, rooted in a ConstraintLayout, to typed references for its
 * button, content container, close button, guideline and three text views. inflate builds the tree
 * and passes the root to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only when all seven are present. The first absent view ends the search and raises a
 * NullPointerException naming that view's ID.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so every public field is
 * guaranteed non-null.
 */
public final class ShDialogCourseTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnGet;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final PressScaleImageButton ivClose;

    /**
     * A layout guideline is not drawn, but its ID is still required, so a layout without it fails
     * in bind like any other missing view.
     */
    @NonNull
    public final Guideline shGuideline;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ShDialogCourseTipsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull QMUIRoundButton btnGet, @NonNull ConstraintLayout clContent,
                                      @NonNull PressScaleImageButton ivClose, @NonNull Guideline shGuideline,
                                      @NonNull TextView tvCourseName, @NonNull TextView tvDesc,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.shGuideline = shGuideline;
        this.tvCourseName = tvCourseName;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShDialogCourseTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller decides where the root goes, for
        // example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShDialogCourseTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters during inflation; attaching
        // happens through addView below, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.sh_dialog_course_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShDialogCourseTipsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it identifies the view that was not
        // found.
        int id;
        id = R.id.btn_get;
        QMUIRoundButton btnGet = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGet != null) {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent != null) {
                id = R.id.iv_close;
                // The cast to PressScaleImageButton throws ClassCastException if the view with
                // this ID has a different class.
                PressScaleImageButton ivClose = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.sh_guideline;
                    Guideline shGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (shGuideline != null) {
                        id = R.id.tv_course_name;
                        TextView tvCourseName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvCourseName != null) {
                            id = R.id.tv_desc;
                            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDesc != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // Casting the root requires the layout's top element to be a
                                    // ConstraintLayout.
                                    return new ShDialogCourseTipsBinding((ConstraintLayout) rootView, btnGet,
                                            clContent, ivClose, shGuideline, tvCourseName, tvDesc, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If sh_guideline is absent, for example, the lookups for the close button and earlier
        // views have already succeeded, and the message names the guideline's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
