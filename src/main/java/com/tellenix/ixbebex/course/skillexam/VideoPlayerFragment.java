/*
 * Shows one video full screen from the id and title that newInstance puts in the arguments bundle.
 * onCreateView builds a player controller and a CVFullScreenPlayerView and attaches them.
 * onViewCreated then gives the controller a one-item play list and starts it, and the back button
 * removes the fragment. The controller follows the view lifecycle: it is paused in onStop, resumed
 * in onResume, and released and nulled in onDestroyView.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tellenix.ixbebex.course.videoguide.CVPlayerFactory;

import java.util.Arrays;

import oblelio.android.cvplayer.AbstractPlayerView;
import oblelio.android.cvplayer.CVFullScreenPlayerView;
import oblelio.android.cvplayer.PlayerController;
import oblelio.android.cvplayer.entity.CVPlayInfo;

public class VideoPlayerFragment extends Fragment {
    public static final String ARG_VIDEO_ID = "video_id";
    public static final String ARG_VIDEO_TITLE = "video_title";
    private PlayerController playerController;
    private CVFullScreenPlayerView playerView;

    /**
     * Use this rather than the constructor, since onViewCreated reads both values from
     * getArguments and would fail if no bundle were set.
     */
    public static VideoPlayerFragment newInstance(String videoId, String videoTitle) {

        Bundle args = new Bundle();
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        args.putString(ARG_VIDEO_ID, videoId);
        args.putString(ARG_VIDEO_TITLE, videoTitle);
        fragment.setArguments(args);
        return fragment;
    }


    private void dismiss() {
        // The manager is null while the fragment is not attached, in which case a back press does
        // nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .remove(this)
                    .commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        playerController = CVPlayerFactory.createPlayer(inflater.getContext(), new CVPlayerFactory.LogCallback() {
            @Override
            public void log(String msg) {

            }
        });
        playerView = new CVFullScreenPlayerView(inflater.getContext());
        playerController.attachPlayerView(playerView);
        playerView.setPlayerViewClickListener(new AbstractPlayerView.PlayerViewClickListener() {
            @Override
            public void onBackClick(View view) {
                dismiss();
            }

            @Override
            public void onMenuClick() {

            }
        });
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return playerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release happens with the view because each onCreateView builds a fresh controller;
        // nulling it is what the null checks in onResume and onStop rely on to skip a released
        // player.
        playerController.release();
        playerController = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerController != null) {
            playerController.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerController != null) {
            playerController.pause();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String videoId = getArguments().getString(ARG_VIDEO_ID);
        String videoTitle = getArguments().getString(ARG_VIDEO_TITLE);
        // The play list holds a single entry built from the arguments, so playAt(0) always plays
        // that video.
        playerController.setPlayList(
                Arrays.asList(
                        new CVPlayInfo(videoId, null, videoTitle)
                )
        );
        playerController.playAt(0);
    }
}
