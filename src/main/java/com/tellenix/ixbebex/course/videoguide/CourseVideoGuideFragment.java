/*
 * Shows one chapter's audition video full screen, as a fragment created through newInstance, which
 * puts the chapter in the arguments for onCreate to read back. onCreateView builds the player with
 * CVPlayerFactory, attaches a CVFullScreenPlayerView, and makes the back and close actions remove
 * the fragment. onViewCreated then gives the chapter's video list to the player and starts its
 * first audition-enabled video. The player field is shared across lifecycle callbacks: it is
 * resumed in onResume, paused in onStop, and released and set to null in onDestroyView, which is
 * why resume and pause check for null.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.chapterdetail.VideoFeedBackActivity;

import java.util.List;

import oblelio.android.cvplayer.AbstractPlayerView;
import oblelio.android.cvplayer.CVFullScreenPlayerView;

public class CourseVideoGuideFragment extends Fragment {

    public static final String TITLE = "全屏试听页面";
    public static final String ARG_CHAPTER = "chapter";
    private oblelio.android.cvplayer.PlayerController player;
    private CourseShoppingGuideBean.VideoCategory.ChaptersBean chapter;
    private CVFullScreenPlayerView playerView;

    /**
     * The chapter travels in the arguments Bundle as a Serializable, so it is still there when the
     * system recreates the fragment from saved state.
     */
    public static CourseVideoGuideFragment newInstance(CourseShoppingGuideBean.VideoCategory.ChaptersBean chapter) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CHAPTER, chapter);
        CourseVideoGuideFragment fragment = new CourseVideoGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes only this fragment from its parent manager. Any exception is swallowed, such as the
     * IllegalStateException thrown when the fragment is detached or state is already saved, so a
     * back or close tap cannot crash.
     */
    private void dismiss() {
        try {
            getParentFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Requires the fragment to have been built by newInstance, because the arguments Bundle is
        // used without a null check.
        chapter = (CourseShoppingGuideBean.VideoCategory.ChaptersBean) arguments.getSerializable(ARG_CHAPTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The player calls this with a video id, and the callback opens the feedback screen for
        // that video.
        player = CVPlayerFactory.createPlayer(inflater.getContext(), new CVPlayerFactory.LogCallback() {
            @Override
            public void log(String videoId) {
                // These fields stay empty unless the id matches the chapter's first
                // audition-enabled video.
                String className = "";
                String charpterId = "";
                String videoTitle = "";
                String chapterName = "";
                if (chapter != null) {
                    List<CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean> videos = chapter.getVideos();
                    if (videos != null && !videos.isEmpty()) {
                        // Only the first audition video of the chapter is matched
                        for (final CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean videoItemBean : videos) {
                            if (videoItemBean.enableAudition()) {
                                // Example: with videos A (no audition), B (audition) and C
                                // (audition), the id of B fills the fields, while the id of C
                                // leaves them empty because the loop stops at B.
                                if (videoId.equals(videoItemBean.getVideoId())) {
                                    className = chapter.getClassName();
                                    chapterName = chapter.getCharpterName();
                                    charpterId = String.valueOf(chapter.getCharpterId());
                                    videoTitle = videoItemBean.getTitle();
                                }
                                break;
                            }
                        }
                    }
                }
                // The feedback screen opens whether or not a match was found, with empty strings
                // for any fields that were not matched.
                VideoFeedBackActivity.start(requireContext(), videoId, className, chapterName, videoTitle, charpterId);
            }
        });

        playerView = new CVFullScreenPlayerView(inflater.getContext());
        player.attachPlayerView(playerView);
        playerView.setPlayerViewClickListener(new AbstractPlayerView.PlayerViewClickListener() {
            @Override
            public void onBackClick(View view) {
                dismiss();
            }

            @Override
            public void onCloseClick() {
                dismiss();
            }
        });
        // The player view is the whole layout that this fragment returns.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks so they do not reach the views underneath
            }
        });
        return playerView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release the field is null, so a view recreated on the same fragment gets a new
        // player from onCreateView.
        player.release();
        player = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (chapter == null) return;
        final List<CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean> videos = chapter.getVideos();
        if (videos == null || videos.isEmpty()) return;
        String videoIdToPlay = null;
        // Picks the first audition-enabled video. If there is none, nothing plays and no playlist
        // is set.
        for (final CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean videoItemBean : videos) {
            if (videoItemBean.enableAudition()) {
                videoIdToPlay = videoItemBean.getVideoId();
                break;
            }
        }
        if (videoIdToPlay != null) {
            // The whole list, including videos without audition, becomes the playlist, keyed by
            // the chapter id.
            player.setPlaylist(String.valueOf(chapter.getCharpterId()), videos);
            player.play(videoIdToPlay);
        }
    }

}
