/*
 * Binding happens once, in the constructor, after which the fragment can use its view fields.
 * unbind() must follow exactly once when the views go away; a second call throws. The two
 * clickable views are kept in fields of their own so that their listeners can still be removed
 * after the fragment's fields are nulled.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

/**
 * Links the downloaded-videos page's views to the VideoDownloadedFragmentNew fields and routes the
 * "select all" and "delete" clicks to onTvAllClick() and onTvDeleteClick(); unbind() undoes both.
 */
public class VideoDownloadedFragmentNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the binding as already cleared.
     */
    private VideoDownloadedFragmentNew target;
    private View tvAllView;
    private View tvDeleteView;

    @UiThread
    public VideoDownloadedFragmentNew_ViewBinding(final VideoDownloadedFragmentNew target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when source has no view with this id or the view has
        // another type, so a layout without these views fails here and not later.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.elv_chapter, "field 'expandableListView'", ExpandableListView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // handled, so a quick double tap calls onTvAllClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAllClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onTvDeleteClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvDeleteClick();
            }
        });
        target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.stateFrameLayout, "field 'stateFrameLayout'", StateFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadedFragmentNew target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding views after they are gone.
        target.expandableListView = null;
        target.rlBottom = null;
        target.tvAll = null;
        target.tvDelete = null;
        target.stateFrameLayout = null;
        // Removing the listeners drops the views' references to the fragment.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
