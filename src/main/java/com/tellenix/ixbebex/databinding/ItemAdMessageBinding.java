/*
 * Binds the item_ad_message layout: a ConstraintLayout root holding an ImageView ivMsg, a plain
 * View line and the TextViews tvContent and tvTime. rlLayout is not a separate child but the root
 * itself, so rootView and rlLayout refer to the same object. inflate builds the tree and passes it
 * to bind, which resolves the four children by id and throws on the first missing one.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemAdMessageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final View line;

    /**
     * This is the same object as rootView. It is exposed as a public field, while rootView is
     * reachable only through getRoot.
     */
    @NonNull
    public final ConstraintLayout rlLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private ItemAdMessageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivMsg,
        @NonNull View line,
        @NonNull ConstraintLayout rlLayout,
        @NonNull TextView tvContent,
        @NonNull TextView tvTime
    ) {
        this.rootView = rootView;
        this.ivMsg = ivMsg;
        this.line = line;
        this.rlLayout = rlLayout;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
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
    public static ItemAdMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static ItemAdMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.item_ad_message, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdMessageBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        missingId:
        {
            // The lookup order is ivMsg, line, tvContent, tvTime, and the first null ends the
            // search with its id stored.
            ImageView ivMsg = ViewBindings.findChildViewById(root, R.id.iv_msg);
            if (ivMsg == null) {
                id = R.id.iv_msg;
                break missingId;
            }
            View line = ViewBindings.findChildViewById(root, R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }
            // No lookup is done for rlLayout because findChildViewById only searches below root,
            // never root itself. The root is cast directly, so this entry can never be reported
            // missing.
            ConstraintLayout rlLayout = (ConstraintLayout) root;
            TextView tvContent = ViewBindings.findChildViewById(root, R.id.tv_content);
            if (tvContent == null) {
                id = R.id.tv_content;
                break missingId;
            }
            TextView tvTime = ViewBindings.findChildViewById(root, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            return new ItemAdMessageBinding((ConstraintLayout) root, ivMsg, line, rlLayout, tvContent, tvTime);
        }
        // Example: if tv_time is absent but the rest exist, the message names tv_time and no
        // binding is created.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
