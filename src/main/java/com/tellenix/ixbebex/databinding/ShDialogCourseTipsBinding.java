package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import annotation.MaybeNull;
import annotation.NeverNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.R;

import app.view.ViewFinder;
import app.view.ViewRootHolder;

/**
 * Holds typed references to the views of sh_dialog_course_tips, rooted at a ConstraintLayout.
 */
public final class ShDialogCourseTipsBinding implements ViewRootHolder {
    @NeverNull
    private final ConstraintLayout rootView;

    @NeverNull
    public final QMUIRoundButton btnGet;

    @NeverNull
    public final ConstraintLayout clContent;

    @NeverNull
    public final PressScaleImageButton ivClose;

    /**
     * The guideline is required like every other field, so removing it from the layout makes
     * bind() throw.
     */
    @NeverNull
    public final Guideline shGuideline;

    @NeverNull
    public final TextView tvCourseName;

    @NeverNull
    public final TextView tvDesc;

    @NeverNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind() after all seven views were found.
     */
    private ShDialogCourseTipsBinding(@NeverNull ConstraintLayout rootView,
                                      @NeverNull QMUIRoundButton btnGet, @NeverNull ConstraintLayout clContent,
                                      @NeverNull PressScaleImageButton ivClose, @NeverNull Guideline shGuideline,
                                      @NeverNull TextView tvCourseName, @NeverNull TextView tvDesc,
                                      @NeverNull TextView tvTitle) {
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
    @NeverNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NeverNull
    public static ShDialogCourseTipsBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ShDialogCourseTipsBinding inflate(@NeverNull LayoutInflater inflater,
                                                    @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView lets the parent provide layout params without the
        // inflater attaching the view. If attachToParent is true and parent is null, addView
        // fails.
        View root = inflater.inflate(R.layout.sh_dialog_course_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven IDs in a fixed order and stops at the first null. The root is cast to
     * ConstraintLayout only once every lookup has succeeded.
     */
    @NeverNull
    public static ShDialogCourseTipsBinding bind(@NeverNull View rootView) {
        // Tracks the ID being looked up, so the exception names the first view that was not found.
        int id;
        id = R.id.btn_get;
        QMUIRoundButton btnGet = (QMUIRoundButton) ViewFinder.findDescendantView(rootView, id);
        if (btnGet != null) {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findDescendantView(rootView, id);
            if (clContent != null) {
                id = R.id.iv_close;
                // A view with this ID that is not a PressScaleImageButton throws
                // ClassCastException, not the missing-view error. The same applies to every cast
                // here.
                PressScaleImageButton ivClose = (PressScaleImageButton) ViewFinder.findDescendantView(rootView, id);
                if (ivClose != null) {
                    id = R.id.sh_guideline;
                    Guideline shGuideline = (Guideline) ViewFinder.findDescendantView(rootView, id);
                    if (shGuideline != null) {
                        id = R.id.tv_course_name;
                        TextView tvCourseName = (TextView) ViewFinder.findDescendantView(rootView, id);
                        if (tvCourseName != null) {
                            id = R.id.tv_desc;
                            TextView tvDesc = (TextView) ViewFinder.findDescendantView(rootView, id);
                            if (tvDesc != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewFinder.findDescendantView(rootView, id);
                                if (tvTitle != null) {
                                    return new ShDialogCourseTipsBinding((ConstraintLayout) rootView, btnGet,
                                            clContent, ivClose, shGuideline, tvCourseName, tvDesc, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message holds the resource name of that
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
