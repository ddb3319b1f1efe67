/*
 * Connects VideoChapterFragment to its inflated layout. The constructor finds the list, the
 * upgrade icon, the fire effect image and its container in the source view and assigns them to the
 * fragment's fields. It also routes the upgrade icon's clicks to onViewClicked. unbind reverses
 * this by clearing those fields and the click listener, and it may be called only once.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoChapterFragment_ViewBinding implements Unbinder {
    private VideoChapterFragment target;

    private View classUpgradeClickView;

    @UiThread
    public VideoChapterFragment_ViewBinding(final VideoChapterFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and the view is kept so unbind
        // can remove the listener later.
        View view = Utils.findRequiredView(source, R.id.iv_class_upgrade, "field 'mClassUpgrade' and method 'onViewClicked'");
        target.mClassUpgrade = Utils.castView(view, R.id.iv_class_upgrade, "field 'mClassUpgrade'", ImageView.class);
        this.classUpgradeClickView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
        // been handled on the main thread, so a double tap starts the effect once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFireEffect = Utils.findRequiredViewAsType(source, R.id.fire_effect, "field 'mFireEffect'", ImageView.class);
        target.mEffectContainer = Utils.findRequiredViewAsType(source, R.id.fire_effect_container, "field 'mEffectContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoChapterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling target first makes a second unbind fail with the exception above instead of
        // clearing the fields twice.
        this.target = null;

        target.recyclerView = null;
        target.mClassUpgrade = null;
        target.mFireEffect = null;
        target.mEffectContainer = null;

        classUpgradeClickView.setOnClickListener(null);
        classUpgradeClickView = null;
    }
}
