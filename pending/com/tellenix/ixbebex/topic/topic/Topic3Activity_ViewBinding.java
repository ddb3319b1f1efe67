/*
 * Binds the four annotated views of Topic3Activity to their views in the layout and clears them
 * again. The one-argument constructor searches the window's decor view; each lookup fails at once
 * if a view is missing or has the wrong type. The toolbar is not bound here.
 */
package com.tellenix.ixbebex.topic.topic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

public class Topic3Activity_ViewBinding implements Unbinder {
    private Topic3Activity activity;

    @UiThread
    public Topic3Activity_ViewBinding(Topic3Activity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Topic3Activity_ViewBinding(Topic3Activity activity, View source) {
        this.activity = activity;
        activity.clockContainer = Utils.findRequiredViewAsType(source, R.id.tiku_clock_container, "field 'clockContainer'", LinearLayout.class);
        activity.functionContainer = Utils.findRequiredViewAsType(source, R.id.tiku_function_container, "field 'functionContainer'", LinearLayout.class);
        activity.mChangingFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangingFaces'", PageStateView.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Topic3Activity target = this.activity;
        // A second unbind throws, because the first one cleared the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // The fields are nulled so the activity holds no view references after unbinding.
        target.clockContainer = null;
        target.functionContainer = null;
        target.mChangingFaces = null;
        target.mViewPager = null;
    }
}
