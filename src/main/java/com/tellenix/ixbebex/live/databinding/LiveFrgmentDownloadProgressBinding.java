/*
 * Holds typed references to the views of live_frgment_download_progress: a title, a progress bar,
 * a file-size text and a cancel text, under a LinearLayout root. inflate builds the layout and
 * calls bind, which looks up each id in that order. bind returns only when all four are found and
 * otherwise throws naming the first one missing. The fields are final, so one binding always
 * points at the same views.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_frgment_download_progress. The download progress dialog of one courseware file.
 */
public final class LiveFrgmentDownloadProgressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * The binding holds the bar but sets none of its values.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView btnCancel;

    private LiveFrgmentDownloadProgressBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView title,
        @NonNull ProgressBar progressBar,
        @NonNull TextView tvFileSize,
        @NonNull TextView btnCancel
    ) {
        this.rootView = rootView;
        this.title = title;
        this.progressBar = progressBar;
        this.tvFileSize = tvFileSize;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFrgmentDownloadProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveFrgmentDownloadProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflated against group for layout params but not attached, so the view is added to a
        // parent at most once.
        View root = layoutInflater.inflate(R.layout.live_frgment_download_progress, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFrgmentDownloadProgressBinding bind(@NonNull View root) {
        int id = 0;
        missingId:
        {
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            TextView tvFileSize = ViewBindings.findChildViewById(root, R.id.tv_file_size);
            if (tvFileSize == null) {
                id = R.id.tv_file_size;
                break missingId;
            }
            TextView btnCancel = ViewBindings.findChildViewById(root, R.id.btn_cancel);
            if (btnCancel == null) {
                id = R.id.btn_cancel;
                break missingId;
            }
            // Reached only when all four lookups succeed; the root is cast to LinearLayout, the
            // layout's root type.
            return new LiveFrgmentDownloadProgressBinding((LinearLayout) root, title, progressBar, tvFileSize, btnCancel);
        }
        String resName = root.getResources().getResourceName(id);
        // For example, a layout without btn_cancel passes the first three checks and ends here
        // with btn_cancel's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
