/*
 * Shows one chapter's videos as a list where the user can pick videos, start downloading them, and
 * act on single downloads. The chapter comes from a ViewModel scoped to the activity, and each new
 * chapter value builds a fresh adapter over that chapter's video list. Selection is kept in two
 * places that must agree: each video's isSelected flag and the selectedVideos list. A listener on
 * the DownloadManager singleton writes status changes into the matching video and refreshes its
 * row; it is added in onViewCreated and removed in onDestroyView. Back press and the close button
 * both run dismiss, which clears the flags and removes the fragment.
 */
package com.tellenix.ixbebex.course.chapterdetail.download;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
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
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.tellenix.ixbebex.course.chapterdetail.VideoChapterPlayViewModel;
import com.tellenix.ixbebex.course.chapterdetail.VideoClass;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.download.core.Action4DownloadVideo;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.download.core.DownloadManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoInfoDownloader;
import com.sytatia.escode.R;

import listener.DownloadCallback;
import listener.DownloadListener2;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoChapterDownloadFragment extends BaseFragment2 {

    /**
     * Videos to hand to the service on the next start-download tap. These are the same objects as
     * in chapter.videos, and contains and remove match them by the video's equals.
     */
    private final List<VideoClass.Video> selectedVideos = new ArrayList<>();
    /**
     * Set by ButterKnife in onCreateView and set back to null by unbinder.unbind in onDestroyView.
     */
    @BindView(3914)
    RecyclerView mRecyclerView;
    @BindView(3679)
    ImageView ivClose;
    private Unbinder unbinder;
    private TextView tvOfflineCourse;
    private AppCompatCheckBox cbCheckAll;
    private Button btnStartDownload;
    private VideoDownloadAdapter adapter;
    /**
     * Taken from the activity scope in onViewCreated, so the chapter objects outlive this
     * fragment. It is null before then, which hasChapterData checks.
     */
    private VideoChapterPlayViewModel viewModel;
    /**
     * Kept as a field so the same instance is passed to addDownloadListener and
     * removeDownloadListener.
     */
    private final DownloadListener2 downloadListener = new DownloadListener2() {

        @Override
        public void onStatusChanged(String videoId, DownloadStatus downloadStatus, VideoDownloadInfo downloadInfo) {
            // Manager events can arrive before the ViewModel or its chapter exists; they are
            // dropped then.
            if (!hasChapterData()) {
                return;
            }
            VideoClass.Chapter chapter = viewModel.chapter.getValue();
            List<VideoClass.Video> videoList = chapter.videos;
            // Linear search by video id. A null list ends the loop at once, and the break means
            // only the first video with a matching id is updated.
            for (int i = 0; videoList != null && i < videoList.size(); i++) {
                VideoClass.Video video = videoList.get(i);
                if (TextUtils.equals(videoId, video.getVideoId())) {
                    // The new info is stored on the video so that later selection checks and row
                    // binds see the current status.
                    video.videoDownloadInfo = downloadInfo;
                    // A finished video can no longer be picked, so both its flag and its list
                    // entry are cleared.
                    if (downloadStatus == DownloadStatus.Finished) {
                        video.isSelected = false;
                        if (selectedVideos.contains(video)) {
                            selectedVideos.remove(video);
                        }
                    }
                    if (adapter != null) {
                        // Payload 1 makes this a partial change; with a non-empty payload,
                        // RecyclerView's default animator reuses the same holder instead of
                        // cross-fading, so frequent progress ticks do not flicker.
                        adapter.updateProgress(i);
                    }
                    break;
                }
            }
        }

        @Override
        public void onInfoUpdated(String playId, VideoDownloadInfo downloadInfo) {
            if (!hasChapterData()) {
                return;
            }
            VideoClass.Chapter chapter = viewModel.chapter.getValue();
            List<VideoClass.Video> videoList = chapter.videos;
            for (int i = 0; videoList != null && i < videoList.size(); i++) {
                VideoClass.Video video = videoList.get(i);
                // Matches the playId argument against getVideoId, then sends a full change for
                // that row through updateStatus, which carries no payload.
                if (TextUtils.equals(playId, video.getVideoId())) {
                    video.videoDownloadInfo = downloadInfo;
                    if (adapter != null) {
                        adapter.updateStatus(i);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public VideoChapterDownloadFragment() {
    }


    /**
     * Reached only from a row tap when the video has no download info. Without download role it
     * shows the toast 没有权限下载 and changes nothing; otherwise it flips the flag and adds or removes
     * the list entry to match, with the contains check preventing duplicates.
     */
    private void toggleSelection(VideoClass.Video video, int adapterPosition) {
        if (!video.haveDownloadRole()) {
            ToastUtil.showToast(requireContext(), "没有权限下载");
            return;
        }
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
        // The row is redrawn first, then the select-all label is recomputed from the new list
        // size.
        adapter.refreshItem(adapterPosition);
        updateSelectAllState();
    }

    private boolean hasChapterData() {
        return viewModel != null && viewModel.chapter.getValue() != null;
    }

    /**
     * Keeps the select-all box in step with the selection. A video counts when it has download role
     * and either no download info or a canceled download. For example, 5 videos with 2 queued or
     * done give 3, and picking all 3 shows 取消全选. With no countable videos both numbers are 0,
     * and the box also shows 取消全选.
     */
    private void updateSelectAllState() {
        if (!hasChapterData()) {
            return;
        }
        VideoClass.Chapter chapter = viewModel.chapter.getValue();
        List<VideoClass.Video> videoList = chapter.videos;
        int size = 0;
        for (VideoClass.Video video : videoList) {
            if (video.haveDownloadRole() && !(video.videoDownloadInfo != null && video.videoDownloadInfo.getDownloadStatus() != DownloadStatus.Canceled)) {
                size++;
            }
        }
        if (selectedVideos.size() == size) {
            cbCheckAll.setText("取消全选");
            cbCheckAll.setSelected(true);
        } else {
            cbCheckAll.setText("全选");
            cbCheckAll.setSelected(false);
        }
        logSelectedSize();
    }


    /**
     * Clears only the per-video flags. selectAll empties selectedVideos itself before calling
     * this.
     */
    private void clearVideoSelections() {
        if (!hasChapterData()) {
            return;
        }

        VideoClass.Chapter chapter = viewModel.chapter.getValue();
        List<VideoClass.Video> videoList = chapter.videos;
        for (VideoClass.Video video : videoList) {
            video.isSelected = false;
        }
    }

    /**
     * These three views are looked up by id rather than bound by annotation, so this must run
     * after inflation in onCreateView.
     */
    private void bindViews(View view) {
        cbCheckAll = view.findViewById(R.id.cb_check_all);
        btnStartDownload = view.findViewById(R.id.btn_start_download);
        tvOfflineCourse = view.findViewById(R.id.tv_offline_course);

        tvOfflineCourse.setOnClickListener(this::openOfflineCourse);
        btnStartDownload.setOnClickListener(this::startDownload);
        cbCheckAll.setOnClickListener(this::onSelectAllClick);
    }

    private void openOfflineCourse(View view) {
        VideoDownloadActivity.start(requireContext());
    }

    /**
     * Passed to the service as its callback. It empties the list but leaves each video's
     * isSelected flag as it is.
     */
    private void clearSelectedList() {
        selectedVideos.clear();
    }

    /**
     * An empty selection shows 请勾选需要下载的视频 and starts nothing. Otherwise the list object itself and
     * clearSelectedList go to the service.
     */
    private void startDownload(View view) {
        if (CollectionUtils.isEmpty(selectedVideos)) {
            ToastUtil.showToast(requireContext(), "请勾选需要下载的视频");
            return;
        }
        VideoDownloadService.startDownloadList(requireContext(), selectedVideos, this::clearSelectedList);

    }

    private void onSelectAllClick(View view) {
        // The label is the source of truth for the box. 全选 means select everything; any other
        // text, which updateSelectAllState sets to 取消全选, means clear.
        boolean isOnSelectAll = cbCheckAll.getText().equals("全选");
        selectAll(isOnSelectAll);
    }

    private void logSelectedSize() {
        Log.i("当前SelectedSize----->", "" + selectedVideos.size());
    }

    /**
     * 选择全部
     */
    private void selectAll(boolean isOnSelectAll) {
        if (!hasChapterData()) {
            return;
        }
        // The list is rebuilt from scratch, so repeated select-all taps never add duplicates.
        selectedVideos.clear();
        if (isOnSelectAll) {
            VideoClass.Chapter chapter = viewModel.chapter.getValue();
            List<VideoClass.Video> videoList = chapter.videos;
            for (VideoClass.Video video : videoList) {
                VideoDownloadInfo downloadInfo = video.videoDownloadInfo;
                // Uses the same rule that updateSelectAllState counts with, so afterwards both
                // numbers match. For example, 4 videos with one Finished and one lacking role give
                // 2 picked and a count of 2, and the label becomes 取消全选.
                if (video.haveDownloadRole() && (downloadInfo == null || downloadInfo.getDownloadStatus() == DownloadStatus.Canceled)) {
                    video.isSelected = true;
                    selectedVideos.add(video);
                }
            }
        } else { //点击事件为"取消全选"逻辑
            clearVideoSelections();
        }
        // Many rows may change at once, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    private void dismiss() {
        // The videos live on in the activity-scoped chapter, so their flags are cleared here to
        // keep old picks from showing the next time a list is built over them. The transaction
        // commit runs asynchronously.
        clearVideoSelections();
        getFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Uses the course module's slide-in animation on enter and slide-out on exit for every
        // transaction on this fragment.
        if (enter) {
            return AnimationUtils.loadAnimation(requireContext(), com.tellenix.ixbebex.course.R.anim.course_fragment_in);
        } else {
            return AnimationUtils.loadAnimation(requireContext(), com.tellenix.ixbebex.course.R.anim.course_fragment_out);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_chapter_download_fragment, container, false);

        // Binds mRecyclerView and ivClose; the returned Unbinder is kept so they can be released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        bindViews(rootView);

        // A clickable root view consumes taps, so touches on empty space do not reach views behind
        // this panel.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. While
        // it is active, back dismisses the panel instead of leaving the activity.
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        dismiss();
                    }
                });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters from the singleton manager so events stop reaching this destroyed view; each
        // remove call gets the same instances that were added.
        DownloadManager.getInstance().removeDownloadListener(downloadListener);
        DownloadManager.getInstance().removeDownloadCallback(downloadCallback);

        VideoInfoDownloader.getInstance(requireContext()).release();
        // This clears the bound views; unbind throws if it is called a second time on the same
        // binding.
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
        // Registered before the chapter observer, so status events are only applied once
        // hasChapterData passes.
        DownloadManager.getInstance().addDownloadListener(downloadListener);
        DownloadManager.getInstance().addDownloadCallback(downloadCallback);

        viewModel = ViewModelProviders.of(requireActivity()).get(VideoChapterPlayViewModel.class);
        // The observer is tied to the fragment's lifecycle. It receives the current chapter when
        // it becomes active and again on every change.
        viewModel.chapter.observe(this, new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                // With a null chapter or a null video list, the existing list and adapter are
                // kept.
                if (chapter == null || chapter.videos == null) {
                    return;
                }

                // Each chapter value gets a new layout manager and adapter, so per-row state lives
                // only in the video objects.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new VideoDownloadAdapter(chapter.videos);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the chapter captured by this onChanged call, which
                        // is the same list this adapter shows.
                        VideoClass.Video video = chapter.videos.get(position);
                        VideoDownloadInfo downloadInfo = video.videoDownloadInfo;

                        // A row without download info only toggles its selection; any other row
                        // acts on its download directly.
                        if (downloadInfo == null) {
                            toggleSelection(video, position);
                            return;
                        }

                        Action4DownloadVideo.SingleFile action;

                        // Waiting, Downloading and Finished map to null, which is still passed to
                        // the service. Paused maps to Resume, Error to ErrorRetry, and Canceled or
                        // any other state to Download.
                        switch (downloadInfo.getDownloadStatus()) {
                            case Waiting:
                            case Downloading:
                            case Finished:
                                action = null;
                                break;
                            case Paused:
                                action = Action4DownloadVideo.SingleFile.Resume;
                                break;
                            case Error:
                                action = Action4DownloadVideo.SingleFile.ErrorRetry;
                                break;
                            case Canceled:
                            default:
                                action = Action4DownloadVideo.SingleFile.Download;
                                break;
                        }

                        VideoDownloadService.sendSingleFileAction(requireContext(), video, action);
                        // Uses the outer field because the listener parameter named adapter hides
                        // it.
                        if (VideoChapterDownloadFragment.this.adapter != null) {
                            VideoChapterDownloadFragment.this.adapter.updateProgress(position);
                        }
                    }
                });
            }
        });

    }

    public void onDownloadsChanged() {

    }

    /**
     * Wraps the chapter's video list. convert hands the holder its adapter position so each row
     * can show a 1-based number.
     */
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
            // Builds rows with VideoDownloadViewHolder's own inflating constructor instead of a
            // layout id.
            return new VideoDownloadViewHolder(parent);
        }

        public void refreshItem(int position) {
            notifyItemChanged(position);
        }

        /**
         * The payload marks the change as partial; refreshItem and updateStatus send full changes.
         */
        public void updateProgress(int position) {
            notifyItemChanged(position, 1);
        }

        public void updateStatus(int position) {
            notifyItemChanged(position);
        }
    }

    /**
     * Kept as a field so the same instance is passed to both addDownloadCallback and
     * removeDownloadCallback.
     */
    private final DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onListCleared() {

        }

        @Override
        public void onListChanged(int arg, List<VideoDownloadInfo> list) {
            onDownloadsChanged();
        }

        @Override
        public void onListLoaded(List<VideoDownloadInfo> body) {
        }
    };
}
