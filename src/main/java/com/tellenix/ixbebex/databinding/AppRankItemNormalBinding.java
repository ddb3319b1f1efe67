/*
 * Binds the app_rank_item_normal layout, a ConstraintLayout holding six required children: four
 * TextViews (desc, duration, index, name), a CircleImageView named image and an ImageView named
 * imageBg. inflate produces the tree and hands it to bind, which resolves every child before
 * constructing, so a returned binding always has all six fields set. The fields are final and
 * public, while the root stays private and is read through getRoot.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppRankItemNormalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView duration;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final TextView index;

    @NonNull
    public final TextView name;

    private AppRankItemNormalBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView desc,
        @NonNull TextView duration,
        @NonNull CircleImageView image,
        @NonNull ImageView imageBg,
        @NonNull TextView index,
        @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.desc = desc;
        this.duration = duration;
        this.image = image;
        this.imageBg = imageBg;
        this.index = index;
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
    public static AppRankItemNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static AppRankItemNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Attaching is left to the addView call below, so the returned view, and hence the
        // binding's root, is the inflated item and not group.
        View root = layoutInflater.inflate(R.layout.app_rank_item_normal, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppRankItemNormalBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // Lookups run in field order desc, duration, image, imageBg, index, name. The first null
        // stores its id and leaves the block, so later views are never searched and only one
        // missing id is reported even if several are absent.
        missingId:
        {
            TextView desc = ViewBindings.findChildViewById(root, R.id.desc);
            if (desc == null) {
                id = R.id.desc;
                break missingId;
            }
            TextView duration = ViewBindings.findChildViewById(root, R.id.duration);
            if (duration == null) {
                id = R.id.duration;
                break missingId;
            }
            CircleImageView image = ViewBindings.findChildViewById(root, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            // The id in the layout is image_bg, and the field name is its camel-case form.
            ImageView imageBg = ViewBindings.findChildViewById(root, R.id.image_bg);
            if (imageBg == null) {
                id = R.id.image_bg;
                break missingId;
            }
            TextView index = ViewBindings.findChildViewById(root, R.id.index);
            if (index == null) {
                id = R.id.index;
                break missingId;
            }
            TextView name = ViewBindings.findChildViewById(root, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after all six lookups have succeeded.
            return new AppRankItemNormalBinding((ConstraintLayout) root, desc, duration, image, imageBg, index, name);
        }
        // id here always holds the value set by a break, since the only other way out of the block
        // is the return.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
