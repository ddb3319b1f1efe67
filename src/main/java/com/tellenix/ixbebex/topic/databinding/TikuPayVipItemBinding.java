/*
 * Binds a ConstraintLayout item layout to a Guideline and three TextViews, and also exposes the
 * root itself as itemRoot. inflate loads the layout, optionally adds it to the parent, and passes
 * it to bind. bind requires guide_line, tv_desc, tv_price and tv_type in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuPayVipItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLine;

    /**
     * The same object as getRoot(): bind assigns the root view here rather than looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvType;

    private TikuPayVipItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
            @NonNull ConstraintLayout itemRoot, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.itemRoot = itemRoot;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuPayVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuPayVipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the addView below attaches the root and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tiku_pay_vip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuPayVipItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup break out with id still set to the view that
        // was not found.
        missingId: {
            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            // There is no lookup or id change for itemRoot. A root that is not a ConstraintLayout
            // throws ClassCastException here, after guide_line was already found.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new TikuPayVipItemBinding((ConstraintLayout) rootView, guideLine, itemRoot,
                    tvDesc, tvPrice, tvType);
        }
        // For example, with guide_line and tv_desc present but tv_price absent, id is tv_price's
        // id when the block exits, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
