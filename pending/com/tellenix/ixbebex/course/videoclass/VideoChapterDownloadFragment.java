/*
 * Shows the videos of the chapter held in an activity-scoped ChapterDownloadViewModel and lets the
 * user queue them for download. Videos with no download info are checked into selectedVideos,
 * mirrored by each video's isSelected flag, and sent as a batch to VideoDownloadService. Tapping a
 * video that already has download info instead asks the service to resume, retry or restart it.
 * downloadObserver is registered with DownloadManager in onViewCreated and removed in
 * onDestroyView; it writes fresh download info onto the matching video and redraws its row.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.bean.VideoClass;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.video.interfaces.VideoDownloadObserver;
import com.tellenix.video.interfaces.VideoDownloadQueueObserver;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.util.VideoInfoDownloader;
import com.tellenix.ixbebex.course.R2;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.download.core.Action4DownloadVideo;
import com.tellenix.ixbebex.course.download.core.DownloadManager;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

public class VideoChapterDownloadFragment extends BaseFragment {

    /**
     * Videos currently checked for batch download. toggleVideoSelection, selectAll and the
     * Finished branch of onStatusChange keep this list in step with each video's isSelected flag.
     */
    private final List<VideoClass.Video> selectedVideos = new ArrayList<>();
    private ChapterDownloadViewModel viewModel;

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    private Unbinder unbinder;
    private AppCompatCheckBox checkAllBox;
    private Button startDownloadButton;
    private TextView offlineCourseView;

    private VideoDownloadAdapter adapter;

    /**
     * Called by queueObserver whenever the download task count changes; it does nothing here.
     */
    public void onTaskCountChanged() {

    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads the course enter animation when entering and the exit one otherwise, ignoring
        // transit and nextAnim.
        return AnimationUtils.loadAnimation(requireContext(),
                enter ? com.tellenix.ixbebex.course.R.anim.course_fragment_in
                        : com.tellenix.ixbebex.course.R.anim.course_fragment_out);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_chapter_download_fragment, container, false);
        // unbinder is kept so onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        // The empty listener consumes taps on the background so they do not reach the views
        // underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Focus is needed for the key listener to receive the back key. Back is handled only on
        // key-up and then consumed.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }

                return false;

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops DownloadManager from calling back into a fragment whose views are
        // gone. unbind comes last and nulls mRecyclerView and ivClose.
        DownloadManager.getInstance().unregisterObserver(downloadObserver);
        DownloadManager.getInstance().unregisterQueueObserver(queueObserver);
        VideoInfoDownloader.getInstance(requireContext()).shutdown();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The observers are registered before viewModel is assigned. Their callbacks check
        // hasData, which is false while viewModel is null.
        DownloadManager.getInstance().registerObserver(downloadObserver);
        DownloadManager.getInstance().registerQueueObserver(queueObserver);

        viewModel = ViewModelProviders.of(requireActivity()).get(ChapterDownloadViewModel.class);
        // A new adapter is built for each chapter value. A null chapter or a null video list
        // leaves the previous list shown.
        viewModel.selectedChapter.observe(this, new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable final VideoClass.Chapter chapter) {
                if (chapter == null || chapter.videos == null) {
                    return;
                }
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new VideoDownloadAdapter(chapter.videos);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        final VideoClass.Video video = chapter.videos.get(position);
                        final VideoDownloadInfo videoDownloadInfo = video.videoDownloadInfo;
                        // With no download info the video has never been queued, so the tap only
                        // toggles its selection.
                        if (videoDownloadInfo == null) {
                            toggleVideoSelection(video, position);
                        } else {
                            Action4DownloadVideo.SingleFile singleFile = null;
                            // Waiting, Downloading and Finished pass a null action to the service.
                            // Paused resumes, Error retries, and Canceled or any other status
                            // starts a fresh download.
                            switch (videoDownloadInfo.getDownloadStatus()) {
                                case Waiting:
                                case Downloading:
                                case Finished:
                                    break;
                                case Paused:
                                    singleFile = Action4DownloadVideo.SingleFile.Resume;
                                    break;
                                case Error:
                                    singleFile = Action4DownloadVideo.SingleFile.ErrorRetry;
                                    break;
                                case Canceled:
                                default:
                                    singleFile = Action4DownloadVideo.SingleFile.Download;
                                    break;
                            }
                            VideoDownloadService.startSingleFile(requireContext(), video, singleFile);
                            // The qualified name is needed because the listener's parameter is
                            // also named adapter.
                            if (null != VideoChapterDownloadFragment.this.adapter) {
                                VideoChapterDownloadFragment.this.adapter.updateProgress(position);
                            }
                        }

                    }
                });

            }
        });

    }

    private void onDownloadClick(View view) {
        // When this check on selectedVideos is true, the user is told to tick videos first.
        // Otherwise the batch goes to the service with clearSelection as the callback, which
        // empties the list but leaves the isSelected flags and the check-all label as they were.
        if (o.a.a.b.i.K(selectedVideos)) {
            ToastUtil.show(requireContext(), "请勾选需要下载的视频");
            return;
        } else {
            VideoDownloadService.startDownload(requireContext(), selectedVideos, this::clearSelection);
        }
    }

    private void onCheckAllClick(View view) {
        // The label set by updateCheckAllState decides the action: while it reads 全选 a tap selects
        // everything, otherwise it clears.
        final boolean checkAll = checkAllBox.getText().equals("全选");
        selectAll(checkAll);
    }

    private void clearSelection() {
        selectedVideos.clear();
    }

    private void logSelectedSize() {
        Log.i("当前SelectedSize----->", selectedVideos.size() + "");
    }

    /**
     * The list is cleared first, so repeated select-alls never duplicate entries. Only videos with
     * download rights and either no download info or a Canceled one are picked, the same rule
     * updateCheckAllState counts by. For 4 videos where one lacks rights and one is Downloading, 2
     * are picked.
     */
    private void selectAll(boolean checkAll) {
        if (hasData()) {
            selectedVideos.clear();
            if (checkAll) {
                for (VideoClass.Video video : viewModel.selectedChapter.getValue().videos) {

                    VideoDownloadInfo videoDownloadInfo = video.videoDownloadInfo;
                    if (!video.haveDownloadRole()) {
                        continue;
                    }
                    if (null != videoDownloadInfo
                            && videoDownloadInfo.getDownloadStatus() != DownloadStatus.Canceled) {
                        continue;
                    }
                    video.isSelected = true;
                    selectedVideos.add(video);
                }
            } else {
                // Clearing resets only the flags, since the list was already emptied above.
                clearVideoSelections();
            }
            adapter.notifyDataSetChanged();
            updateCheckAllState();
        }
    }

    private void dismiss() {
        // The flags live on the ViewModel's video objects and outlast this fragment, so they are
        // reset before removal.
        clearVideoSelections();
        getFragmentManager().beginTransaction().remove(VideoChapterDownloadFragment.this).commit();
    }

    private void toggleVideoSelection(VideoClass.Video video, int position) {
        if (!video.haveDownloadRole()) {
            ToastUtil.show(requireContext(), "没有权限下载");
            return;
        }

        // Each change is guarded with contains, so a video appears in the list at most once.
        video.isSelected = !video.isSelected;
        if (video.isSelected) {
            if (!selectedVideos.contains(video)) {
                selectedVideos.add(video);
            }
        } else {
            if (selectedVideos.contains(video)) {
                selectedVideos.remove(video);
            }
        }
        // refreshItem rebinds the row with no payload, and then the label is recomputed.
        adapter.refreshItem(position);
        updateCheckAllState();
    }

    private boolean hasData() {
        // Returns false before onViewCreated assigns viewModel or before a chapter is set. Every
        // list operation checks it first.
        return viewModel != null && viewModel.selectedChapter.getValue() != null;
    }

    private void updateCheckAllState() {
        if (!hasData()) {
            return;
        }
        // Counts every video with download rights and no download info or a Canceled one, matching
        // what selectAll picks. For example, 5 videos of which 2 are Finished gives 3, and selecting
        // those 3 switches the label to "取消全选". With 0 selectable and 0 selected the label also
        // switches.
        int allCanSelected = 0;
        for (VideoClass.Video video : viewModel.selectedChapter.getValue().videos) {
            final VideoDownloadInfo videoDownloadInfo = video.videoDownloadInfo;
            if (!video.haveDownloadRole()) {
                continue;
            }
            if (null == videoDownloadInfo
                    || videoDownloadInfo.getDownloadStatus() == DownloadStatus.Canceled) {
                allCanSelected++;
            }
        }

        // Only counts are compared, so the label follows how many videos are selected, not which
        // ones.
        if (selectedVideos.size() == allCanSelected) {
            checkAllBox.setText("取消全选");
            checkAllBox.setSelected(true);
        } else {
            checkAllBox.setText("全选");
            checkAllBox.setSelected(false);
        }
        logSelectedSize();
    }

    /**
     * Resets only the isSelected flags and leaves selectedVideos as it is.
     */
    private void clearVideoSelections() {
        if (hasData()) {
            for (VideoClass.Video video : viewModel.selectedChapter.getValue().videos) {
                video.isSelected = false;
            }
        }
    }

    /**
     * These three views are found by id here rather than bound by ButterKnife, and each click is
     * routed to its handler by method reference.
     */
    private void initViews(View view) {
        checkAllBox = view.findViewById(R.id.cb_check_all);
        startDownloadButton = view.findViewById(R.id.btn_start_download);
        offlineCourseView = view.findViewById(R.id.tv_offline_course);
        offlineCourseView.setOnClickListener(this::onOfflineCourseClick);
        startDownloadButton.setOnClickListener(this::onDownloadClick);
        checkAllBox.setOnClickListener(this::onCheckAllClick);
    }

    private void onOfflineCourseClick(View view) {
        VideoDownloadActivity.start(requireContext());
    }

    static class VideoDownloadAdapter extends BaseQuickAdapter<VideoClass.Video, VideoDownloadViewHolder> {
        public VideoDownloadAdapter(@Nullable List<VideoClass.Video> data) {
            super(data);
        }

        @Override
        protected void convert(VideoDownloadViewHolder helper, VideoClass.Video item) {
            helper.bind(helper.getAdapterPosition(), item);
        }

        @Override
        protected VideoDownloadViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new VideoDownloadViewHolder(parent);
        }

        public void refreshItem(int position) {
            notifyItemChanged(position);
        }

        /**
         * Unlike refreshItem and refreshItemAt, this passes a payload. RecyclerView then treats it
         * as a partial change, and the item animator can reuse the same holder instead of
         * cross-fading.
         */
        public void updateProgress(int index) {
            notifyItemChanged(index, 1);
        }

        public void refreshItemAt(int position) {
            notifyItemChanged(position);
        }
    }

    /**
     * Created with the fragment, so the same instance is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    private final VideoDownloadObserver downloadObserver = new VideoDownloadObserver() {
        /**
         * 更新下载进度
         */
        @Override
        public void onProgressChange(String videoId, VideoDownloadInfo videoDownloadInfo) {
            if (hasData()) {
                final List<VideoClass.Video> videos = viewModel.selectedChapter.getValue().videos;
                for (int i = 0; videos != null && i < videos.size(); i++) {
                    final VideoClass.Video video = videos.get(i);
                    // Matches by video id and stops at the first hit. An id not in the current
                    // chapter changes nothing.
                    if (TextUtils.equals(videoId, video.getVideoId())) {
                        video.videoDownloadInfo = videoDownloadInfo;
                        if (null != adapter) {
                            adapter.refreshItemAt(i);
                        }
                        break;
                    }
                }
            }
        }

        /**
         * 状态改变，由正在下载变成暂停下载等状态
         */
        @Override
        public void onStatusChange(String videoId, DownloadStatus downloadStatus, VideoDownloadInfo videoDownloadInfo) {
            if (hasData()) {
                final List<VideoClass.Video> videos = viewModel.selectedChapter.getValue().videos;
                for (int i = 0; videos != null && i < videos.size(); i++) {
                    final VideoClass.Video video = videos.get(i);
                    if (TextUtils.equals(videoId, video.getVideoId())) {
                        video.videoDownloadInfo = videoDownloadInfo;
                        // selectAll's rule no longer picks a Finished video, so it is dropped from
                        // the selection here to keep the comparison in updateCheckAllState
                        // consistent.
                        if (downloadStatus == DownloadStatus.Finished) {
                            video.isSelected = false;
                            if (selectedVideos.contains(video)) {
                                selectedVideos.remove(video);
                            }
                        }
                        if (null != adapter) {
                            adapter.updateProgress(i);
                        }
                        break;
                    }
                }
            }
        }
    };


    private final VideoDownloadQueueObserver queueObserver = new VideoDownloadQueueObserver() {

        @Override
        public void onDownloadTaskCountChange(int i, List<VideoDownloadInfo> list) {
            // Only the task-count change is forwarded; the finish and total-progress callbacks do
            // nothing.
            onTaskCountChanged();


        }

        @Override
        public void onFinishDownload() {

        }

        @Override
        public void onTotalDownloadProgressChange(List<VideoDownloadInfo> list) {


        }
    };
}
