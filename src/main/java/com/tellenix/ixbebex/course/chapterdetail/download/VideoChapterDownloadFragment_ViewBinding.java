/*
 * Finds the fragment's list and close button by resource id when the binding is created with the
 * fragment's root view, and sets both fields back to null on unbind. The fragment creates this
 * through ButterKnife.bind and keeps it as its Unbinder.
 */
package com.tellenix.ixbebex.course.chapterdetail.download;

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

        // findRequiredViewAsType throws if the view is missing or has the wrong type, and the
        // field name given here appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {

        // target is nulled right after this check, so only the first unbind succeeds and any later
        // call throws.
        final VideoChapterDownloadFragment targetLocal = target;
        if (targetLocal == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        //noinspection ConstantConditions
        targetLocal.mRecyclerView = null;
        targetLocal.ivClose = null;
    }
}
