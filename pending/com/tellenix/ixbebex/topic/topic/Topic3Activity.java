/*
 * Hosts a paged quiz screen whose behaviour comes from a TopicModePerformer class named in the
 * launching intent. The performer is loaded by reflection, wrapped by PerformerFactory, and then
 * drives the title, the top and bottom views, the guide, back handling and answer feedback.
 * TopicViewModel holds the topic list, the current topic and the page state, and rebuilds the
 * pager whenever the list changes. The activity implements TopicContract, so the performer and the
 * fragments call back into it to move pages, show answers and save records. Display settings
 * (brightness, full screen, text scale, night mode) come from a popup and are stored in
 * preferences.
 */
package com.tellenix.ixbebex.topic.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topic.TopicDesc;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.UserInfoProvider;
import com.tellenix.DBdefine.DbProvider;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.statistic.PageViewTimer;
import com.tellenix.statistic.StatisticsReporter;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.PrefsUtils;
import com.tellenix.view.pagestate.PageState;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;
import com.tellenix.ixbebex.topic.card.TopicCardDialog;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import serialization.SerializeRegistry;

public class Topic3Activity extends BaseActivity implements TopicContract {
    /**
     * Key of the nested saved-state bundle that onCreate reads, so the fragment entry inside it
     * can be removed.
     */
    private static final String LIFECYCLE_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    static final String FRAGMENTS_STATE_KEY = "android:support:fragments";
    private static final String TAG = "Topic3Activity";

    @BindView(R2.id.tiku_clock_container)
    LinearLayout clockContainer;
    @BindView(R2.id.tiku_function_container)
    LinearLayout functionContainer;
    @BindView(R2.id.changeFaces)
    PageStateView mChangingFaces;
    Toolbar toolbar;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;

    private TopicPagerAdapter adapter;

    /**
     * Prefix for per-user preference keys, as in buildPrefKey("user_", "42", name) giving
     * "user_42_" + name.
     */
    private static final String USER_PREFIX = "user_";

    @Override
    public void saveTopicInfo(DoTopicInfoSerializeType serializeType, String topicInfo) {
        // The record is stored under the id of the signed-in user, so each account keeps its own
        // progress.
        UserInfoProvider.UserInfo userAccountInfo = AppComponent.obtain(this).getAppInfoBridge().getUserInfo();
        DbProvider.getInstance(this).getDoTopicInfoDao().save(userAccountInfo.getUserId(), serializeType, topicInfo);
    }

    public static final String PAGE_DESTROY_ACTION = "topic_page_destroy";


    @Override
    public TopicModePerformer getModePerformer() {
        return modePerformer;
    }

    @Override
    public void setCurrentItem(int index, boolean smoothScroll) {
        mViewPager.setCurrentItem(index, smoothScroll);
    }

    public static final String MODE_PERFORMER_EXTRA = "topic_mode_performer";
    private static final String TEXT_SCALE_KEY = "topic_text_scale";
    /**
     * Read and written in the "TopicConfig" preferences by the night-mode callbacks passed to
     * nightModeHelper.
     */
    private static final String NIGHT_MODE_KEY = "topic_is_night_mode";

    protected boolean fullScreen;
    // 屏幕亮度，默认50%
    protected int brightness = 50;
    protected float textScale;

    private TopicModePerformer modePerformer;
    private GuidePopup guidePopup;

    private TopicViewModel viewModel;

    @Override
    public void saveAnswer(TopicAnswerSerializeType serializeType, String answer) {
        DbProvider.getInstance(this).getTopicAnswerDao().save(answer, serializeType);
    }

    private UserTopicDataVM userTopicDataVM;
    private DataHolder dataHolder;

    @Override
    public DataHolder getDataHolder() {
        return dataHolder;
    }

    static final String SESSION_ID_KEY = "topic_session_id";

    /**
     * Set once per screen session and restored from saved state, so a recreated activity hands the
     * same id to TopicViewModel.
     */
    private long sessionId;
    @Override
    @SuppressLint("WrongThread")
    protected void onCreate(Bundle savedInstanceState) {

        // The fragment entry is removed from the restored lifecycle bundle before super.onCreate
        // reads it; the pager does not save its own state either, and its pages are rebuilt from
        // the topic list.
        if (savedInstanceState != null) {
            final Bundle bundle = savedInstanceState.getBundle(LIFECYCLE_STATE_KEY);
            bundle.remove(FRAGMENTS_STATE_KEY);
        }

        // The two callbacks store the night-mode flag only in the "TopicConfig" preferences, under
        // NIGHT_MODE_KEY, defaulting to day.
        nightModeHelper = new oblelio.android.nightmodel.a_2(this, R.style.tiku_page_day, R.style.tiku_page_night, new oblelio.android.nightmodel.a_2.a_3() {
            @Override
            public boolean a(Context context, @NonNull String id) {
                return getPrefs().getBoolean(NIGHT_MODE_KEY, false);
            }

            @Override
            public void b(Context context, @NonNull String id, boolean value) {
                getPrefs().edit().putBoolean(NIGHT_MODE_KEY, value).apply();
            }
        });
        nightModeHelper.e();

        // Status bar and full-screen setup run before super.onCreate and before setContentView
        // inflates the layout.
        setLightStatusBar(isLightStatusBar(this));
        applyStatusBarColor();
        fullScreen = PrefsUtils.getBoolean(this, "isFullScreenOpen", false);
        // 全面屏处理
        applyFullScreen(fullScreen);

        super.onCreate(savedInstanceState);
        // A fresh launch uses the current time in milliseconds; after recreation the saved value
        // wins and this one is only the fallback.
        long initialSessionId = System.currentTimeMillis();
        sessionId = savedInstanceState != null ?  savedInstanceState.getLong(SESSION_ID_KEY, initialSessionId) : initialSessionId;
        String performerClassName = getIntent().getStringExtra(MODE_PERFORMER_EXTRA);
        try {
            // The class must have a public constructor taking (AppCompatActivity, Bundle,
            // TopicContract); a missing extra, a missing class or a failing constructor becomes a
            // RuntimeException and aborts creation.
            Class<?> performerClass = Thread.currentThread().getContextClassLoader().loadClass(performerClassName);
            Constructor<?> constructor = performerClass.getConstructor(AppCompatActivity.class, Bundle.class, TopicContract.class);
            constructor.setAccessible(true);
            modePerformer = PerformerFactory.wrap((TopicModePerformer) constructor.newInstance(this, getIntent().getExtras(), PerformerFactory.contractFor(this)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Both serialize types of the performer are registered before any answer or progress
        // record is saved through saveAnswer or saveTopicInfo.
        SerializeRegistry.register(modePerformer.getTopicAnswerSerializeType());
        SerializeRegistry.register(modePerformer.getDoTopicInfoSerializeType());

        userTopicDataVM = ViewModelProviders.of(this).get(UserTopicDataVM.class);

        // DataHolder wraps the activity-scoped UserTopicDataVM and is shared with TopicViewModel
        // through the factory, so both read the same user data.
        dataHolder = new DataHolder(getApplication(), userTopicDataVM);
        TopicViewModel.Factory factory = new TopicViewModel.Factory(getApplication(), dataHolder, modePerformer, sessionId);

        viewModel = ViewModelProviders.of(this, factory).get(TopicViewModel.class);


        // The layout is inflated only after the view model exists, because initToolbar reads the
        // performer title and the observers below need viewModel.
        setContentView(R.layout.tiku_activity_topic);
        ButterKnife.bind(this);
        initToolbar();

        // PageStateView renders the page state; its retry action reloads the data
        viewModel.pageState.observe(this, new Observer<PageState>() {
            // Retry calls setLoading(false), the same call onCreate makes for the first load.
            private Unit reload() {
                viewModel.setLoading(false);
                return Unit.INSTANCE;
            }

            @Override
            public void onChanged(PageState state) {
                if(state != null){
                    mChangingFaces.bindState(state, () -> reload());
                }
            }
        });
        // rebuild the ui when the list of topics changes
        viewModel.topics.observe(this, topicDescs ->{
            onTopicsChanged(topicDescs);
        });

        // The performer gets onHostCreate only after the observers are registered and before the
        // first load starts.
        modePerformer.onHostCreate();
        viewModel.setLoading(false);

        new PageViewTimer(this::reportViewDuration).b(this);
    }

    private void reportViewDuration(long duration){
        Map<String, Object> params = StatisticsReporter.buildParams(AppComponent.obtain(this).getAppInfoBridge().getUserManager().getCurrentUser());
        // The timer reports milliseconds; it is sent in whole seconds, so 12 500 ms becomes 12.
        params.put("xh_duration", duration/1000L);
        StatisticsReporter.getInstance().report(this, "xh_topic_view", params );
    }

    /**
     * The list argument is not used; setupContent reads the topics again through getTopics.
     */
    private void onTopicsChanged(List<TopicDesc> topicDescs){
        setupContent();
    }

    public boolean isLightStatusBar(Context context){
        // The theme attribute is read with true as default, so a theme without it keeps dark
        // status-bar icons off.
        TypedArray themeArray = context.obtainStyledAttributes(new int[]{R.attr.tiku_light_state_bar});
        boolean userLightStatusBar = themeArray.getBoolean(0, true);
        themeArray.recycle();
        return userLightStatusBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modePerformer.onHostDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the timer stops and the session is written out before the performer is told, so
        // a process kill after pause keeps the elapsed time.
        viewModel.pauseTimer();
        viewModel.persistSession();
        modePerformer.onHostPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        modePerformer.onHostResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so the session id survives rotation and process
        // recreation.
        outState.putLong(SESSION_ID_KEY, sessionId);
    }


    private oblelio.android.nightmodel.a_2 nightModeHelper;

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public boolean isNightMode() {
        return nightModeHelper.d();
    }

    @Override
    public void applyShowAnswerType(TopicModePerformer.ShowAnswerType showAnswerType) {
        for (TopicDesc item : getTopics()) {
            //首先处理Item的ShowAnswer属性
            switch (showAnswerType){
                // SHOW_ALL and SHOW_NONE set every topic alike; SHOW_ONLY_HAVE_ANSWER shows the
                // answer only where getAnsow is non-empty, so a topic with an empty answer gets
                // false.
                case SHOW_ALL:
                    item.setShowAnswer(true);
                    break;
                case SHOW_NONE:
                    item.setShowAnswer(false);
                    break;
                case SHOW_ONLY_HAVE_ANSWER:
                    //根据题目是否有答案，决定的是否显示答案？
                    item.setShowAnswer(!TextUtils.isEmpty(item.getAnsow()));
                    break;
            }

            //然后更新已经创建的Fragment的显示状态
            if(adapter != null) {
                // The adapter's SparseArray holds only pages already created, keyed by pager
                // position; that key indexes the topic list to fetch the matching flag.
                SparseArray<Fragment> fragmentMap = adapter.getFragments();
                for (int index = 0; index < fragmentMap.size(); ++index) {
                    int position = fragmentMap.keyAt(index);
                    TopicDesc desc = getTopics().get(position);
                    Fragment fragment = fragmentMap.valueAt(index);
                    if (fragment instanceof TopicFragment) {
                        TopicFragment topicFragment = (TopicFragment) fragment;
                        topicFragment.setShowAnswer(desc.isShowAnswer());
                    }
                }
            }

        }
    };


    @Override
    public void showAnswer(boolean shouldShow) {
        // Relies on the adapter made by setupContent; the topic at the pager's current position is
        // flagged before its fragment, if created, is updated.
        TopicDesc desc = getTopics().get(getCurrentPosition());
        desc.setShowAnswer(true);
        Fragment fragment = adapter.getFragment(getCurrentPosition());
        if (fragment instanceof TopicFragment) {
            TopicFragment topicFragment = (TopicFragment) fragment;
            topicFragment.setShowAnswer(shouldShow);
        }
    }

    private final TopicSettingListener settingListener = new TopicSettingListener() {
        @Override
        public void onBrightnessChanged(int brightness) {
            setBrightness(brightness);
        }

        @Override
        public void onFullScreenToggle() {
            // The flag is stored under "isFullScreenOpen", the same key onCreate reads, so the
            // choice survives a restart.
            fullScreen = !fullScreen;
            applyFullScreen(fullScreen);
            PrefsUtils.putBoolean(mContext, "isFullScreenOpen", fullScreen);
        }

        @Override
        public void onTextScaleChanged(float scale) {
            // The scale is kept in the field for applyTextScale and stored under TEXT_SCALE_KEY,
            // where getTextScale reads it.
            textScale = scale;
            getPrefs().edit().putFloat(TEXT_SCALE_KEY, scale).apply();
            applyTextScale();
        }

        @Override
        public void onNightModeToggle() {
            // The new mode is the opposite of isNightMode; updateToolbar then reapplies the theme
            // colours and rebuilds the fragments.
            boolean newMode = !isNightMode();
            nightModeHelper.c(newMode);
            updateToolbar();
        }
    };

    private void setBrightness(int brightness) {
        this.brightness = brightness;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The value is a percentage turned into the window's 0–1 range and clamped, e.g. 50 gives
        // 0.5, 0 gives 0.01 and 150 gives 1.0.
        float temp = lp.screenBrightness = brightness * 0.01f;
        lp.screenBrightness = Math.max(0.01f, temp);
        lp.screenBrightness = Math.min(1.0f, lp.screenBrightness);
        getWindow().setAttributes(lp);
    }

    /**
     * Example: ("user_", "42", "pkg:drawable/guide") gives "user_42_pkg:drawable/guide", one flag
     * per user and guide image.
     */
    public String buildPrefKey(String perfix, String userId, String resName) {
        return perfix + userId + "_" + resName;
    }

    @Override
    public DoTopicInfo getCurrentTopic() {
        return viewModel.currentTopic;
    }

    @Override
    public int getTopicCount() {
        // Returns 0 while the topic list has not been loaded yet.
        return viewModel.topics.getValue() == null ? 0 : viewModel.topics.getValue().size();
    }

    @Override
    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }


    @Override
    public void showTopicCard() {
        // The dialog gets the performer's restart flag and the current topic record, which may be
        // null before loading ends.
        TopicCardDialog.newInstance(modePerformer.enableReStart(), getCurrentTopic()).show(getSupportFragmentManager(), "topic_card");
    }

    private void updateToolbar() {
        setLightStatusBar(isLightStatusBar(this));
        applyStatusBarColor();
        // Icon and title colour are resolved from the current theme attributes, so they follow a
        // day or night switch.
        toolbar.setNavigationIcon(getResources().getDrawable(resolveThemeAttr(R.attr.navigationIconCustom).resourceId));
        toolbar.setTitleTextColor(resolveThemeAttr(R.attr.timerTextColor).data);

        // The menu and its click listener are rebuilt the same way as in initToolbar, opening the
        // settings popup with the current values.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.topic_activity_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                new TopicSettingPopupWindow(mContext, settingListener)
                        .show(toolbar, fullScreen, isNightMode(), brightness, textScaleIndex(getTextScale()));
                return false;
            }
        });

        // Only once content exists (not Loading), the performer is told about the mode change. Each
        // TopicFragment is then detached and reattached so its view is rebuilt with the new theme.
        // Skipped while the adapter does not exist.
        if (adapter != null && !(viewModel.pageState.getValue() instanceof PageState.Loading)) {
            modePerformer.onDayNightModeChange(isNightMode());
            SparseArray<Fragment> fragments = adapter.getFragments();
            for (int index = 0; index < fragments.size(); index++) {
                Fragment fragment = fragments.valueAt(index);
                if (!(fragment instanceof TopicFragment)) {
                    continue;
                }
                // 重新挂载Fragment以应用新的样式
                getSupportFragmentManager().beginTransaction().detach(fragment).commit();
                getSupportFragmentManager().beginTransaction().attach(fragment).commit();
            }
        }

    }

    TypedValue resolveThemeAttr(int attr) {
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(attr, value, true);
        return value;
    }

    private int textScaleIndex(float scale) {
        // Exact float matches on the stored scale: 0.8 gives 0, 1.0 gives 1, and any other value,
        // e.g. 1.2, gives 2.
        if (scale == 0.8f) {
            return 0;
        } else if (scale == 1f) {
            return 1;
        } else {
            return 2;
        }
    }
    @Override
    public float getTextScale() {
        // Defaults to 1, normal size, when no scale has been chosen.
        return getPrefs().getFloat(TEXT_SCALE_KEY, 1f);
    }

    private void applyTextScale() {
        // Only fragments already created get the new scale; nothing is done before the adapter exists.
        if (adapter == null) {
            return;
        }
        SparseArray<Fragment> fragments = adapter.getFragments();
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.valueAt(index);
            if (fragment instanceof TopicFragment) {
                ((TopicFragment) fragment).setTextScale(textScale);
            }
        }
    }

    private void setupContent() {
        // Show-answer flags are set on the topics before the new adapter creates fragments, so
        // each new page reads its flag at creation.
        applyShowAnswerType(getModePerformer().getDefaultShowAnswerType());
        clockContainer.removeAllViews();
        View topView = modePerformer.getTopView(clockContainer);
        if (topView != null) {
            clockContainer.addView(topView);
        }

        // A new adapter is built on every topic change, replacing the pages of the old list.
        adapter = new TopicPagerAdapter(getSupportFragmentManager(), getTopics());
        mViewPager.removeAllViews();
        mViewPager.setAdapter(adapter);
        if(getCurrentTopic() != null) {
            // Jumps without animation to the stored position of the current topic when there is
            // one.
            mViewPager.setCurrentItem(getCurrentTopic().getPosition(), false);
        }
        // Posted so the listener runs after the pager is set up; the pager reports no selection
        // when the position does not change, e.g. position 0 on a new adapter.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                if(mViewPager != null && getCurrentTopic() != null) {
                    pageChangeListener.onPageSelected(getCurrentTopic().getPosition());
                }
            }
        });
        functionContainer.removeAllViews();
        functionContainer.addView(modePerformer.getBottomFunctionViews(functionContainer));
        // A value of -1 means the performer has no guide; otherwise the guide is shown once per
        // user and image until its popup is dismissed.
        if (modePerformer.getGuideImgRes() != -1) {
            String key = buildPrefKey(USER_PREFIX, AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUserId(), getResources().getResourceName(modePerformer.getGuideImgRes()));
            boolean showed = getPrefs().getBoolean(key, false);
            if (!showed) {
                showGuide(modePerformer.getGuideImgRes());
            }
        }
    }

    private void applyStatusBarColor() {
        // Needs API 21 for setStatusBarColor; the colour is colorPrimaryDark of the active day or
        // night theme, and errors are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Window window = getWindow();//注意，是getWindow()
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色。
                //设置状态栏主题
                TypedValue statusBarColor = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, statusBarColor, true);
                //设置状态栏颜色
                window.setStatusBarColor(statusBarColor.data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Each page selection updates the view model's position, then hands the performer the
            // position and its topic.
            viewModel.setCurrentPosition(position);
            modePerformer.onPageSelected(position, getTopics().get(position));
        }
    };

    private void showGuide(@DrawableRes final int imgRes) {
        // Posted so the toolbar and function container are laid out before the popup is anchored.
        functionContainer.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                toolbar.getLocationOnScreen(location);
                // The popup is created lazily; its dismiss listener stores the shown flag and
                // clears the field, so a later call builds a new one.
                if (guidePopup == null) {
                    guidePopup = new GuidePopup(mContext);
                    guidePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            String key = buildPrefKey(USER_PREFIX, AppComponent.obtain(Topic3Activity.this).getAppInfoBridge().getUserInfo().getUserId(), getResources().getResourceName(imgRes));
                            getPrefs().edit().putBoolean(key, true).apply();
                            guidePopup = null;
                        }
                    });
                }

                if (guidePopup != null && !guidePopup.isShowing()) {
                    guidePopup.showAt(functionContainer, imgRes);
                }
            }
        });
    }

    /**
     * The "TopicConfig" file holds the night-mode flag, the text scale and the guide-shown flags.
     */
    private SharedPreferences getPrefs() {
        return getSharedPreferences("TopicConfig", MODE_PRIVATE);
    }


    private void initToolbar() {
        mChangingFaces.setNightState(isNightMode());
        mChangingFaces.setAvoidLoadingFlash(false);
        // The toolbar has no binding annotation, so it is looked up here after ButterKnife.bind.
        toolbar = findViewById(R.id.toobar_topic3);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.topic_activity_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                new TopicSettingPopupWindow(mContext, settingListener)
                        .show(toolbar, fullScreen, isNightMode(), brightness, textScaleIndex(getTextScale()));
                return false;
            }
        });
        toolbar.setTitle(modePerformer.getTitle());

        // The pager saves no state of its own; the position is restored from the view model's
        // current topic in setupContent.
        mViewPager.setSaveEnabled(false);
        mViewPager.removeOnPageChangeListener(pageChangeListener);//不可重复注册
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }


    @Override
    public void notifyFragmentProgress(int position, int timeUse) {
        // Relies on the adapter from setupContent; pages not yet created get no progress update.
        Fragment fragment = adapter.getFragment(position);
        if (fragment instanceof TopicFragment) {
            ((TopicFragment) fragment).notifyProgress(timeUse);
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void dismissGuideAndSave() {
        // Dismissing the popup here runs its dismiss listener, so the guide counts as shown before
        // progress is saved.
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
        }
        viewModel.saveProgress();//保存当前答题进度
    }

    @Override
    public void onBackPressed() {
        // The performer may consume back presses; the activity closes only when it returns false.
        if (!modePerformer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public List<TopicDesc> getTopics() {
        List<TopicDesc> originValue = viewModel.topics.getValue();
        // Before loading, callers get a new empty list, so additions to it are not kept.
        return originValue == null ? new ArrayList<>() : originValue;
    }

    @Override
    public TopicHost.Callback getHostCallback() {
        return null;
    }

    @Override
    public void onOptionSelected(int id, TopicEntity selectedItem, int selectedPos) {
        // 记录答题信息，并添加到记录结果
        viewModel.recordAnswer(selectedItem, id);
        // 答完题自动跳到下一页
        // 根据反馈调整行为
        int feedback = modePerformer.onOptionClick(id);
        // A non-zero answer from the performer shows the answer on the current page; zero moves to
        // the next page, and the pager caps the index at the last page.
        if (feedback != 0) {
            showAnswer(true);
        } else {
            int currentPos = getCurrentPosition();
            setCurrentItem(currentPos + 1, true);
        }
        modePerformer.doSubmitTopicAnswer(selectedItem);
    }

}
