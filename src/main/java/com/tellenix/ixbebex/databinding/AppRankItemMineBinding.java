/*
 * Holds typed references into a view tree inflated from the app_rank_item_mine layout: its
 * ConstraintLayout root plus the required children btn1, desc and name. Both inflate overloads end
 * in bind, which finds each child by id and throws on the first one absent, so the private
 * constructor only ever receives non-null views. bind can also be called alone on a view inflated
 * elsewhere.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppRankItemMineBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btn1;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView name;

    private AppRankItemMineBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull QMUIRoundButton btn1,
        @NonNull TextView desc,
        @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.desc = desc;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, and set the viewBinding to it
     */
    @NonNull
    public static AppRankItemMineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the inflater nothing to build layout params from, so layout_
        // attributes on the root element are dropped.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static AppRankItemMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // false is passed even when attachToRoot is true, because with true the inflater would
        // return the parent group rather than the new root that bind needs; group must be non-null
        // whenever attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.app_rank_item_mine, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppRankItemMineBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        missingId:
        {
            QMUIRoundButton btn1 = ViewBindings.findChildViewById(root, R.id.btn1);
            if (btn1 == null) {
                id = R.id.btn1;
                break missingId;
            }
            TextView desc = ViewBindings.findChildViewById(root, R.id.desc);
            if (desc == null) {
                id = R.id.desc;
                break missingId;
            }
            TextView name = ViewBindings.findChildViewById(root, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }
            return new AppRankItemMineBinding((ConstraintLayout) root, btn1, desc, name);
        }
        // Example: if btn1 is found but desc is not, id is R.id.desc and the message ends with
        // that id's full resource name, in the form package:id/desc.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
