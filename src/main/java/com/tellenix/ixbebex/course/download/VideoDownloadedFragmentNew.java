/*
 * Loads the finished downloads for one class off the main thread, pairs each with its playback
 * record and groups them into chapters for an expandable list. Tapping a video plays the playable
 * videos of its chapter, or explains in a dialog why it can't play. The host turns on edit mode,
 * which shows checkboxes and a bottom bar for select-all and delete. chapters, selectedInfos and
 * each item's isCheck and isShow flags are shared by the listeners. A reload runs on play-info
 * events, on download status changes, from the reload button and after a delete.
 */
package com.tellenix.ixbebex.course.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.eventbusmsg.VideoDeleteMessage;
import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.tellenix.util.CommonUtils;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.course.CourseVideoItem;
import com.tellenix.ixbebex.course.FullScreenVideoActivity;
import com.tellenix.ixbebex.course.download.core.DeleteDownloadInfoTask;
import com.tellenix.ixbebex.course.download.core.DownloadManager;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoKt;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedChapter;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.util.VideoFileUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listener.DownloadListener2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import subscriber.ResultSubscriber;

public class VideoDownloadedFragmentNew extends BaseFragment2 {

    private static final String EXTRA_CLASS_ID = "class_id";

    @BindView(R.id.elv_chapter)
    ExpandableListView expandableListView;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.stateFrameLayout)
    StateFrameLayout stateFrameLayout;
    /**
     * The group positions given to the click listeners index into this list, so it must match the
     * data the adapter was last given.
     */
    List<VideoDownloadedChapter> chapters = new ArrayList<>();
    /**
     * Videos checked in edit mode. Each entry should have isCheck set; contains and remove rely on
     * DownloadedVideoInfo equality.
     */
    List<DownloadedVideoInfo> selectedInfos = new ArrayList<>();
    /**
     * The adapter is attached once per view. The first non-empty load also expands group 0.
     */
    private volatile boolean firstLoad = true;
    ChapterListAdapter adapter = new ChapterListAdapter();
    /**
     * True while checkboxes are shown. It changes what group and child taps do, and it stops the
     * accordion collapse.
     */
    private boolean editMode;
    private Unbinder unbinder;

    /**
     * Works in two passes. The first makes one chapter per video and lets the set merge equal
     * chapters. The second gives each chapter the videos whose chapterId matches. For example, A
     * and B in chapter 1, and C with classId "-1", give chapter 1 with [A, B] and "-1" (未分类) with
     * [C], if chapters compare equal by id.
     */
    private void showChapters(List<DownloadedVideoInfo> downloadedVideoInfos) {
        Set<VideoDownloadedChapter> chapterSet = new HashSet<>();
        for (DownloadedVideoInfo downloadedVideoInfo : downloadedVideoInfos) {
            VideoDownloadedChapter chapter = new VideoDownloadedChapter();
            if (downloadedVideoInfo.getDownloadInfo().getClassId().equals("-1")) {
                /**
                 * 视频是("未分类")
                 */
                downloadedVideoInfo.getDownloadInfo().setChapterId("-1");
                chapter.setChapterId("-1");
                chapter.setChapterName("未分类");
            } else {
                chapter.setChapterId(downloadedVideoInfo.getDownloadInfo().getChapterId());
                chapter.setChapterName(downloadedVideoInfo.getDownloadInfo().getChapterName());
            }
            chapterSet.add(chapter);
        }
        for (VideoDownloadedChapter chapter : chapterSet) {
            List<DownloadedVideoInfo> downloadedVideoInfos1 = new ArrayList<>();
            for (DownloadedVideoInfo downloadedVideoInfo : downloadedVideoInfos) {
                if (chapter.getChapterId().equals(downloadedVideoInfo.getDownloadInfo().getChapterId())) {
                    downloadedVideoInfos1.add(downloadedVideoInfo);
                }
            }
            chapter.setVideoDownloadInfoList(downloadedVideoInfos1);
        }
        // The list is refilled in place. Chapter order follows the HashSet, not the sort in
        // loadVideos; videos inside a chapter keep the sorted order because the second pass walks
        // the sorted input.
        chapters.clear();
        chapters.addAll(chapterSet);
        if (CommonUtils.isCollectionEmpty(chapters)) {
            stateFrameLayout.showEmptyView();
        } else {
            stateFrameLayout.showContentView();
            // The adapter is attached and group 0 expanded only on the first non-empty load of
            // this view. onDestroyView sets firstLoad back to true, so a recreated view attaches
            // the adapter again.
            if (firstLoad) {
                expandableListView.setAdapter(adapter);
                adapter.setData(chapters);
                firstLoad = false;
                expandableListView.expandGroup(0);
            } else {
                adapter.setData(chapters);
            }
            // A reload builds new item objects, so an old selection would no longer match. The
            // selection is cleared and the checkboxes and bottom bar are shown again.
            if (editMode) {
                selectedInfos.clear();
                setAllShown(true);
                refreshBottomBar();
            }
        }
    }

    private void confirmDelete(VideoDownloadInfo downloadInfo, int position) {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("是否删除")
                .setMessage("将会删除下载记录和文件")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteInfos(position, downloadInfo);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
        // getButton is called after show(), because the dialog's buttons exist only once it has
        // been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.textColorBlue));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.TextColorLightGray));
    }

    /**
     * Clears the flags, collapses every group, empties the selection, hides the bottom bar and
     * resets its labels. It also runs when a load comes back empty.
     */
    private void exitEditMode() {
        editMode = false;
        setAllShown(false);
        setAllChecked(false);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.collapseGroup(i);
        }
        selectedInfos.clear();
        rlBottom.setVisibility(View.GONE);
        refreshBottomBar();
    }

    /**
     * The snackbar reports totalCount from the task, not successCount.
     */
    private void deleteInfos(int position, VideoDownloadInfo... downloadInfos) {
        new DeleteDownloadInfoTask(getContext()) {

            @Override
            public void onFinished(int totalCount, int successCount) {
                Snackbar.make(getView(), "已经删除" + totalCount + "个文件", Snackbar.LENGTH_SHORT).show();
            }
        }.startWork(downloadInfos);
    }

    /**
     * Linear match by videoId that falls back to 0 when nothing matches. The tapped video passed
     * the same three checks used to build videoItems just before, so it is normally found.
     */
    private int indexOfVideo(DownloadedVideoInfo info, ArrayList<CourseVideoItem> videoItems) {
        for (int i = 0; i < videoItems.size(); i++) {
            if (info.getVideoId().equals(videoItems.get(i).videoId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Total videos across all chapters. refreshBottomBar compares it with the selection size to
     * choose the select-all label.
     */
    private int countVideos() {
        if (CommonUtils.isCollectionEmpty(chapters)) {
            return 0;
        }
        int count = 0;
        for (VideoDownloadedChapter chapter : chapters) {
            count += chapter.getVideoDownloadInfoList().size();
        }
        return count;
    }

    private int countCheckedInChapter(int groupPosition) {
        int checked = 0;
        for (DownloadedVideoInfo info : chapters.get(groupPosition).getVideoDownloadInfoList()) {
            if (info.isCheck) {
                checked++;
            }
        }
        return checked;
    }

    // -----------setupListeners----------------------------------------------------------------

    private void setupListeners() {
        // Removes the default group arrow.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
                // In edit mode a group tap checks or unchecks the whole chapter. Returning true
                // consumes the tap, so the group does not expand or collapse.
                if (editMode) {
                    setChapterChecked(groupPosition, !chapters.get(groupPosition).isCheck());
                    return true;
                }
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, final int childPosition, long id) {
                final DownloadedVideoInfo info = chapters.get(groupPosition).getVideoDownloadInfoList().get(childPosition);

                // Returning false leaves the list's default handling in place after the check
                // toggles.
                if (editMode) {
                    toggleVideoChecked(groupPosition, info);
                    return false;
                } else {
                    // The builder's first message is a placeholder; each failing branch below sets
                    // its own message before show(). Its delete button opens confirmDelete for
                    // this video.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setMessage("视频文件不存在，请删除下载记录后重新下载")
                            .setPositiveButton(android.R.string.cancel, null)
                            .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    confirmDelete(info.getDownloadInfo(), childPosition);
                                }
                            });
                    // Checks run in order: expired file, then a user mismatch against
                    // getUsername2(), then a missing file. Only the first failure is reported.
                    if (info.getDownloadInfo().isDownloadFileTimeout()){
                        builder.setMessage("此视频文件下载超过180天，已失效，请删除重新下载。").show();
                    }else if (!info.getDownloadInfo().isUsernameMatch(UserInfoManager.getInstance().getUsername2())) {
                        builder.setMessage("和下载的用户不匹配，无法继续操作,请登录原账户后重试").show();
                    }else if (!VideoFileUtil.isVideoFileExists(info.getVideoId())) {
                        builder.setMessage("视频文件不存在，请删除下载记录后重新下载").show();
                    } else {
                        // The playlist holds only the playable videos of the tapped chapter, so
                        // the start index is a position in that filtered list. For example, with
                        // [A expired, B, C], tapping C gives [B, C] and index 1.
                        ArrayList<CourseVideoItem> videoItems = new ArrayList<>();
                        for (DownloadedVideoInfo downloadedVideoInfo : chapters.get(groupPosition).getVideoDownloadInfoList()) {
                            if (!downloadedVideoInfo.getDownloadInfo().isDownloadFileTimeout()&&
                                    downloadedVideoInfo.getDownloadInfo().isUsernameMatch(UserInfoManager.getInstance().getUsername2())&&
                                    VideoFileUtil.isVideoFileExists(downloadedVideoInfo.getVideoId())) {
                                CourseVideoItem videoItem = new CourseVideoItem(downloadedVideoInfo.getTitle(),
                                        downloadedVideoInfo.getVideoId(),
                                        downloadedVideoInfo.getDownloadInfo().getChapterId());
                                videoItems.add(videoItem);
                            }
                        }
                        if (videoItems.size()==0){
                            ToastUtil.showToast("没有可播放的视频",true);
                            return false;
                        }
                        FullScreenVideoActivity.start(getContext(), indexOfVideo(info, videoItems), videoItems);
                    }
                    return true;
                }
            }
        });
        // Accordion behaviour: expanding one group collapses the others. In edit mode the check
        // returns on the first pass, so toggleEditMode can expand every group.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (adapter != null) {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (editMode)
                            return;
                        if (groupPosition != i) {
                            expandableListView.collapseGroup(i);
                        }
                    }
                }
            }
        });
    }

    private boolean isSelected(DownloadedVideoInfo downloadedVideoInfo) {
        return selectedInfos.contains(downloadedVideoInfo);
    }

    // -------------loadVideos--------------------------------------------------------------
    private void loadVideos() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<VideoDownloadInfo>>() {
            @Override
            public void call(Subscriber<? super List<VideoDownloadInfo>> subscriber) {
                SystemClock.sleep(300);
                List<VideoDownloadInfo> downloadInfos = VideoDBManager.getInstance().getFinishedByClass(classId);
                Collections.sort(downloadInfos);
                subscriber.onNext(downloadInfos);
                subscriber.onCompleted();
            }
        }).concatMap(new Func1<List<VideoDownloadInfo>, Observable<VideoDownloadInfo>>() {
            @Override
            public Observable<VideoDownloadInfo> call(List<VideoDownloadInfo> duringDownloadInfoList) {
                return Observable.from(duringDownloadInfoList);
            }
        }).map(new Func1<VideoDownloadInfo, DownloadedVideoInfo>() {
            @Override
            public DownloadedVideoInfo call(VideoDownloadInfo info) {
                //播放日志
                VideoPlayInfoBean infoBean = VideoRecordDaoKt.getVideoRecordDao(requireContext()).getByVideoId(info.getVideoId());
                DownloadedVideoInfo downloadedVideoInfo = new DownloadedVideoInfo(info);
                downloadedVideoInfo.setVideoPlayInfoBean(infoBean);
                return downloadedVideoInfo;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<DownloadedVideoInfo>() {
                    // Each loadVideos call makes its own subscriber, so every load starts with an
                    // empty list.
                    private List<DownloadedVideoInfo> downloadInfoList = new ArrayList<>();

                    @Override
                    public void onNext(DownloadedVideoInfo result) {
                        downloadInfoList.add(result);
                    }

                    @Override
                    public void onCompleted() {
                        // An empty result clears chapters, leaves edit mode and shows the empty view.
                        if (CommonUtils.isCollectionEmpty(downloadInfoList)) {
                            chapters.clear();
                            exitEditMode();
                            stateFrameLayout.showEmptyView();
                        } else {
                            showChapters(downloadInfoList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stateFrameLayout.showErrorView();
                        if (e != null) {
                            ToastUtil.showToast(e.getMessage(), false);
                        }
                    }
                });

        getRequestManager().addSubscription(subscription);
    }

    /**
     * Set in onAttach from the arguments; it stays null when there are none.
     */
    private String classId;


    /**
     * The class id goes into the fragment arguments, so it survives recreation and is read again
     * in onAttach.
     */
    public static VideoDownloadedFragmentNew newInstance(String classId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CLASS_ID, classId);
        VideoDownloadedFragmentNew fragment = new VideoDownloadedFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checking adds each video not already selected. Unchecking resets every flag and then empties
     * the whole selection after the loop.
     */
    private void setAllChecked(boolean allChecked) {
        for (VideoDownloadedChapter chapter : chapters) {
            chapter.setCheck(allChecked);
            for (DownloadedVideoInfo videoInfo : chapter.getVideoDownloadInfoList()) {
                videoInfo.isCheck = allChecked;
                if (allChecked && !selectedInfos.contains(videoInfo)) {
                    selectedInfos.add(videoInfo);
                }
            }

        }
        if (!allChecked) {
            selectedInfos.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets isShow on every chapter and video, then redraws the list.
     */
    private void setAllShown(boolean shown) {
        for (VideoDownloadedChapter chapter : chapters) {
            chapter.setShow(shown);
            for (DownloadedVideoInfo videoInfo : chapter.getVideoDownloadInfoList()) {
                videoInfo.isShow = shown;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips one video and keeps selectedInfos in step. The chapter stays checked only when every
     * video in it is checked; with 2 of 3 checked, the chapter is unchecked.
     */
    private void toggleVideoChecked(int groupPosition, DownloadedVideoInfo videoInfo) {
        videoInfo.isCheck = !videoInfo.isCheck;
        if (videoInfo.isCheck) {
            if (!isSelected(videoInfo)) {
                selectedInfos.add(videoInfo);
            }
        } else {
            if (isSelected(videoInfo)) {
                selectedInfos.remove(videoInfo);
            }
        }
        boolean allChecked = countCheckedInChapter(groupPosition) == chapters.get(groupPosition).getVideoDownloadInfoList().size();
        chapters.get(groupPosition).setCheck(allChecked);
        refreshBottomBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * Only videos whose membership differs from the target state are touched, so isCheck and
     * selectedInfos must already agree for this to keep them matched.
     */
    private void setChapterChecked(int groupPosition, boolean checked) {
        chapters.get(groupPosition).setCheck(checked);
        for (DownloadedVideoInfo videoInfo : chapters.get(groupPosition).getVideoDownloadInfoList()) {
            if (checked) {
                if (!selectedInfos.contains(videoInfo)) {
                    videoInfo.isCheck = true;
                    selectedInfos.add(videoInfo);
                }
            } else {
                if (selectedInfos.contains(videoInfo)) {
                    videoInfo.isCheck = false;
                    selectedInfos.remove(videoInfo);
                }
            }
        }
        refreshBottomBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * With 5 videos and 5 selected, the label reads 取消全选; otherwise it reads 全选. The delete label
     * shows the count, for example 删除（3）, or plain 删除 when nothing is selected.
     */
    private void refreshBottomBar() {
        if (countVideos() == selectedInfos.size()) {
            tvAll.setText("取消全选");
        } else {
            tvAll.setText("全选");
        }
        tvDelete.setText(CommonUtils.isCollectionEmpty(selectedInfos) ? "删除" : "删除（" + selectedInfos.size() + "）");
    }

// -------------EventBus--------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayInfoMessage(VideoPlayInfoMessage infoMessage) {
        if (infoMessage == null) {
            return;
        }
        loadVideos();
    }

    /**
     * Called by the host's toolbar and ignored when there are no chapters. editMode is set before
     * the groups expand, so the expand listener does not collapse them again.
     */
    public void toggleEditMode() {
        if (CommonUtils.isCollectionEmpty(chapters))
            return;
        if (editMode) {
            exitEditMode();
        } else {
            editMode = true;
            rlBottom.setVisibility(View.VISIBLE);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
            setAllShown(true);
        }
    }

// -------------Fragment--------------------------------------------------------------

    @Override
    public void onAttach(Activity activity) {
        // Reads classId here so it is set before onViewCreated starts the first load.
        super.onAttach(activity);
        if (getArguments() != null) {
            classId = getArguments().getString(EXTRA_CLASS_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloaded_new, container, false);
        // EventBus registration here is paired with unregister in onDestroyView, once per view.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        setupListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // firstLoad is reset so the next view attaches the adapter again. The download listener is
        // removed so no reload reaches a destroyed view.
        unbinder.unbind();
        firstLoad = true;
        //取消监听
        DownloadManager.getInstance().removeDownloadListener(downloadListener);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_all)
    public void onTvAllClick() {
        if (CommonUtils.isCollectionEmpty(chapters))
            return;
        if (tvAll.getText().equals("全选")) {
            setAllChecked(true);
            tvAll.setText("取消全选");
        } else {
            setAllChecked(false);
            tvAll.setText("全选");
        }
        tvDelete.setText(CommonUtils.isCollectionEmpty(selectedInfos) ? "删除" : "删除（" + selectedInfos.size() + "）");
    }

    @OnClick(R.id.tv_delete)
    public void onTvDeleteClick() {
        if (CommonUtils.isCollectionEmpty(selectedInfos)) {
            Snackbar.make(getView(), "请先选择要删除的条目", Snackbar.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage("是否删除所选条目?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The selected download infos are copied into an array before the task
                        // starts.
                        VideoDownloadInfo[] deletedInfos = new VideoDownloadInfo[selectedInfos.size()];
                        for (int i = 0; i < selectedInfos.size(); i++) {
                            deletedInfos[i] = selectedInfos.get(i).getDownloadInfo();
                        }
                        new DeleteDownloadInfoTask(requireContext()) {
                            @Override
                            public void onFinished(int totalCount, int successCount) {
                                // VideoDeleteMessage is posted even when the view is gone. The
                                // edit-mode reset and the reload run only while the view exists.
                                EventBus.getDefault().post(new VideoDeleteMessage());
                                if (getView() != null) {
                                    Snackbar.make(getView(), "已经删除" + totalCount + "个文件", Snackbar.LENGTH_SHORT).show();
                                    exitEditMode();
                                    loadVideos();
                                }
                            }
                        }.startWork(deletedInfos);
                    }
                })
                .show();
    }

    /**
     * Any download status change reloads the whole list; info updates are ignored.
     */
    DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void onStatusChanged(String videoId, DownloadStatus downloadStatus, VideoDownloadInfo downloadInfo) {
            loadVideos();
        }

        @Override
        public void onInfoUpdated(String videoId, VideoDownloadInfo downloadInfo) {

        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //增加监听
        DownloadManager.getInstance().addDownloadListener(downloadListener);
        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadVideos();
            }
        });
        loadVideos();
    }
}
