/*
 * Shows the videos of the current chapter in a RecyclerView and ties that list to ClassViewModel
 * and ChapterViewModel. onAttach fetches both models from the hosting activity, so sibling
 * fragments share the same instances. A chapter chosen in ClassViewModel.selectedChapter goes to
 * ChapterViewModel.setChapter and to the shared play controller, while
 * ChapterViewModel.currentChapter refills the adapter. A row click writes the video id into
 * selectedVideoId, whose observer asks the play controller to select it. The playing, progress and
 * download events flow back into the adapter. Observers are registered against the view lifecycle,
 * so they are dropped when the view is destroyed and added again each time it is created.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.bean.VideoClass;
import com.sytatia.escode.R;

import rx.internal.util.SubscriptionList;

public class VideoChapterFragment extends Fragment {
    private static final String TAG = "VideoItemListFragment";
    /**
     * Built at construction, before onAttach runs; the listener reads chapterViewModel only when a
     * row is clicked, and rows exist only after onAttach has assigned it.
     */
    private final VideoItemListAdapter adapter = new VideoItemListAdapter(new VideoItemListViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(int position, String videoId) {
            chapterViewModel.selectedVideoId.setValue(videoId);
        }
    });
    Unbinder unbinder;
    private ClassViewModel classViewModel;
    private ChapterViewModel chapterViewModel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_class_upgrade)
    ImageView mClassUpgrade;
    @BindView(R.id.fire_effect)
    ImageView mFireEffect;
    @BindView(R.id.fire_effect_container)
    FrameLayout mEffectContainer;
    /**
     * Cleared in onDestroyView, which unsubscribes whatever has been added to it.
     */
    final SubscriptionList subscriptions = new SubscriptionList();
    /**
     * An instance field, so it outlives view recreation and keeps attachPlayController to one call
     * per fragment instance.
     */
    private boolean playControllerAttached;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passing requireActivity() scopes both models to the hosting activity, so their state
        // survives this fragment's view and is shared with the activity's other fragments.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(requireActivity());
        classViewModel = viewModelProvider.get(ClassViewModel.class);
        chapterViewModel = viewModelProvider.get(ChapterViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.video_item_list_fragment, container, false);
        // Must come before the RecyclerView setup, because the @BindView fields stay null until
        // bind assigns them.
        unbinder = ButterKnife.bind(this, contentView);
        recyclerView.setLayoutManager(new VideoListLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return contentView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        // After unbind the bound view fields are null, and a second unbind call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_class_upgrade)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_class_upgrade:
                mEffectContainer.setVisibility(View.VISIBLE);
                mClassUpgrade.setVisibility(View.GONE);
                // The cast requires the fire_effect image to carry an AnimationDrawable; the
                // upgrade icon stays hidden until the view is inflated again.
                AnimationDrawable animationDrawable = (AnimationDrawable) mFireEffect.getDrawable();
                animationDrawable.start();
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewLifecycleOwner ties each observer to this view instance, so a recreated view
        // never keeps observers from its predecessor.
        chapterViewModel.currentChapter.observe(getViewLifecycleOwner(), new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                if (chapter != null) {
                    adapter.setNewData(chapter.videos);
                }
            }
        });
        // Here event.position is the index of the playing video; the adapter marks that row and
        // the list scrolls so it is on screen.
        chapterViewModel.playingEvent.observe(getViewLifecycleOwner(), new Observer<ChapterViewModel.PositionEvent>() {
            @Override
            public void onChanged(@Nullable ChapterViewModel.PositionEvent event) {
                if (event != null) {
                    adapter.setPlayingPosition(event.position);
                    int currentPlayingIndex = event.position;
                    recyclerView.scrollToPosition(currentPlayingIndex);
                }
            }
        });
        // The same PositionEvent type carries a percentage here rather than an index, and it goes
        // straight to the adapter.
        chapterViewModel.progressEvent.observe(getViewLifecycleOwner(), new Observer<ChapterViewModel.PositionEvent>() {
            @Override
            public void onChanged(@Nullable ChapterViewModel.PositionEvent event) {
                if (event != null) {
                    int percent = event.position;
                    adapter.notifyProgressChanged(percent);
                }
            }
        });
        // Here position is the index of the row whose download state changed.
        chapterViewModel.downloadEvent.observe(getViewLifecycleOwner(), new Observer<ChapterViewModel.PositionEvent>() {
            @Override
            public void onChanged(@Nullable ChapterViewModel.PositionEvent event) {
                if (event != null) {
                    int index = event.position;
                    adapter.notifyDownloadChanged(index);
                }
            }
        });

        // Forwards the chosen chapter both to ChapterViewModel and to the play controller's video
        // list, so the list and the player work from the same chapter.videos.
        classViewModel.selectedChapter.observe(getViewLifecycleOwner(), new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                if (chapter != null) {
                    chapterViewModel.setChapter(chapter);
                    classViewModel.playController.setVideos(chapter.videos);
                }
            }
        });

        // Runs once per fragment instance; without the flag, each view recreation would attach the
        // same controller again.
        if (!playControllerAttached) {
            chapterViewModel.attachPlayController(classViewModel.playController);
            playControllerAttached = true;
        }

        // Null ids are ignored; any other id, including one written by the adapter's click
        // listener above, is handed to the play controller.
        chapterViewModel.selectedVideoId.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String videoId) {
                if (videoId != null) {
                    classViewModel.playController.selectVideo(videoId);
                }
            }
        });


    }
}
