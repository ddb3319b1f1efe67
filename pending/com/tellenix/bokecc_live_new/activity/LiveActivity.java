/*
 * Runs a live-class room. It reads its launch parameters from the Intent and logs in to the DWLive
 * SDK through LiveViewModel, then builds the view managers, player, tabs and evaluation timer in
 * setupLiveRoom once loginSuccess reports true. The inner LiveListener takes SDK callbacks, moves
 * view work onto the UI thread and updates the status views, danmu, chat and both orientation
 * managers together; vote, practice and roll-call events go to LiveEventHandler. switchMainView
 * and layoutPreviewView decide which of the video and document views is the small corner window,
 * and this layout is redone on every orientation change. The lifecycle methods stop and restart
 * the stream, report watch time and release the player, timer and SDK.
 */
package com.tellenix.bokecc_live_new.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.oblelio.views.LoadingDialog;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.R2;
import com.tellenix.bokecc_live_new.controller.live.ChatLayoutController;
import com.tellenix.bokecc_live_new.handler.LiveEventHandler;
import com.tellenix.bokecc_live_new.manager.LiveLandscapeViewManager;
import com.tellenix.bokecc_live_new.manager.LivePortaitViewManager;
import com.tellenix.bokecc_live_new.module.ChatEntity;
import com.tellenix.bokecc_live_new.util.DimenUtil;
import com.tellenix.bokecc_live_new.util.EmojiTextHelper;
import com.tellenix.bokecc_live_new.util.SoftKeyboardWatcher;
import com.tellenix.bokecc_live_new.util.StringUtil;
import com.tellenix.bokecc_live_new.util.ToastUtil;
import com.tellenix.bokecc_live_new.view.LiveSubscribeView;
import com.tellenix.bokecc_live_new.view.RoundOutlineProvider;
import com.tellenix.bokecc_live_new.view.SignInDialog;
import com.tellenix.bokecc_live_new.view.TabTitleView;
import com.tellenix.statistic.StatisticManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONObject;

import oblelio.android.danmu.DanMuItem;
import oblelio.android.danmu.DanMuSurfaceView;

import timber.log.Timber;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import tellenix.bokercc.AutoHeightVideoViewContainer;
import tellenix.bokercc.OblelioTextureView;

/**
 * 支持横竖屏切换
 */
@Route(path = "/bokecc_live_new/live_room", name = "直播入口页面")
public class LiveActivity extends AppCompatActivity {
    private static final String TAG = "LiveActivity";
    @BindView(R2.id.rl_toplayout)
    RelativeLayout mRlTopLayout;
    @BindView(R2.id.textureview)
    OblelioTextureView textureView;
    @BindView(R2.id.docview)
    DocView docView;
    @BindView(R2.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R2.id.tv_live_status)
    TextView tvLiveStatus;
    @BindView(R2.id.rl_portrait_layout)
    RelativeLayout rlPortaritLayout;
    @BindView(R2.id.iv_portrait_evaluate)
    ImageView ivPortaitEvaluate;
    @BindView(R2.id.danmu_view)
    DanMuSurfaceView mDanMuView;
    @BindView(R2.id.rl_landscape_layout)
    RelativeLayout rlLandscapeLayout;
    /**
     * Switched between fullscreen and normal height on orientation changes, and starts
     * non-fullscreen in setupLiveRoom.
     */
    @BindView(R2.id.videoViewContainer)
    AutoHeightVideoViewContainer topContainer;
    @BindView(R2.id.subscribe_view)
    LiveSubscribeView subscribeView;
    /**
     * Kept above both video and document by layoutPreviewView so that taps reach onPlayClick.
     */
    @BindView(R2.id.click_view)
    View clickView;
    @BindView(R2.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R2.id.rl_chat)
    RelativeLayout rlChatLayout;
    /**
     * Null until setupLiveRoom runs after a successful login. onConfigurationChanged,
     * setPortaitLayoutVisibility and onDestroy check for null; most other callers assume the
     * manager already exists.
     */
    LivePortaitViewManager portaitViewManager;//竖屏
    LiveLandscapeViewManager landscapeViewManager;//横屏
    /**
     * Created in onCreate by LiveRoomService.create and passed to liveViewModel.setApis together
     * with a LiveSessionService.
     */
    LiveRoomService.Api roomParams;
    /**
     * The window's android.R.id.content view, found in onCreate after setContentView. The keyboard
     * watcher, the chat controller and liveEventHandler.onResume all receive it.
     */
    private View contentView;

    private LiveViewModel liveViewModel;
    private CoursewareViewModel subscribeViewModel;
    private InputMethodManager inputMethodManager;
    private SoftKeyboardWatcher keyboardWatcher;
    private ChatLayoutController chatController;
    private LoadingDialog loadingDialog;//加载弹窗

    /**
     * Set in initPlayer and handed to the SDK, which calls back into the inner LiveListener for
     * every room event.
     */
    private DWLiveListener liveListener;
    private DWLivePlayer livePlayer; // 定义播放器对象
    /**
     * Taken from the SDK's single shared instance. setDWLivePlayParams configures it, and
     * onDestroy calls its onDestroy.
     */
    private DWLive dwLive = DWLive.getInstance(); //获取直播实例
    /**
     * mainView is the view laid out as the small corner window, and secondaryView fills the area.
     * switchMainView assigns both, and they stay null if it never runs.
     */
    private View mainView, secondaryView;
    /**
     * Not posted to in this class, but any pending callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * True from the PLAYING status until onStreamEnd. It decides whether the chat input shows on
     * the first tab and whether taps on clickView reach the managers.
     */
    private boolean isStreamPlaying;//是否正在播放线上流
    private Surface surface;
    /**
     * Copied from the room's TemplateInfo. Only "4" and "5" keep the document view visible in
     * updateDocVisibility.
     */
    private String templateType;
    /**
     * The order matters: index 0 is the chat page, and the last index is the courseware page that
     * is selected before the live starts.
     */
    private final List<String> tabTitles = Arrays.asList("聊天", "课件");
    /**
     * Becomes true on the first PLAYING status. The evaluation task shows the evaluate button only
     * if this is true when the task fires.
     */
    private boolean isLiveStarted = false;
    /**
     * compareAndSet in showSignInCountdown lets the sign-in countdown start at most once per
     * activity, even if PLAYING arrives again.
     */
    private final AtomicBoolean signInShown = new AtomicBoolean(false);
    /**
     * Set from SystemClock.elapsedRealtime in each onResume, and subtracted in onPause to get the
     * watch time for that visit.
     */
    private long resumeElapsedTime = 0L;

    /**
     * compareAndSet makes the enter-and-poll calls in startUploadWatchRecord happen only on the
     * first PLAYING event.
     */
    private final AtomicBoolean watchRecordStarted = new AtomicBoolean(false);//看课记录是否开始上传了
    /**
     * Created in setupLiveRoom, and scheduled only when the prompt time is still in the future and
     * the live has not been evaluated.
     */
    TimerTask evaluationTask;
    /**
     * ARouter.inject fills these fields at the start of onCreate from Intent extras of the same
     * names. required = true is not enforced, so absent strings stay null and absent primitives
     * stay 0 or false.
     */
    @Autowired(name = "cc_id", required = true, desc = "cc账号id")
    String ccId;
    @Autowired(name = "room_id", required = true, desc = "直播间id")
    String roomId;
    @Autowired(name = "password", required = true, desc = "用户密码")
    String password;
    @Autowired(name = "recommend_product_Id", required = true, desc = "推荐的产品id")
    @Nullable
    String recommendPriceId;
    @Autowired(name = "everstar_live_id", required = true, desc = "示例平台直播id，用来记录直播的情况")
    String everstarLiveId;
    @Autowired(name = "user_id", required = true, desc = "用户id")
    long userId;
    @Autowired(name = "username", required = true, desc = "用户名")
    String username;
    @Autowired(name = "nick_name", required = true, desc = "昵称")
    String nickName;
    /**
     * Epoch milliseconds. setupLiveRoom schedules the evaluation prompt 30 minutes before this
     * time, and the subscribe view displays it.
     */
    @Autowired(name = "live_end_time", required = true, desc = "直播的结束时间")
    @Nullable
    long liveEndTime;
    @Autowired(name = "live_teacher_icon", required = true, desc = "直播老师的头像")
    @Nullable
    String teacherIconUrl;
    @Autowired(name = "live_teacher_name", required = true, desc = "直播老师的名字")
    @Nullable
    String teacherName;
    @Autowired(name = "productType", required = true, desc = "当前专业的名字")
    String productType;
    @Autowired(name = "isNeedSaveLiveRecord", required = true, desc = "是不是一堂好课需要上传记录")
    boolean needSaveLiveRecord;
    @Autowired(name = "live_title", required = true, desc = "直播间的名字")
    String liveTitle;
    /**
     * Epoch milliseconds. While System.currentTimeMillis is below this value, setupLiveRoom shows
     * the subscribe view and selects the courseware tab.
     */
    @Autowired(name = "live_start_time", required = true, desc = "直播的开始时间")
    long liveStartTime;
    @Autowired(name = "live_appointment_num", required = true, desc = "直播间的预约人数")
    int appointmentNum;
    @Autowired(name = "has_appointment", required = true, desc = "是否预约")
    boolean hasAppointment;

    /**
     * Called with false on setup and in portrait. Landscape shows danmu only when the landscape
     * manager reports it is enabled.
     */
    public void setDanMuVisible(boolean visible) {
        mDanMuView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Scales dp by the display density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 19dp at density 2.75 gives 52.25 + 0.5 = 52.75, stored as 52.
     */
    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns false when there is no active network, so an offline device also gets the data-usage
     * toast in checkNetworkState.
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Triggered from the PLAYING status. Only the first call enters the live on the server and
     * starts polling with everstarLiveId.
     */
    private void startUploadWatchRecord() {
        if (watchRecordStarted.compareAndSet(false, true)) {
            Timber.tag(TAG).a("开始上传观看记录相关---->");
            liveViewModel.enterLiveDirect(everstarLiveId);
            liveViewModel.startPolling(everstarLiveId);
        }
    }

    /**
     * A single timer that runs only the evaluation task. onDestroy cancels it, and a cancelled
     * Timer cannot schedule again.
     */
    Timer timer = new Timer();


    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses mRlTopLayout's window token, so it works whichever child currently holds focus.
        imm.hideSoftInputFromWindow(mRlTopLayout.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 根据课件和视频的开启状态改变页面
     */
    private void refreshViewState() {
        // Both managers get the same flag: swapping views is offered only while isVideoEnabled and
        // isDocEnabled are both true.
        portaitViewManager.setSwitchViewEnabled(isVideoEnabled && isDocEnabled);
        landscapeViewManager.setSwitchViewEnabled(isVideoEnabled && isDocEnabled);
    }

    /**
     * 软键盘弹出收起
     */
    private void initKeyboardWatcher() {

        // Must run before LiveLandscapeViewManager and ChatLayoutController are built in
        // setupLiveRoom, because both receive this field.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //注册软键盘状态回调
        keyboardWatcher = new SoftKeyboardWatcher(contentView, false);
        //加入listener
        keyboardWatcher.addListener(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // Only the landscape manager is told about keyboard changes; the portrait side
                // does not get this callback.
                landscapeViewManager.onKeyboardVisibilityChanged(isVisible);
            }
        });
    }

    private void initEventHandler() {
        // Created after the view-model observers in onCreate. onPause, onResume and the vote and
        // practice callbacks of LiveListener depend on it existing.
        liveEventHandler = new LiveEventHandler();
        liveEventHandler.attach(this);
    }

    /**
     * Each observer is tied to this activity's lifecycle. These observers connect the view models'
     * results to setupLiveRoom, the dialogs, the toasts and the evaluate views.
     */
    private void observeViewModel() {

        liveViewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // Boolean.TRUE.equals treats null and false the same, so only a true login result
                // builds the room.
                if (Boolean.TRUE.equals(success)) {
                    setupLiveRoom();
                }
            }
        });

        liveViewModel.loginError.observe(this, new Observer<DWLiveException>() {
            @Override
            public void onChanged(@Nullable DWLiveException exception) {
                // The dialog cannot be cancelled, so the user must choose. Retry calls
                // loginToDwLive again and waits for the same loginSuccess or loginError observers;
                // cancel closes the activity.
                new AlertDialog.Builder(LiveActivity.this)
                        .setTitle("进入直播间失败")
                        .setMessage(exception.getLocalizedMessage())
                        .setCancelable(false)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                liveViewModel.loginToDwLive();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }).show();
            }
        });

        liveViewModel.evaluateResult.observe(this, new Observer<LiveViewModel.EvaluateResult>() {
            @Override
            public void onChanged(@Nullable LiveViewModel.EvaluateResult result) {
                // On Success, both evaluate entries are hidden and the evaluation is recorded for
                // this user and live. The next setupLiveRoom then finds isEvaluated true and does
                // not schedule the prompt.
                switch (result) {
                    case Success:
                        ToastUtil.show(getApplicationContext(), "评价成功");
                        landscapeViewManager.setEvaluateVisibility(View.GONE);
                        setEvaluateVisibility(View.GONE);
                        EvaluationStore.markEvaluated(LiveActivity.this, username, everstarLiveId);
                        break;
                    case Failure:
                        ToastUtil.show(getApplicationContext(), "评价失败");
                        break;
                }
            }
        });

        liveViewModel.countdown.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer time) {

                // Only positive values open a dialog. Each positive value creates a new
                // SignInDialog that shows the value as text and calls liveViewModel.signIn when
                // confirmed.
                if (time > 0) {
                    new SignInDialog(LiveActivity.this, new SignInDialog.SignInDialogListener() {
                        @Override
                        public void onSignIn() {
                            liveViewModel.signIn();
                        }
                    }).show(String.valueOf(time));
                }
            }
        });
        subscribeViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // showLoading ignores the call while a dialog already exists, so repeated true
                // values still show only one dialog; null or false dismisses it.
                if (isLoading == Boolean.TRUE) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        subscribeViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                ToastUtil.show(LiveActivity.this, message);
                // Only the exact text "预约成功" marks the view as subscribed. Any other message is
                // only shown as a toast.
                if (message.equals("预约成功")) {
                    subscribeView.markSubscribed();
                }
            }
        });
    }

    private LiveEventHandler liveEventHandler;

    /**
     * Posts a publisher-flagged entry with empty user fields into the same chat stream as real
     * messages. setupLiveRoom calls it last, after the tabs exist.
     */
    private void sendWelcomeMessage() {
        ChatEntity me = new ChatEntity();
        me.setUserId("");
        me.setUserName("");
        me.setPrivate(false);
        me.setPublisher(true);
        me.setMsg("同学你好，欢迎来到直播间：\n" +
                "1. 记得点击预约，直播前5分钟进入直播哦\n" +
                "2. 直播间聊天区请大家友善发言，交流学习心得，共同进步\n" +
                "3. 直播回放会在直播结束后约30分钟后生成\n" +
                "4. 如遇直播卡顿，可尝试退出直播间重新进入，或尝试切换手机网络重试");
        me.setTime("");
        me.setUserAvatar("");
        liveViewModel.postChatEntity(me);
    }

    private void initPlayer() {
        // The listener must be set before setDWLivePlayParams below. Its callbacks use the
        // portrait and landscape managers, which setupLiveRoom has already created by this point.
        liveListener = new LiveListener(this);

        livePlayer = new DWLivePlayer(this); //创建播放器（只加载流播放【音视频】）
        textureView.setOnSurfaceStateChangeListener(new OblelioTextureView.SurfaceStateListener() {
            @Override
            public void onSurfaceChanged(@Nullable Surface newSurface) {
                // A null surface is ignored, so the last valid surface stays in the field for
                // onPrepared and onResume.
                if (newSurface == null) {
                    return;
                }
                surface = newSurface;
                // If the player is already running, only its output surface is replaced. Otherwise
                // the SDK starts playback on the new surface. onResume makes the same choice.
                if (livePlayer.isPlaying()) {
                    livePlayer.setSurface(surface);
                } else {
                    dwLive.start(surface);
                }
            }
        });
        livePlayer.setOnPreparedListener(onPreparedListener);
        livePlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);

        // Gives the SDK the listener, this activity, the document view and the player in one call,
        // so the player's listeners are set beforehand.
        dwLive.setDWLivePlayParams(liveListener, this, docView, livePlayer); //设置播放参数
        dwLive.changeDocModeType(DWLive.DocModeType.NORMAL_MODE);
    }

    private void initTabs() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter's page order must follow tabTitles: page 0 is chat, and the last page is
        // courseware.
        viewPager.setAdapter(new LivePagerAdapter(this, everstarLiveId));

        // 创建 Navigator
        CommonNavigator navigator = new CommonNavigator(this);
        // The tab line does not follow the finger or scroll smoothly; it moves only through the
        // page callbacks registered below.
        navigator.setFollowTouch(false);
        navigator.setEnablePivotScroll(false);
        navigator.setSmoothScroll(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            // Clicking a title scrolls the pager to that page with animation, and the page
            // callback then updates the indicator.
            private void onTitleClick(int position, View view) {
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public int getCount() {
                // The tab count comes from tabTitles, so adding a title also needs a matching page
                // in LivePagerAdapter.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed line of 16dp by 4dp with a 2dp corner radius under
                // the selected title, whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#297be8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TabTitleView titleView = new TabTitleView(LiveActivity.this, 20f, 18f, false, true);
                titleView.setText(tabTitles.get(index));
                titleView.setNormalColor(Color.parseColor("#7A7A7A"));
                titleView.setSelectedColor(Color.parseColor("#202020"));
                // Captures index, so each title jumps to its own page.
                titleView.setOnClickListener(view -> onTitleClick(index, view));
                return titleView;
            }
        });

        // 绑定 Navigator 到 TabLayout
        tabLayout.setNavigator(navigator);
        // 绑定 ViewPager2 到 Navigator
        viewPager.n(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                tabLayout.a(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
                chatController.onPageScrolled();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.c(position);
                // The chat input shows only on the chat page while the stream is playing.
                // setPortaitLayoutVisibility applies the same three-part rule.
                if (position == 0) {
                    rlChatLayout.setVisibility(isStreamPlaying ? View.VISIBLE : View.GONE);
                } else {
                    rlChatLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs only after login succeeds. Creating the managers before initPlayer matters, because
     * LiveListener callbacks call both managers as soon as the SDK has the listener.
     */
    private void setupLiveRoom() {
        subscribeViewModel.refresh();
        docView.getWebView().getSettings().setTextZoom(100);
        docView.getWebView().setBackgroundColor(Color.parseColor("#000000"));

        // Shows a data-usage toast when the active network is not Wi-Fi.
        checkNetworkState();
        // 页面进来准备拉取聊天记录
        chatHistoryLoaded = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持常亮
        initKeyboardWatcher();
        portaitViewManager = new LivePortaitViewManager(this, mRlTopLayout);
        portaitViewManager.init();
        landscapeViewManager = new LiveLandscapeViewManager(this, rlLandscapeLayout, inputMethodManager);
        landscapeViewManager.init();
        initPlayer();
        TemplateInfo templateInfo = dwLive.getTemplateInfo();
        if (templateInfo != null) {
            templateType = templateInfo.getType();
            // For templates other than "4" and "5", the document becomes the corner window and the
            // video fills the area, and updateDocVisibility then hides the document. For "4" and
            // "5", the video is the corner window over a full document. With no TemplateInfo,
            // mainView stays null.
            if (!templateInfo.getType().equals("4") && !templateInfo.getType().equals("5")) {
                switchMainView(false);
                updateDocVisibility();
            } else {
                switchMainView(true);
            }
        }
        setDanMuVisible(false); //默认隐藏弹幕
        topContainer.setFullscreen(false);
        portaitViewManager.setTeacherInfo(teacherName, teacherIconUrl);
        landscapeViewManager.setTeacherInfo(teacherName, teacherIconUrl);
        // Built after the managers and the keyboard watcher, and it must exist before initTabs,
        // whose page callback calls chatController.onPageScrolled.
        chatController = new ChatLayoutController(this, findViewById(R.id.chat_view_container), contentView, inputMethodManager);
        chatController.init();

        // ------------------------检查是否评价过-------------------------
        boolean isLiveEvaluated = EvaluationStore.isEvaluated(getApplicationContext(), username, everstarLiveId);
        Log.e(TAG, isLiveEvaluated ? "已经评价过了" : "还没有评价过");
        // ------------------------设置一个定时器-------------------------
        long halfHourInMillis = TimeUnit.MINUTES.toMillis(30);
        // The prompt is due 30 minutes before the end. For example, if the live ends two hours
        // from now, the delay is 7,200,000 - 1,800,000 = 5,400,000 ms, or 90 minutes. If the end
        // is less than 30 minutes away, the delay is zero or negative and nothing is scheduled.
        long timeDelay = liveEndTime - halfHourInMillis - System.currentTimeMillis();
        Log.e(TAG, "弹出评价的时间戳------>" + timeDelay + "----------当前的时间戳----->" + System.currentTimeMillis());
        evaluationTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The task runs once. If the stream has not reached PLAYING by then, the
                        // evaluate button never appears from this timer.
                        if (isLiveStarted) {//直播开始后弹出
                            Timber.tag(TAG).a("评价框应该显示出来了");
                            setEvaluateVisibility(View.VISIBLE);
                            landscapeViewManager.setEvaluateVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
        if (timeDelay > 0 && !isLiveEvaluated) {//小于0说明时间过去了，评价界面不显示了
            timer.schedule(evaluationTask, timeDelay);
        }

        // Uploads the record once per room setup, only when the launching Intent set
        // isNeedSaveLiveRecord.
        if (needSaveLiveRecord) {//上传一堂好课
            liveViewModel.uploadRecord(LiveActivity.this, everstarLiveId);
        }

        // 1. 先连接ViewPager和TabLayout
        initTabs();
        // 2. 根据直播状态显示内容
        if (System.currentTimeMillis() < liveStartTime) {
            updateSubscribeView(true);//显示预约框
            viewPager.setCurrentItem(tabTitles.size() - 1, false);
        }
        // 3. 最后显示欢迎消息
        sendWelcomeMessage();
    }

    private boolean chatHistoryLoaded;

    /**
     * Square or undefined orientations count as not portrait, so callers that pass !isPortrait()
     * treat them as landscape.
     */
    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT; //获取屏幕方向
    }

    private void checkNetworkState() {// 非wifi时提示流量耗费
        if (!isWifiConnected(this)) {
            ToastUtil.show(this, "非wifi环境请注意流量耗费");
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin-typed callback given to setSubscribeClick.
     */
    private Unit subscribeLive() {
        subscribeViewModel.subscribe(everstarLiveId);
        return Unit.INSTANCE;
    }

    private void dismissLoading() {
        // The dialog is set to null after dismissal, so the next showLoading builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "正在预约...");
            loadingDialog.show();
        }
    }

    /**
     * 上报播放时长
     */
    private void reportWatchDuration(long duration) {
        // Any exception while building or sending the event is only logged, so onPause continues
        // with its remaining steps.
        try {
            Map<String, Object> params = StatisticManager.commonParams(productType);//公共的
            params.put("xh_id", everstarLiveId);//live_id
            params.put("xh_title", dwLive.getRoomInfo().getName());//直播间名字
            // Duration in whole seconds, as computed by onPause from the elapsed time since
            // onResume.
            params.put("xh_duration", duration);//播放时长
            StatisticManager.getInstance().track(LiveActivity.this, "xh_live_view", params);
        } catch (Exception e) {
            Timber.tag("直播间").k("忽略直播间埋点上传数据失败%s", e.getMessage());
        }
    }

    private void setEvaluateVisibility(int visibility) {
        ivPortaitEvaluate.setVisibility(visibility);
    }

    private void setPortaitLayoutVisibility(int visibility) {
        rlPortaritLayout.setVisibility(visibility);
        // The chat input is visible only when the portrait layout is shown, the pager is on page 0
        // and the stream is playing; otherwise it is hidden.
        rlChatLayout.setVisibility(visibility == View.VISIBLE && viewPager.getCurrentItem() == 0 && isStreamPlaying ? View.VISIBLE : View.GONE);
        if (portaitViewManager != null) {
            portaitViewManager.setControllerVisible(visibility == View.VISIBLE);
        }
    }

    //---------------------------------------------------------------------------------------------
    class LiveListener implements DWLiveListener {

        /**
         * Used as the parent of the kick-out dialog.
         */
        private final Context context;

        public LiveListener(Context context) {
            this.context = context;
        }

        @Override
        public void onLivePlayedTime(int time) {

        }

        @Override
        public void onLivePlayedTimeException(Exception e) {

        }

        @Override
        public void onLiveStatus(final DWLive.PlayStatus status) {
            // SDK callbacks do their view work inside runOnUiThread, as here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (status) {
                        case PREPARING:

                            // PREPARING shows the "not started" text and hides video, document and
                            // chat, and it marks both managers as not prepared.
                            rlLoading.setVisibility(View.GONE);
                            tvLiveStatus.setVisibility(View.VISIBLE);
                            tvLiveStatus.setText("直播尚未开始");
                            docView.setVisibility(View.GONE);
                            rlChatLayout.setVisibility(View.GONE);
                            textureView.setVisibility(View.GONE);
                            portaitViewManager.setPrepared(false);
                            landscapeViewManager.setPrepared(false);
                            break;
                        case PLAYING:
                            // The loading view stays visible until the player's onPrepared hides
                            // it. The subscribe card is hidden and the chat input shown regardless
                            // of the current page.
                            rlLoading.setVisibility(View.VISIBLE);
                            tvLiveStatus.setVisibility(View.GONE);
                            updateDocVisibility();
                            textureView.setVisibility(View.VISIBLE);
                            isStreamPlaying = true;
                            portaitViewManager.onLiveStart();
                            landscapeViewManager.onLiveStart();
                            updateSubscribeView(false);
                            rlChatLayout.setVisibility(View.VISIBLE);
                            isLiveStarted = true;

                            // Both calls are guarded by AtomicBoolean flags, so repeated PLAYING
                            // events do not start a second countdown or upload.
                            showSignInCountdown();
                            startUploadWatchRecord();
                            break;
                        default:
                            break;
                    }
                }
            });

        }

        @Override
        public void onPublicChatMessage(final ChatMessage msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Messages with empty text still go to chat, but they are not shown as danmu.
                    if (!StringUtil.isEmpty(msg.getMessage())) {
                        mDanMuView.addDanMus(java.util.Collections.singletonList(buildDanmu(msg)));
                    }
                    liveViewModel.postChatMessage(msg);
                }
            });
        }

        @Override
        public void onAnnouncement(final boolean type, final String content) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Computed before either manager is updated, so both receive the same value,
                    // taken from their state before this announcement.
                    boolean isFullscreen = portaitViewManager.isAnnouncementShowing() || landscapeViewManager.isAnnouncementShowing();

                    //竖屏公告
                    portaitViewManager.updateAnnouncement(type, content, isFullscreen);
                    //横屏公告
                    landscapeViewManager.updateAnnouncement(type, content, isFullscreen);
                }
            });
        }

        @Override
        public void onInformation(String msg) {
        }

        @Override
        public void onUserCountMessage(final int userCount) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    portaitViewManager.setUserCount(userCount);
                    landscapeViewManager.setUserCount(userCount);
                }
            });

        }


        @Override
        public void onBroadcastMsg(final String broadcastMsg) {//公告
            // Null or empty broadcasts are dropped before switching threads; the rest appear in
            // chat with a "系统消息: " prefix.
            if ((null == broadcastMsg) || broadcastMsg.isEmpty()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChatEntity me = new ChatEntity();
                    me.setUserId("");
                    me.setUserName("");
                    me.setPrivate(false);
                    me.setPublisher(true);
                    me.setMsg("系统消息: " + broadcastMsg);
                    me.setTime("");
                    me.setUserAvatar("");
                    liveViewModel.postChatEntity(me);
                }
            });
        }

        @Override
        public void onChatMessageStatus(String msg) {

        }

        @Override
        public void onQuestionnaireStatis(QuestionnaireStatisInfo questionnaireStatisInfo) {

        }

        @Override
        public void onExeternalQuestionnairePublish(String urlBase, String urlParams) {

        }

        @Override
        public void onQuestionnaireStop(String tag) {
        }


        @Override
        public void onQuestionnairePublish(QuestionnaireInfo questionnaireInfo) {
        }

        @Override
        public void onPrivateChat(PrivateChatInfo privateChatInfo) {
        }

        @Override
        public void onPrivateChatSelf(PrivateChatInfo privateChatInfo) {
        }

        @Override
        public void onHistoryChatMessage(final ArrayList<ChatMessage> msg) {
            Timber.tag("LiveActivity").a("获取的聊天记录-->" + msg.toString());
            // chatHistoryLoaded is reset in setupLiveRoom and set on the UI thread when a batch is
            // posted. After that, later history batches are ignored.
            if (chatHistoryLoaded) return;
            if (msg.isEmpty()) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatHistoryLoaded = true;
                    liveViewModel.postChatMessages(msg);
                }
            });
        }


        @Override
        public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> broadCastMsgArrayList) {
        }

        @Override
        public void onCustomMessage(String msg) {
        }

        @Override
        public void onException(DWLiveException e) {
        }

        @Override
        public void onBanChat(int banAll) {

        }

        @Override
        public void onUnBanChat(int banAll) {

        }

        @Override
        public void onVoteStart(int voteCount, int voteType) {
            Log.e(TAG, "收到答题卡请求,voteCount--->" + voteCount + "----VoteType-->" + voteType);
            // The landscape flag is the inverse of isPortrait, which is read when the callback
            // arrives.
            liveEventHandler.onVoteStart(voteCount, voteType, !isPortrait());
        }

        @Override
        public void onVoteStop() {
            Log.e(TAG, "收到结束答题卡请求,----------->");
            liveEventHandler.onVoteStop();

        }

        @Override
        public void onVoteResult(JSONObject jsonObject) {
            Log.e(TAG, "收到结束答题卡结果,----------->" + jsonObject.toString());
            liveEventHandler.onVoteResult(jsonObject, !isPortrait());
        }

        @Override
        public void onPracticePublish(PracticeInfo practiceInfo) {
            liveEventHandler.onPracticePublish(practiceInfo);
        }

        @Override
        public void onPracticeStop(String s) {
            liveEventHandler.onPracticeStop(s);
        }

        @Override
        public void onPracticeClose(String s) {
            liveEventHandler.onPracticeClose(s);
        }

        @Override
        public void onPracticeSubmitResult(PracticeSubmitResultInfo practiceSubmitResultInfo) {

            liveEventHandler.onPracticeSubmitResult(practiceSubmitResultInfo);
        }

        @Override
        public void onPracticRanking(PracticeRankInfo practiceRankInfo) {
            liveEventHandler.onPracticeRanking(practiceRankInfo);
        }

        @Override
        public void onPracticStatis(PracticeStatisInfo practiceStatisInfo) {
            liveEventHandler.onPracticeStatis(practiceStatisInfo);
        }

        @Override
        public void onRollCall(int rollCallTimeout) {
            liveEventHandler.onRollCall(rollCallTimeout);
        }

        @Override
        public void onRoomSettingInfo(SettingInfo settingInfo) {

        }

        // 开始抽奖
        @Override
        public void onStartLottery(String endTime) {

        }

        // 停止抽奖
        @Override
        public void onStopLottery(String cancelTime) {

        }

        // 中奖结果
        @Override
        public void onLotteryResult(boolean winflag, String joinCode, String winName, String endTime) {

        }

        @Override
        public void onOnlineTeachers(List<TeacherInfo> list) {

        }

        @Override
        public void onStreamEnd(boolean isEnd) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isStreamPlaying = false;
                    docView.clearDrawInfo();
                    docView.setVisibility(View.GONE);
                    textureView.setVisibility(View.GONE);
                    livePlayer.pause();
                    livePlayer.stop();
                    livePlayer.reset();
                    updateSubscribeView(false);
                    rlLoading.setVisibility(View.GONE);
                    tvLiveStatus.setVisibility(View.VISIBLE);
                    tvLiveStatus.setText("直播已经结束");
                    portaitViewManager.setControllerVisible(false);
                    landscapeViewManager.setControllerVisible(false);
                    portaitViewManager.setPrepared(false);
                    landscapeViewManager.setPrepared(false);
                    portaitViewManager.onLiveEnd();
                    landscapeViewManager.onLiveEnd();
                    rlChatLayout.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onPrizeSend(int prizeId, String nickName, String prizeName) {

        }

        @Override
        public void onQuestion(Question question) {

        }

        @Override
        public void onPublishQuestion(String s) {

        }

        @Override
        public void onAnswer(Answer answer) {

        }

        @Override
        public void onUnbanStream() {

        }

        @Override
        public void onBanStream(String reason) {

        }

        @Override
        public void isPlayedBack(boolean isPlayedBack) {

        }

        @Override
        public void onSilenceUserChatMessage(ChatMessage msg) {
        }

        @Override
        public void onKickOut(final int kickType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog cannot be cancelled; its only button closes the activity.
                    new AlertDialog.Builder(context)
                            .setMessage("您已被提出直播间")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            });

        }

        @Override
        public void onInitFinished(final int num, final List<QualityInfo> qulityInfo) {//初始信息完成

            // Passes the same count and quality list to both managers, so both orientations offer
            // the same choices.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //横屏设置播放清晰度
                    landscapeViewManager.setQualities(num, qulityInfo);
                    //竖屏设置播放清晰度
                    portaitViewManager.setQualities(num, qulityInfo);
                }
            });
        }

        /**
         * 源的切换
         */
        @Override
        public void onSwitchSource(final String url) {
        }

        @Override
        public void onSwitchVideoDoc(final boolean isMainScreenIsVideo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The SDK flag is inverted on purpose. When the video should be the main
                    // screen, switchMainView(false) makes the document the corner window and lets
                    // the video fill the area.
                    switchMainView(!isMainScreenIsVideo);
                }
            });
        }

        @Override
        public void onPageChange(String docId, String docFileId, int total, int pageNo, int chort, int page) {

        }


        @Override
        public void onNotification(String notification) {
        }

        @Override
        public void onStatisticsParams(Map<String, String> statisticsParams) {

        }

    }

    /**
     * The argument picks which view becomes the small corner window: true puts the video there
     * over a full document, and false does the reverse. Layout follows the current orientation.
     */
    private void switchMainView(boolean isVideoEnabled) {
        if (isVideoEnabled) {
            mainView = textureView;
            secondaryView = docView;
        } else {
            mainView = docView;
            secondaryView = textureView;
        }
        layoutPreviewView(mainView, !isPortrait());
        portaitViewManager.setVideoMain(isVideoEnabled);
        landscapeViewManager.setVideoMain(isVideoEnabled);
    }

    /**
     * Student messages scroll at speed 50 in white, and everyone else's at 100 in yellow. Both use
     * 19dp text in 20dp-high rows.
     */
    private DanMuItem buildDanmu(ChatMessage msg) {
        DanMuItem danmu = new DanMuItem();
        danmu.height = dpToPx(this, 20);
        danmu.setType(1);
        int speed;
        if ("student".equalsIgnoreCase(msg.getUserRole())) {
            danmu.textSize = dpToPx(this, 19);
            danmu.textColor = Color.WHITE;
            speed = 50;
        } else {
            danmu.textSize = dpToPx(this, 19);
            danmu.textColor = Color.YELLOW;
            speed = 100;
        }
        danmu.setSpeed(speed);
        String userName = msg.getUserName();
        String message = msg.getMessage();

        // 单行格式: "用户名:消息内容"
        String formattedMessage = userName + ":" + message;

        // 应用表情处理
        android.text.SpannableString messageContent = new android.text.SpannableString(formattedMessage);
        SpannableString emojiContent = EmojiTextHelper.parseEmoji(this, messageContent);

        // 使用表情处理后的内容或原始文本
        if (emojiContent != null && !emojiContent.toString().isEmpty()) {
            danmu.text = emojiContent;
        } else {
            danmu.text = formattedMessage;
        }

        return danmu;
    }

    private void showSignInCountdown() {
        // Runs once per activity. The countdown starts only if the view model already holds a
        // sign-in state with a positive time.
        if (signInShown.compareAndSet(false, true)) {
            Timber.tag(TAG).a("开始倒计时显示对话框了---->");
            SignInState signInState = liveViewModel.signInState.getValue();
            if (signInState != null && signInState.time > 0) {
                liveViewModel.startCountdown(signInState.time);
            }
        }
    }

    public void llResetParams() {
        portaitViewManager.resetParams();
        landscapeViewManager.resetParams();
    }

    public void updateDocVisibility() {
        // An empty template type, or any type other than "4" or "5", hides the document and turns
        // off view switching and document controls in both managers.
        if (TextUtils.isEmpty(templateType) || (!templateType.equals("4") && !templateType.equals("5"))) {
            docView.setVisibility(View.GONE);
            portaitViewManager.setSwitchViewEnabled(false);
            portaitViewManager.hideDocControls();
            landscapeViewManager.setSwitchViewEnabled(false);
            landscapeViewManager.hideDocControls();
        } else {
            docView.setVisibility(View.VISIBLE);
        }
    }

    public void evaluateLive(int timeCount) {
        // Sends the evaluation with the given count and this live's id; the result arrives through
        // the evaluateResult observer.
        liveViewModel.submitEvaluate(this, timeCount, everstarLiveId);
    }

    //--------------------------设置布局------------
    public void layoutPreviewView(View previewView, boolean isLandscape) {
        RelativeLayout.LayoutParams updatedParams;
        if (isLandscape) {
            updatedParams = (RelativeLayout.LayoutParams) previewView.getLayoutParams();
            updatedParams.leftMargin = 0;
            updatedParams.bottomMargin = 0;
            updatedParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 133.5f, previewView.getResources().getDisplayMetrics());
            updatedParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, previewView.getResources().getDisplayMetrics());
        } else {
            updatedParams = (RelativeLayout.LayoutParams) previewView.getLayoutParams();
            updatedParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65.0f, previewView.getResources().getDisplayMetrics());
            updatedParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85.0f, previewView.getResources().getDisplayMetrics());
        }

        // 小窗放在右上角
        updatedParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        updatedParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        updatedParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        updatedParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

        // 应用更新后的布局参数
        previewView.setLayoutParams(updatedParams);

        // 另一个视图铺满
        RelativeLayout.LayoutParams currentViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        currentViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The other view comes from the secondaryView field set by switchMainView, and it fills
        // the parent.
        secondaryView.setLayoutParams(currentViewParams);

        // 添加到最前端
        mainView.bringToFront();

        if (mainView != null) {
            // Clips the corner window to 7dp rounded corners.
            mainView.setOutlineProvider(new RoundOutlineProvider(DimenUtil.dp2px(this, 7f)));
            mainView.setClipToOutline(true);
        }

        // 添加遮挡点击区域
        clickView.bringToFront();
    }

    /**
     * Flipped only by toggleMainView; the switchMainView calls from setupLiveRoom and
     * onSwitchVideoDoc leave it unchanged.
     */
    private boolean isVideoMain = true;
    private boolean isVideoEnabled = true;
    private boolean isDocEnabled = true;

    public void toggleMainView() {
        isVideoMain = !isVideoMain;
        switchMainView(isVideoMain);
    }

    public void toggleDoc() {
        // Hiding the document also disables view swapping through refreshViewState, because
        // swapping needs both the video and the document on.
        isDocEnabled = !isDocEnabled;
        docView.setVisibility(isDocEnabled ? View.VISIBLE : View.GONE);
        portaitViewManager.setDocEnabled(isDocEnabled);
        landscapeViewManager.setDocEnabled(isDocEnabled);
        ToastUtil.show(this, "PPT已" + (isDocEnabled ? "开启" : "关闭"));
        refreshViewState();
    }

    @Override
    public void onBackPressed() {
        //横屏不能退出
        if (!isPortrait()) {
            // In landscape, Back only rotates to portrait; the exit confirmation is shown only in
            // portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        } else {
            // The landscape manager may consume Back first; if it does, no exit dialog appears.
            if (landscapeViewManager != null && landscapeViewManager.handleBackPressed()) {
                return;
            }
            new AlertDialog.Builder(this)
                    .setMessage("确定要退出直播间吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e(TAG, "onConfigurationChanged: ----------->");
        // Portrait clears fullscreen, shows the portrait layout, hides danmu and redraws the
        // corner window at its small size. Landscape goes fullscreen and shows danmu only when the
        // landscape manager has it enabled. Both skip the relayout while mainView is null.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { //横竖屏切换
            mRlTopLayout.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setPortaitLayoutVisibility(View.VISIBLE);
            rlLandscapeLayout.setVisibility(View.GONE);
            if (portaitViewManager != null) {
                portaitViewManager.setControllerVisible(true);
            }

            setDanMuVisible(false);

            if (mainView != null) {
                layoutPreviewView(mainView, false);
            }
            topContainer.setFullscreen(false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setPortaitLayoutVisibility(View.GONE);
            rlLandscapeLayout.setVisibility(View.VISIBLE);
            if (landscapeViewManager != null) {
                landscapeViewManager.setControllerVisible(true);
                if (landscapeViewManager.isDanMuEnabled()) {
                    setDanMuVisible(true);
                }
            }

            if (mainView != null) {
                layoutPreviewView(mainView, true);
            }
            topContainer.setFullscreen(true);

        }

        // Runs on every configuration change, so any open keyboard is closed after rotation.
        hideSoftInput();// 输入法隐藏
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: setLoginParams and the CoursewareViewModel factory read the injected
        // fields.
        ARouter.getInstance().inject(this);
        roomParams = LiveRoomService.create(LiveActivity.this);
        liveViewModel = ViewModelProviders.of(LiveActivity.this).get(LiveViewModel.class);
        liveViewModel.setLoginParams(ccId, roomId, username, password, nickName, productType, everstarLiveId);
        liveViewModel.setApis(roomParams, LiveSessionService.create(LiveActivity.this));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        subscribeViewModel = ViewModelProviders.of(this, new CoursewareViewModel.Factory(getApplication(), everstarLiveId))
                .get(CoursewareViewModel.class);

        setContentView(R.layout.activity_live);
        // Binds views after setContentView. Login is requested next, and its result reaches
        // setupLiveRoom only through the loginSuccess observer attached in observeViewModel.
        ButterKnife.bind(LiveActivity.this);

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        liveViewModel.loginToDwLive();
        liveViewModel.fetchCountdown();
        observeViewModel();
        initEventHandler();

    }

    @Override
    protected void onDestroy() {
        // submitExit also runs in onPause, so closing the activity sends it twice.
        liveViewModel.submitExit();
        handler.removeCallbacksAndMessages(null); //移除所有的回调
        if (portaitViewManager != null) {
            portaitViewManager.destroy();
        }
        if (landscapeViewManager != null) {
            landscapeViewManager.destroy();
        }
        // The player is paused, stopped and then released; after release it is not used again.
        if (livePlayer != null) {
            livePlayer.pause();
            livePlayer.stop();
            livePlayer.release();
        }
        if (keyboardWatcher != null) {
            keyboardWatcher.release();
        }
        if (dwLive != null) {
            dwLive.onDestroy();
        }
        super.onDestroy();

        if (null != docView) {
            docView.clearDrawInfo();
            if (docView.getWebView() != null) {
                docView.getWebView().clearPageInfo();
            }
        }
        mDanMuView.release();//释放弹幕缓存
        // Cancels the timer and the evaluation task so the prompt cannot fire after the activity
        // is gone.
        timer.cancel();
        if (evaluationTask != null) {
            evaluationTask.cancel();
        }
    }

    /**
     * 点击竖屏的评价按钮
     */
    @OnClick(R2.id.iv_portrait_evaluate)
    public void onIvPortaitEvaluateClick() {
        portaitViewManager.showEvaluateDialog();
    }

    @Override
    protected void onPause() {
        // Watch time in whole seconds since the last onResume. For example, resuming at 1,000,000
        // ms and pausing at 1,125,400 ms reports 125.
        reportWatchDuration((SystemClock.elapsedRealtime() - resumeElapsedTime) / 1000L);
        liveEventHandler.onPause();
        liveViewModel.submitExit();
        if (livePlayer != null && livePlayer.isPlaying()) {
            livePlayer.pause();
        }
        if (landscapeViewManager != null) {
            landscapeViewManager.onPause();
        }
        if (dwLive != null) {
            // Stops the SDK stream. onResume restarts it through dwLive.start when a surface
            // exists and the player is not playing.
            dwLive.stop();
        }
        mDanMuView.pause();//停止弹幕
        super.onPause();
    }

    @OnClick(R2.id.click_view)
    public void onPlayClick(View view) {
        // Taps are ignored unless the stream is playing; otherwise the manager for the current
        // orientation handles them.
        if (isStreamPlaying) {
            if (isPortrait()) {
                portaitViewManager.onVideoClick();
            } else {
                landscapeViewManager.onVideoClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeElapsedTime = SystemClock.elapsedRealtime();

        liveEventHandler.onResume(contentView);

        // Playback resumes only once a surface exists. On the first resume the surface is usually
        // not ready yet, and onSurfaceChanged starts playback later.
        if (livePlayer != null) {
            if (surface != null) {
                if (livePlayer.isPlaying()) {
                    livePlayer.setSurface(surface);
                } else {
                    dwLive.start(surface);
                }
            }
        }
        mDanMuView.resume();

    }

    /**
     * position is zero-based; the toast shows it as one-based, so position 2 reads "切换到线路3". Both
     * managers record the same line.
     */
    public void switchLine(int position) {
        // 根据返回的线路排序调用切换线路的代码(例如切换到列表中的第三条线路则idx为2)
        dwLive.changePlaySource(position);
        landscapeViewManager.setCurrentLine(position);
        portaitViewManager.setCurrentLine(position);
        Toast.makeText(LiveActivity.this, "切换到线路" + (position + 1), Toast.LENGTH_SHORT).show();
    }

    /**
     * 切换视频
     *
     */
    public void toggleVideo() {
        // Turning video off switches the SDK to sound-only mode and hides the texture, which also
        // disables view swapping through refreshViewState.
        isVideoEnabled = !isVideoEnabled;
        if (isVideoEnabled) {
            dwLive.setDefaultPlayMode(DWLive.PlayMode.VIDEO);
            textureView.setVisibility(View.VISIBLE);
        } else {
            dwLive.setDefaultPlayMode(DWLive.PlayMode.SOUND);
            textureView.setVisibility(View.GONE);
        }

        ToastUtil.show(this, "视频画面已" + (isVideoEnabled ? "开启" : "关闭"));
        portaitViewManager.setVideoEnabled(isVideoEnabled);
        landscapeViewManager.setVideoEnabled(isVideoEnabled);
        refreshViewState();
    }

    private void updateSubscribeView(boolean shouldShow) {
        // Showing the card fills it with the launch title, times, appointment count, teacher and
        // appointment flag, and sets subscribeLive as its click action. Hiding it only changes
        // visibility.
        if (shouldShow) {
            subscribeView.setVisibility(View.VISIBLE);
            subscribeView.setData(
                    liveTitle,
                    liveStartTime,
                    liveEndTime,
                    appointmentNum,
                    teacherName,
                    hasAppointment
            );
            subscribeView.setSubscribeClick(() -> subscribeLive());
        } else {
            subscribeView.setVisibility(View.GONE);
        }
    }

    IMediaPlayer.OnPreparedListener onPreparedListener = new IMediaPlayer.OnPreparedListener() {//准备播放
        @Override
        public void onPrepared(IMediaPlayer mediaPlayer) {
            // Reattaches the last known surface so a prepared stream draws to the current texture.
            if (surface != null) {
                livePlayer.setSurface(surface);
            }

            rlLoading.setVisibility(View.GONE);
            tvLiveStatus.setVisibility(View.GONE);
            // In portrait, setPortaitLayoutVisibility shows the chat input only if page 0 is
            // selected and the stream is playing. In landscape, only the landscape layout is
            // shown.
            if (isPortrait()) {
                setPortaitLayoutVisibility(View.VISIBLE);
            } else {
                rlLandscapeLayout.setVisibility(View.VISIBLE);
            }

            portaitViewManager.setPrepared(true);
            landscapeViewManager.setPrepared(true);
        }
    };
    IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            // 参数width和height分别为视频画面的宽和高
            if (width != 0 && height != 0) {
                textureView.setVideoSize(width, height);
            }
        }
    };

}
