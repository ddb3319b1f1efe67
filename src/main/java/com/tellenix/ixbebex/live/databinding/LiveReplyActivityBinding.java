/*
 * Maps live_reply_activity onto seven typed child references and its LinearLayout root: two
 * FrameLayouts, a progress bar, a bottom LinearLayout, a TextView, a MagicIndicator and a
 * ViewPager2. inflate creates the view tree, and bind finds each child under the root in
 * declaration order. Any missing id stops construction with a NullPointerException, so callers
 * never see a partly filled binding.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_reply_activity. The replay page: the player area above, the segment choice and the chat and courseware tabs below.
 */
public final class LiveReplyActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout rlReplayTop;

    @NonNull
    public final FrameLayout rlVideoContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinearLayout replayPlayBottomLayout;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final MagicIndicator tabLayout;

    /**
     * Declared as ViewPager2, unlike the portrait fragment binding's ViewPager under the same
     * view_pager id; the generic lookup result is cast on assignment, so the layout must hold a
     * ViewPager2 there or bind throws ClassCastException.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private LiveReplyActivityBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout rlReplayTop,
        @NonNull FrameLayout rlVideoContainer,
        @NonNull ProgressBar loading,
        @NonNull LinearLayout replayPlayBottomLayout,
        @NonNull TextView tvChoose,
        @NonNull MagicIndicator tabLayout,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.rlReplayTop = rlReplayTop;
        this.rlVideoContainer = rlVideoContainer;
        this.loading = loading;
        this.replayPlayBottomLayout = replayPlayBottomLayout;
        this.tvChoose = tvChoose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveReplyActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for the three-argument form with a null parent and attachToRoot false, so the
        // returned root has no parent yet.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveReplyActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // inflate is told not to attach so that it returns this layout's own root; attaching, when
        // asked for, is done explicitly afterwards.
        View root = layoutInflater.inflate(R.layout.live_reply_activity, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveReplyActivityBinding bind(@NonNull View root) {
        // Set only when a lookup fails, just before the break that leads to the throw.
        int id = 0;
        missingId:
        {
            // rl_replay_top is the first id checked; if it and tv_choose were both absent, the
            // message would name rl_replay_top.
            FrameLayout rlReplayTop = ViewBindings.findChildViewById(root, R.id.rl_replay_top);
            if (rlReplayTop == null) {
                id = R.id.rl_replay_top;
                break missingId;
            }
            FrameLayout rlVideoContainer = ViewBindings.findChildViewById(root, R.id.rl_video_container);
            if (rlVideoContainer == null) {
                id = R.id.rl_video_container;
                break missingId;
            }
            ProgressBar loading = ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                id = R.id.loading;
                break missingId;
            }
            LinearLayout replayPlayBottomLayout = ViewBindings.findChildViewById(root, R.id.replay_play_bottom_layout);
            if (replayPlayBottomLayout == null) {
                id = R.id.replay_play_bottom_layout;
                break missingId;
            }
            TextView tvChoose = ViewBindings.findChildViewById(root, R.id.tv_choose);
            if (tvChoose == null) {
                id = R.id.tv_choose;
                break missingId;
            }
            MagicIndicator tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout == null) {
                id = R.id.tab_layout;
                break missingId;
            }
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }
            // Seven non-null children reached this point; the constructor stores them together
            // with the root cast to LinearLayout.
            return new LiveReplyActivityBinding((LinearLayout) root, rlReplayTop, rlVideoContainer, loading, replayPlayBottomLayout, tvChoose, tabLayout, viewPager);
        }
        // getResourceName resolves the stored id, for example to a name ending in :id/view_pager,
        // so the message points straight at the layout entry.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
