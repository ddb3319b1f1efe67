/*
 * Runs a three-question skill exam: it loads the test through a view model, shows each question as
 * a card in a pager, and uploads a chosen video for the current question. The upload SDK reports
 * progress and results on its own callbacks, which are posted as messages to a handler so the
 * dialog and views are updated on the thread that created it. On success the returned video id is
 * written into the current question's upload record, its card, the loaded test and a stored
 * timestamp. Submitting sends all three upload records as JSON, then reloads the test.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import api.RetrofitFactory;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.util.ApkFileUtil;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.PreferenceUtil;
import com.tellenix.ixbebex.course.R2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(name = "技能考试", path = "/course/skill_exam")
public class SkillExamActivity extends BaseActivity2 {

    /**
     * Message codes shared by the upload listener, which sends them, and UploadHandler, which
     * switches on them.
     */
    public static final int MSG_PROGRESS = 100;
    public static final int MSG_UPLOAD_SUCCESS = 200;
    public static final int MSG_UPLOAD_FAILED = 300;
    public static final int MSG_UPLOAD_CANCELED = 400;

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.btn_submit)
    QMUIRoundButton btnSubmit;
    @BindView(R2.id.btn_nex)
    QMUIRoundButton btnNext;
    @BindView(R2.id.btn_last)
    QMUIRoundButton btnLast;
    @BindView(R2.id.stateFrameLayout)
    StateFrameLayout stateFrameLayout;

    private final int initialPage = 1;
    private final String[] tabTitles = new String[]{"第一题", "第二题", "第三题"};
    /**
     * Holds the first three questions of the loaded test; it stays empty when the test has fewer
     * than three.
     */
    private List<SkillTestBean.ListBean> questions = new ArrayList<>();
    private final SkillExamPagerAdapter pagerAdapter = new SkillExamPagerAdapter();
    private IAppInfoBridge appInfoBridge;
    private UploadHandler uploadHandler;
    ProgressDialog uploadProgressDialog;
    /**
     * One upload record per question, indexed like the pager pages; showTestData fills their
     * question fields and onVideoUploaded sets their ccid. The whole list is serialized on submit.
     */
    private List<SkillVideoBean> videoBeans = Arrays.asList(new SkillVideoBean(), new SkillVideoBean(), new SkillVideoBean());
    private volatile String videoPath;
    private com.tellenix.ixbebex.course.skillexam.SkillExamViewModel viewModel;
    //当前的试卷数据
    private volatile SkillTestBean currentTest;
    /**
     * Three card views created once in onCreate and reused by the adapter for pages 0 to 2.
     */
    private List<SkillExamCardView> cardViews = new ArrayList<>();


    /**
     * Called on the handler's thread after an upload succeeds; the id is stored against whichever
     * page is current when the message arrives. The timestamp keyed by the id is what the
     * three-minute transcoding check compares against.
     */
    private void onVideoUploaded(String ccid) {
        videoBeans.get(viewPager.getCurrentItem()).ccid = ccid;
        cardViews.get(viewPager.getCurrentItem()).onVideoUploaded();
        PreferenceUtil.putLong2(this, ccid, System.currentTimeMillis());
        currentTest.list.get(viewPager.getCurrentItem()).ccid = ccid;
    }

    /**
     * Only closes and toasts if the progress dialog is showing, so a failure or cancel that
     * arrives before any progress message gives no toast. Clearing the field lets the next upload
     * build a fresh dialog.
     */
    private void dismissUploadDialog(String trip) {
        if (uploadProgressDialog != null && uploadProgressDialog.isShowing()) {
            uploadProgressDialog.dismiss();
            uploadProgressDialog = null;
            ToastUtil.showToast(this, trip);
        }
    }

    private void initView() {
        // With only three pages, a limit of 3 keeps every page attached, so each shared card view
        // is added to the container once.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the three buttons per page: the first page disables the previous and
                // submit buttons, the last page disables the next button, and middle pages enable
                // both arrows and disable submit.
                if (position == 0) {//第一题
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));
                } else if (position == questions.size() - 1) {//最后一题
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));
                    // On the last page submit is only restyled when the test is not yet submitted
                    // (status 1); otherwise it keeps the colors set on the previous page.
                    if (currentTest!=null && currentTest.test_status != 1) {
                        ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                        ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));
                    }
                } else {
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        pagerAdapter.setListener(new VideoItemListener() {
            @Override
            public void onUploadRequested(int position) {
                // The position argument is ignored; the upload is later tied to whichever page is
                // current when it finishes.
                pickVideoFile();
            }

            @Override
            public void onPlayVideo(String ccid, String title) {
                if (TextUtils.isEmpty(ccid)) {
                    ToastUtil.showToast(SkillExamActivity.this, "演示视频不见了~");
                } else {
                    SkillExamVideoPlayActivity.start(SkillExamActivity.this, ccid, title + "演示视频样例");
                }
            }

            @Override
            public void onItemClick() {
                // While the test is open (status 0) the card offers play or re-upload; once
                // submitted it can only play the uploaded video.
                SkillTestBean.ListBean question = currentTest.list.get(viewPager.getCurrentItem());
                if (currentTest != null && currentTest.test_status == 0) {
                    showVideoOptionsDialog(question);
                } else {
                    if (TextUtils.isEmpty(question.ccid)) {
                        ToastUtil.showToast(SkillExamActivity.this, "这道题您并没有上传视频~");
                    } else {
                        // A missing timestamp defaults to 0, so the elapsed time is huge and the
                        // video plays; a recent upload under three minutes old shows the
                        // transcoding message instead.
                        if (System.currentTimeMillis() - PreferenceUtil.getLong2(SkillExamActivity.this, question.ccid, 0) >= TimeUnit.MINUTES.toMillis(3)) {
                            SkillExamVideoPlayActivity.start(SkillExamActivity.this, question.ccid, question.stem);
                        } else {
                            ToastUtil.showToast(SkillExamActivity.this, "视频正在转码请稍等...");
                        }
                    }
                }
            }

            @Override
            public void onItemReset() {
            }
        });
        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The retry button of the state layout reloads the test through the view model.
                viewModel.loadSkillTest();
            }
        });
    }

    private void initCardViews() {
        // Exactly three views, matching the three questions and the three upload records.
        for (int i = 0; i < 3; i++) {
            cardViews.add(new SkillExamCardView(this));
        }
    }

    private void observeViewModel() {
        // The view state drives the loading, error or content display of the state layout.
        viewModel.viewStateLiveData.observe(this, new Observer<StateFrameLayout.ViewState>() {
            @Override
            public void onChanged(StateFrameLayout.ViewState viewState) {
                stateFrameLayout.showViewState(viewState);
            }
        });

        viewModel.skillTestLiveData.observe(this, new Observer<SkillTestBean>() {
            @Override
            public void onChanged(SkillTestBean bean) {
                showTestData(bean);
            }
        });

        viewModel.submitResultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Anything other than the Boolean.TRUE instance, including null, counts as
                // failure. On success the test is reloaded to pick up the new status, and every
                // card is told it was submitted.
                if (success == Boolean.TRUE) {
                    ToastUtil.showToast(SkillExamActivity.this, "交卷成功~");
                    viewModel.loadSkillTest();
                    for (SkillExamCardView skillExamCardView : cardViews) {
                        skillExamCardView.onSubmitted();
                    }
                } else {
                    ToastUtil.showToast(SkillExamActivity.this, "交卷失败~");
                }
            }
        });
    }

    @OnClick(R2.id.btn_last)
    public void onBtnLastClick() {
        // Clamps at page 0 so pressing previous on the first page stays there.
        int nextPosition = viewPager.getCurrentItem() - 1;
        if (nextPosition < 0) {
            nextPosition = 0;
        }
        viewPager.setCurrentItem(nextPosition);
    }

    @OnClick(R2.id.btn_nex)
    public void onBtnNexClick() {
        int nextPosition = viewPager.getCurrentItem() + 1;
        // Clamps at the last question; with an empty question list this yields -1, which ViewPager
        // treats as page 0.
        if (nextPosition > questions.size() - 1) {
            nextPosition = questions.size() - 1;
        }
        viewPager.setCurrentItem(nextPosition);
    }

    @OnClick(R2.id.btn_submit)
    public void onBtnSubmit() {
        // Submitting only works from the third page, where the submit button is styled as active.
        if (viewPager.getCurrentItem() != 2) return;
        if (currentTest != null && currentTest.test_status == 1) {
            ToastUtil.showToast(this, "您已交卷，不可再次提交~");
            return;
        }
        // At least one of the three records must carry an uploaded video id before the
        // confirmation dialog appears.
        boolean noVideo = true;
        for (SkillVideoBean videoBean : videoBeans) {
            if (!TextUtils.isEmpty(videoBean.ccid)) {
                noVideo = false;
                break;
            }
        }
        if (noVideo) {
            ToastUtil.showToast(this, "您一个视频也没有上传~");
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage("提交之后内容不可再次修改，是否要提交")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Serializes each record with its question fields and ccid, which are
                        // empty strings for questions without an upload.
                        String videosJson = new Gson().toJson(videoBeans);
                        viewModel.submit(videosJson);
                    }
                }).show();
    }

    private void resetVideoCcids() {
        // Empties the id of all three records so the no-video check in onBtnSubmit starts from a
        // known state.
        for (int i1 = 0; i1 < 3; i1++) {
            videoBeans.get(i1).ccid = "";
        }
    }

    private void showTestData(SkillTestBean bean) {
        // Stored before the size check, so the rest of the activity sees the new test even when it
        // has too few questions to display.
        currentTest = bean;
        questions.clear();
        // Only exactly the first three questions are shown; a list of two leaves questions empty
        // and the method returns before touching the pager.
        if (bean.list.size() >= 3) {
            questions.addAll(bean.list.subList(0, 3));
        }
        if (CommonUtils.isCollectionEmpty(questions)) return;

        // Copies question data into the matching upload record; index i of videoBeans and
        // questions both run 0 to 2.
        for (int i = 0; i < videoBeans.size(); i++) {
            videoBeans.get(i).stem = questions.get(i).stem;
            videoBeans.get(i).subject_id = questions.get(i).subject_id;
            videoBeans.get(i).full_mark = questions.get(i).fullMark;
            videoBeans.get(i).demo_id = questions.get(i).demoId;
        }

        // Before submission the link shows the scoring standard; after submission it shows the
        // standard while marking_status is "0" and the detailed evaluation otherwise.
        if(bean.test_status == 0){
            tvScore.setText("《查看评分标准》");
        }else {
            if (!TextUtils.isEmpty(bean.marking_status) && bean.marking_status.equals("0")){
                tvScore.setText("《查看评分标准》");
            }else {
                tvScore.setText("《查看详细评价》");
            }
        }
        pagerAdapter.setData(questions, cardViews, bean.test_status, bean.marking_status);
        // Rebuilds the tabs after the adapter's data changes so the titles match the three pages.
        slidingTabLayout.setViewPager(viewPager, tabTitles);
    }

    private void pickVideoFile() {
        Intent intent;
        // ACTION_OPEN_DOCUMENT exists only from API 19, so older devices fall back to
        // ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        }
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // Request code 1 is the value onActivityResult checks for the picked video.
            startActivityForResult(
                    Intent.createChooser(intent, "请选择一个视频文件"),
                    1);
        } catch (ActivityNotFoundException ex) {

        }
    }

    /**
     * {@link SkillTestBean#marking_status}  0为正在阅卷,  1为完成阅卷
     */
    private void showScore(int position) {
        SkillTestBean.ListBean question = questions.get(position);
        if (currentTest != null && !TextUtils.isEmpty(currentTest.marking_status) && currentTest.marking_status.equals("0")) {
            tvScore.setText("*老师正在阅卷中，需要一段时间");
        } else {
            if (!TextUtils.isEmpty(question.comment)) {
                tvScore.setText("评分:" + question.score + "评语:" + question.comment);
            } else {
                tvScore.setText("评分:" + question.score);
            }
        }
    }

    private void showVideoOptionsDialog(SkillTestBean.ListBean question) {
        String[] items = {"播放视频", "重新上传"};
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {
                            if (TextUtils.isEmpty(question.ccid)) {
                                ToastUtil.showToast(SkillExamActivity.this, "这道题没有上传视频~");
                            } else if (System.currentTimeMillis() - PreferenceUtil.getLong2(SkillExamActivity.this, question.ccid, Long.MAX_VALUE) >= TimeUnit.MINUTES.toMillis(3)) {
                                SkillExamVideoPlayActivity.start(SkillExamActivity.this, question.ccid, question.stem);
                            } else {
                                ToastUtil.showToast(SkillExamActivity.this, "视频正在转码请稍等...");
                            }
                        } else {
                            pickVideoFile();
                        }
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    private void showUploadProgress(int value) {
        // The dialog is created lazily on the first progress message and cannot be dismissed by
        // the user; only the success, failure or cancel messages close it.
        if (uploadProgressDialog == null) {
            uploadProgressDialog = new ProgressDialog(this);
            uploadProgressDialog.setTitle("视频正在上传中..");
            uploadProgressDialog.setCancelable(false);
            uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            uploadProgressDialog.setMax(100);
            uploadProgressDialog.show();
        }
        uploadProgressDialog.setProgress(value);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SkillExamActivity.class));
    }

    /**
     * Builds the upload request from the current page number and the user name, then starts the
     * SDK uploader; all listener callbacks only post messages, never touch views directly.
     */
    private void uploadVideo(final String path) {
        final com.cc.sdk.mobile.upload.VideoInfo request = new com.cc.sdk.mobile.upload.VideoInfo();
        request.setTitle("技能考试第" + (viewPager.getCurrentItem() + 1) + "题");
        request.setDescription("用户:" + appInfoBridge.getUserInfo().getUsername());
        request.setFilePath(path);
        request.setUserId("YOUR_CC_USER_ID");
        request.setCategoryId("YOUR_CC_CATEGORY_ID");
        com.cc.sdk.mobile.upload.Uploader uploader = new com.cc.sdk.mobile.upload.Uploader(request, "YOUR_CC_API_KEY");
        uploader.setUploadListener(new com.cc.sdk.mobile.upload.UploadListener() {
            @Override
            public void handleProcess(long uploadedBytes, long totalBytes, String videoId) {
                // Converts bytes to a whole percent for a dialog whose maximum is 100, for example
                // 50 of 200 bytes gives 25.
                int progress = (int) (uploadedBytes * 100 / totalBytes);
                // The percent is boxed as a Long because UploadHandler casts msg.obj to Long.
                uploadHandler.obtainMessage(MSG_PROGRESS, (long) progress).sendToTarget();

            }

            @Override
            public void handleException(exception.UploadException error, int count) {
                error.printStackTrace();
                uploadHandler.obtainMessage(MSG_UPLOAD_FAILED).sendToTarget();
            }

            @Override
            public void handleCancel(String s) {
                uploadHandler.obtainMessage(MSG_UPLOAD_CANCELED).sendToTarget();
            }

            @Override
            public void handleStatus(com.cc.sdk.mobile.upload.VideoInfo request, int count) {
                // Only a status of 400 is forwarded as success, carrying the new video id that
                // onVideoUploaded stores.
                if (count == 400) {
                    uploadHandler.obtainMessage(MSG_UPLOAD_SUCCESS, request.getVideoId()).sendToTarget();
                }
            }
        });
        uploader.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early, so data is only read when a result came back.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1) {
            Uri uri = data.getData();
            // Turns the returned Uri into a file path with a helper matched to the same API 19
            // split used when picking.
            if (Build.VERSION.SDK_INT < 19) {
                videoPath = ApkFileUtil.getDataPath(this, uri);
            } else {
                videoPath = ApkFileUtil.getRealPathFromUri(this, uri);
            }

            if (videoPath == null) return;

            File file = new File(videoPath);
            // Rejects files over 1024 * 1024 * 1024 = 1,073,741,824 bytes; a file of exactly that
            // size is still uploaded.
            if (file.exists() && file.length() > (1024 * 1024 * 1024)) {
                ToastUtil.showToast(this, "视频文件超过1GB，请重新选择文件");
                return;
            }

            uploadVideo(videoPath);
        }
    }

    @OnClick(R2.id.tv_score)
    public void onTvScoreClick() {
        int position = viewPager.getCurrentItem();
        if (currentTest == null) return;
        // Opens the scoring standard while the test is open or being marked ("0"), and the score
        // detail once marking is "1"; other marking values do nothing.
        if(currentTest.test_status == 0){
            SkillExamScoreStandardActivity.start(SkillExamActivity.this, currentTest.list.get(position).stem, String.valueOf(currentTest.list.get(position).fullMark), currentTest.list.get(position).details);
        }else {
            if (!TextUtils.isEmpty(currentTest.marking_status) && currentTest.marking_status.equals("0")) {
                SkillExamScoreStandardActivity.start(SkillExamActivity.this, currentTest.list.get(position).stem, String.valueOf(currentTest.list.get(position).fullMark), currentTest.list.get(position).details);
            } else if (!TextUtils.isEmpty(currentTest.marking_status) && currentTest.marking_status.equals("1")) {
                SkillExamScoreDetailActivity.start(SkillExamActivity.this, String.valueOf(currentTest.score), currentTest.list, position);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tellenix.ixbebex.course.R.layout.activity_skill_exam);
        ButterKnife.bind(this);
        // The bridge supplies the user name used for the view model ids and the upload
        // description.
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        // Created on the main thread in onCreate, so its messages are handled there and may update
        // views.
        uploadHandler = new UploadHandler(this);
        resetVideoCcids();
        // Card views must exist before showTestData hands them to the adapter.
        initCardViews();
        viewModel = ViewModelProviders.of(this).get(com.tellenix.ixbebex.course.skillexam.SkillExamViewModel.class);
        // The repository and ids are set before the first loadSkillTest call, which needs them.
        viewModel.setRepository(RetrofitFactory.createDoubtApi());
        viewModel.setIds(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getAppInfo().getAppId());
        // Pager, listeners and reload handling are set up before data arrives.
        initView();
        viewModel.loadSkillTest();
        // Observing after starting the load still receives the result, since LiveData delivers its
        // latest value once the observer is active.
        observeViewModel();
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued upload messages so none reach an activity that is being destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity weakly so queued upload messages do not keep it alive; a cleared
     * reference makes every message a no-op.
     */
    private static class UploadHandler extends Handler {
        private final WeakReference<SkillExamActivity> activityRef;

        public UploadHandler(SkillExamActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SkillExamActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {
                case MSG_PROGRESS: {
                    // Unboxes the Long percent posted by handleProcess.
                    activity.showUploadProgress(((Long) msg.obj).intValue());
                    break;
                }
                case MSG_UPLOAD_SUCCESS: {
                    activity.dismissUploadDialog("上传成功~");
                    // The dialog is closed first, then the id is applied to the page that is
                    // current now.
                    activity.onVideoUploaded((String) msg.obj);
                    break;
                }
                case MSG_UPLOAD_FAILED: {
                    activity.dismissUploadDialog("上传失败~");
                    break;
                }
                case MSG_UPLOAD_CANCELED: {
                    activity.dismissUploadDialog("上传取消~");
                    break;
                }
            }
        }
    }

    /**
     * Callbacks from a card view to the activity: upload, play a demo video, tap the card, reset.
     */
    public interface VideoItemListener {
        void onPlayVideo(String ccid, String stem);

        void onUploadRequested(int position);

        void onItemClick();

        void onItemReset();
    }

    /**
     * Pages are the shared card views rather than new views; each page position maps to the card
     * view of the same index.
     */
    static final class SkillExamPagerAdapter extends PagerAdapter {

        private List<SkillTestBean.ListBean> items = new ArrayList<>();
        private List<SkillExamCardView> itemCardViews = new ArrayList<>();
        private VideoItemListener itemListener;
        private int testStatus;
        private String markingStatus;

        public SkillExamPagerAdapter() {

        }

        /**
         * Copies both lists so later changes to the activity's lists do not alter the adapter
         * until setData is called again; the status values are passed to each card on bind.
         */
        public void setData(List<SkillTestBean.ListBean> items, List<SkillExamCardView> cardViews, int testStatus, String markingStatus) {
            this.items.clear();
            this.items.addAll(items);
            this.itemCardViews.clear();
            this.itemCardViews.addAll(cardViews);
            this.testStatus = testStatus;
            this.markingStatus = markingStatus;
            notifyDataSetChanged();
        }

        public void setListener(VideoItemListener listener) {
            itemListener = listener;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the card view from the pager; the view object itself stays in itemCardViews
            // for reuse.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Binding sets the card's question, statuses and listener before it is attached to the
            // container.
            SkillExamCardView cardView = itemCardViews.get(position);
            cardView.bind(position, items.get(position),testStatus, markingStatus, itemListener);
            container.addView(cardView);
            return cardView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is its card view itself, so identity comparison is enough.
            return view == o;
        }
    }
}
