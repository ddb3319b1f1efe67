/*
 * Holds typed references to a chat picture row from live_item_chat_image: a name text and an
 * image, under a LinearLayout root. inflate creates the row and hands it to bind, which finds both
 * ids under the root and throws naming the first one absent.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_item_chat_image. A picture message in the chat: the sender and the picture.
 */
public final class LiveItemChatImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivImage;

    private LiveItemChatImageBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvName,
        @NonNull ImageView ivImage
    ) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemChatImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveItemChatImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflating against the parent gives the row layout params that fit it without adding it;
        // the row is added here only when attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.live_item_chat_image, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemChatImageBinding bind(@NonNull View root) {
        // Zero is never looked up: it is replaced before any break.
        int id = 0;
        missingId:
        {
            TextView tvName = ViewBindings.findChildViewById(root, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            ImageView ivImage = ViewBindings.findChildViewById(root, R.id.iv_image);
            if (ivImage == null) {
                id = R.id.iv_image;
                break missingId;
            }
            return new LiveItemChatImageBinding((LinearLayout) root, tvName, ivImage);
        }
        String resName = root.getResources().getResourceName(id);
        // A row missing tv_name stops at the first check, so iv_image is not even looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
