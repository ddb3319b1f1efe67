/*
 * Holds typed references to the views of live_activity_courseware_preview: a ViewPager2 for the
 * pages, a title text and a rotate image. The root must be a FrameLayout, as bind casts it.
 * inflate creates the views and passes them to bind, which resolves each id in turn and throws
 * naming the first one it cannot find.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_activity_courseware_preview. The full-screen courseware preview: the pages, a back title and the rotate button.
 */
public final class LiveActivityCoursewarePreviewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView liveTitle;

    @NonNull
    public final ImageView rotateScreen;

    private LiveActivityCoursewarePreviewBinding(
        @NonNull FrameLayout rootView,
        @NonNull ViewPager2 viewPager,
        @NonNull TextView liveTitle,
        @NonNull ImageView rotateScreen
    ) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.liveTitle = liveTitle;
        this.rotateScreen = rotateScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveActivityCoursewarePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent-based layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveActivityCoursewarePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // The parent is used only to build the root's layout params here; the step below adds the
        // root to it when attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.live_activity_courseware_preview, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveActivityCoursewarePreviewBinding bind(@NonNull View root) {
        int id = 0;
        // Leaving this block by break means a lookup failed; the block's last statement returns,
        // so it never ends any other way.
        missingId:
        {
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }
            TextView liveTitle = ViewBindings.findChildViewById(root, R.id.live_title);
            if (liveTitle == null) {
                id = R.id.live_title;
                break missingId;
            }
            ImageView rotateScreen = ViewBindings.findChildViewById(root, R.id.rotate_screen);
            if (rotateScreen == null) {
                id = R.id.rotate_screen;
                break missingId;
            }
            return new LiveActivityCoursewarePreviewBinding((FrameLayout) root, viewPager, liveTitle, rotateScreen);
        }
        // getResourceName gives the full package:type/name of the id, so the message points
        // straight at the view the layout lacks.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
