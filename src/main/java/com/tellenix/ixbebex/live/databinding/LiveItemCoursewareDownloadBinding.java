/*
 * Holds typed references to one row of the courseware download list from
 * live_item_courseware_download: a title text and a download text, under a LinearLayout root.
 * inflate turns the layout into views and calls bind. bind checks tv_title and then tv_download
 * and returns a binding only when both are there.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_item_courseware_download. One courseware file of the download list.
 */
public final class LiveItemCoursewareDownloadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDownload;

    private LiveItemCoursewareDownloadBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvTitle,
        @NonNull TextView tvDownload
    ) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDownload = tvDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemCoursewareDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent: the row is neither attached nor given parent-based layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveItemCoursewareDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_item_courseware_download, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemCoursewareDownloadBinding bind(@NonNull View root) {
        // Carries the failing id from inside the labelled block to the error below.
        int id = 0;
        missingId:
        {
            TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView tvDownload = ViewBindings.findChildViewById(root, R.id.tv_download);
            if (tvDownload == null) {
                id = R.id.tv_download;
                break missingId;
            }
            // Both lookups passed; the cast requires the layout's root to be a LinearLayout.
            return new LiveItemCoursewareDownloadBinding((LinearLayout) root, tvTitle, tvDownload);
        }
        String resName = root.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name, for example naming tv_download
        // when only the title exists.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
