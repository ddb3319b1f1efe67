/*
 * Finds the fragment's RecyclerView and close ImageView by id in the source view and assigns them
 * to its fields. unbind nulls them again; VideoChapterDownloadFragment calls it from onDestroyView
 * through the Unbinder that ButterKnife.bind returned.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoChapterDownloadFragment_ViewBinding implements Unbinder {
    private VideoChapterDownloadFragment target;

    @UiThread
    public VideoChapterDownloadFragment_ViewBinding(VideoChapterDownloadFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoChapterDownloadFragment target = this.target;
        // Nulling target before the fields makes a second unbind throw rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ivClose = null;
    }
}
