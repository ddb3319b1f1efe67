/*
 * Hosts a paged quiz screen in which a ViewPager shows one fragment per TopicEntity. A
 * TopicModePerformer, loaded by class name from the launching intent, supplies the title, top and
 * bottom views, empty message and answer rules. onCreate prepares the night mode helper, status
 * bar and full screen before super.onCreate, then builds the performer and the TopicViewModel,
 * binds views, and observes view state and the topic list; each non-null list rebuilds the pager
 * and restores the saved position. As TopicPageHost, the activity lets fragments and the performer
 * read entities and position, save progress to the database and change pages. Settings chosen from
 * the toolbar popup are applied to the window and to the fragments currently held by the adapter.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.db.DbManager;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.statistic.PageViewTimer;
import com.tellenix.statistic.StatisticAgent;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.SpUtils;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public class Topic3Activity extends BaseActivity implements TopicPageHost {

    /**
     * Keys inside the TopicConfig preferences. USER_PREFIX begins the per-user keys made by
     * buildUserKey.
     */
    private static final String NIGHT_MODE_KEY = "topic_is_night_mode";
    private static final String TEXT_SCALE_KEY = "topic_text_scale";
    private static final String USER_PREFIX = "user_";

    public static final String PAGE_DESTROY_ACTION = "topic_page_destroy";
    @BindView(R.id.topic_state_faces)
    StateFrameLayout mChangingFaces;
    @BindView(R.id.topic_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.topic_top_container)
    LinearLayout clockContainer;
    @BindView(R.id.topic_function_container)
    LinearLayout functionContainer;

    private TopicPagerAdapter pagerAdapter;

    private static final String TAG = "Topic3Activity";

    /**
     * Found by id in initViews rather than bound, so it is null until initViews runs.
     */
    Toolbar toolbar;
    //日夜间模式切换
    private p.a.b.a_2 nightModeHelper;
    private TopicModePerformer modePerformer;
    /**
     * Bundle key under which sessionId survives recreation.
     */
    static final String SESSION_ID_KEY = "topic_session_id";
    /**
     * Creation time in milliseconds, kept across recreation and passed to the view model.
     */
    private long sessionId;
    /**
     * Intent extra naming the TopicModePerformer class that onCreate instantiates.
     */
    public static final String MODE_PERFORMER_KEY = "topic_mode_performer";
    private TopicViewModel viewModel;
    /**
     * The key the support fragment activity saves fragment state under. onSaveInstanceState
     * overwrites it.
     */
    static final String FRAGMENTS_STATE_KEY = "android:support:fragments";
    protected float textScale;
    /**
     * Last value from the settings popup, default 50. It pre-sets the popup, and 0.01 times it
     * becomes the window brightness.
     */
    protected int brightness = 50;
    GuidePopupWindow guidePopup;
    protected boolean fullScreen;

    @Override
    public TopicPageHelper.FragmentHelper getFragmentHelper() {
        return viewModel.getFragmentHelper();
    }

    /**
     * Stores the updated entity, then lets the performer decide: a non-zero result from
     * onOptionClick reveals the answer on the current page, while zero moves to the next page with
     * a smooth scroll.
     */
    @Override
    public void onOptionSelected(int optionIndex, TopicEntity entity, int position) {
        viewModel.updateTopicEntity(entity);
        if (modePerformer.onOptionClick(optionIndex) != 0) {
            setShowAnswer2(true);
        } else {
            setCurrentPage(getCurrentPosition() + 1, true);
        }

    }

    /**
     * Only a fragment that the adapter holds for that position and that is a TopicCellView gets
     * the option.
     */
    @Override
    public void updateFragmentState(int position, int option) {
        Fragment fragment = pagerAdapter.getFragment(position);
        if (fragment instanceof TopicCellView) {
            ((TopicCellView) fragment).updateOption(option);
        }

    }

    @Override
    public void exitPage() {
        finish();
    }

    /**
     * Reads tiku_light_state_bar from the context's theme, defaulting to true if the theme lacks
     * it. It is called again in applyTheme so the status bar follows the day or night style.
     */
    public boolean isLightStatusBar(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.tiku_light_state_bar});
        boolean result = a.getBoolean(0, true);
        a.recycle();
        return result;
    }

    @Override
    public View getTopToolbar() {
        return toolbar;
    }

    /**
     * All topic settings share the private TopicConfig preferences file.
     */
    private SharedPreferences getTopicConfig() {
        return getSharedPreferences("TopicConfig", Context.MODE_PRIVATE);
    }

    @Override
    public List<TopicEntity> getTopicEntities() {
        return viewModel.topicEntities;
    }

    @Override
    public void saveDoTopicInfo(DoTopicInfoSerializeType type, String json) {
        // Progress records are saved under the signed-in username, while saveTopicAnswer below
        // saves without a user key.
        IUserInfoManager.IUserInfo userInfo = AppComponent.obtain(this).getAppInfoBridge().getUserInfo();
        DbManager.getInstance(this)
                .getDoTopicInfoDao()
                .save(userInfo.getUsername(), type, json);
    }

    @Override
    public void saveTopicAnswer(TopicAnswerSerializeType type, String json) {
        DbManager.getInstance(this)
                .getTopicAnswerDao()
                .save(json, type);

    }

    @Override
    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public void setCurrentPage(int index, boolean smooth) {
        mViewPager.setCurrentItem(index, smooth);
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public TopicModePerformer getModePerformer() {
        return modePerformer;
    }

    /**
     * Reads the stored value on every call, default 1, instead of the textScale field, which is
     * set only when the user changes the scale.
     */
    @Override
    public float getTextScale() {
        return getTopicConfig().getFloat(TEXT_SCALE_KEY, 1f);
    }

    @Override
    public DoTopicInfo getCurrentDoTopicInfo() {
        return viewModel.doTopicInfo;
    }

    @Override
    public void reloadData() {
        viewModel.reloadData();
    }

    /**
     * Receives the choices made in TopicSettingPopupWindow.
     */
    private final TopicSettingListener settingListener = new TopicSettingListener() {
        @Override
        public void onBrightnessChanged(int brightness) {
            setScreenBrightness(brightness);
        }

        @Override
        public void onFullScreenToggle() {
            // Flips the field, applies it to the window and persists it under isFullScreenOpen,
            // which onCreate reads back.
            fullScreen = !fullScreen;
            setFullScreen(fullScreen);
            SpUtils.putBoolean(mContext, "isFullScreenOpen", fullScreen);
        }

        @Override
        public void onTextScaleChanged(float scale) {
            // Persisted first so that getTextScale returns it, then pushed to every fragment the
            // adapter holds.
            textScale = scale;
            getTopicConfig().edit()
                    .putFloat(TEXT_SCALE_KEY, scale)
                    .apply();
            updateFragmentTextScale();
        }

        @Override
        public void onNightModeToggle() {
            // Inverts the state reported by isNightMode, passes it to nightModeHelper.c, and then
            // restyles the status bar, toolbar and fragments.
            boolean nightMode = !isNightMode();
            nightModeHelper.c(nightMode);
            applyTheme();
        }
    };

    /**
     * Must run after setContentView and ButterKnife.bind, and after modePerformer exists, because
     * it reads the performer's title.
     */
    private void initViews() {

        toolbar = findViewById(R.id.toobar_topic3);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Clearing before inflating keeps items from being duplicated when the menu is inflated
        // again, as applyTheme also does.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.topic_activity_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any menu item opens the settings popup, pre-set with full screen, night mode,
                // brightness and the option index of the stored text scale.
                TopicSettingPopupWindow topicSettingPopupWindow = new TopicSettingPopupWindow(mContext, settingListener);
                topicSettingPopupWindow.showWithSettings(toolbar, fullScreen, isNightMode(), brightness, scaleToIndex(getTextScale()));
                return false;
            }
        });
        toolbar.setTitle(modePerformer.getTitle());


        mChangingFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View container) {
                viewModel.loadData();
            }
        });
        // The pager does not save its own state; setupPager restores the position from the
        // DoTopicInfo instead.
        mViewPager.setSaveEnabled(false);
        // Removing the listener first keeps it from being registered twice if initViews runs
        // again.
        mViewPager.removeOnPageChangeListener(pageChangeListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Sets the flag on every entity: SHOW_ALL shows each answer, SHOW_ONLY_HAVE_ANSWER shows only
     * entities with a non-empty user answer, and any other type hides all answers. Fragments the
     * adapter holds are then updated from their entity, using the SparseArray key as the list
     * index.
     */
    @Override
    public void applyShowAnswerType(TopicModePerformer.ShowAnswerType showAnswerType) {
        for (TopicEntity topicEntity : getTopicEntities()) {
            switch (showAnswerType) {
                case SHOW_ALL: {
                    topicEntity.setShowAnswer(true);
                    break;
                }
                case SHOW_ONLY_HAVE_ANSWER: {
                    topicEntity.setShowAnswer(!TextUtils.isEmpty(topicEntity.getUserAnswer()));
                    break;
                }
                default:
                    topicEntity.setShowAnswer(false);
                    break;
            }
        }

        if (pagerAdapter != null) {
            SparseArray<Fragment> array = pagerAdapter.getFragments();
            for (int i = 0; i < array.size(); i++) {
                int key = array.keyAt(i);
                TopicEntity entity = getTopicEntities().get(key);
                Fragment fragment = array.valueAt(i);
                if (fragment instanceof TopicCellView) {
                    ((TopicCellView) fragment).setShowAnswer(entity.isShowAnswer());
                }
            }
        }
    }

    /**
     * Changes only the current page's entity and its fragment, if that fragment is held and is a
     * TopicCellView. pagerAdapter must already exist, which is the case once setupPager has run.
     */
    @Override
    public void setShowAnswer2(boolean showAnswer) {
        (getTopicEntities().get(getCurrentPosition())).setShowAnswer(showAnswer);
        Fragment fragment = pagerAdapter.getFragment(getCurrentPosition());
        if (fragment instanceof TopicCellView) {
            ((TopicCellView) fragment).setShowAnswer(showAnswer);
        }
    }

    /**
     * Maps the stored scale to a popup option index: 0.8 gives 0, 1 gives 1, and any other value
     * gives 2.
     */
    private int scaleToIndex(float scale) {
        if (scale == 0.8F) {
            return 0;
        }
        if (scale == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * On each selection the view model is told, and the performer also receives the entity at that
     * position.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            viewModel.onPageSelected(position);
            modePerformer.onPageSelected(position, getTopicEntities().get(position));
        }
    };


    @Override
    public boolean isNightMode() {
        return nightModeHelper.d();
    }

    @SuppressLint("WrongThread")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built with the day and night styles and a callback pair that reads and writes
        // NIGHT_MODE_KEY in TopicConfig. Building it and calling nightModeHelper.e both happen
        // before super.onCreate.
        nightModeHelper = new p.a.b.a_2(this, R.style.tiku_page_day, R.style.tiku_page_night, new p.a.b.a_2.a_3() {
            @Override
            public boolean a(Context context, @androidx.annotation.j0 String resourceName) {
                return getTopicConfig().getBoolean(NIGHT_MODE_KEY, false);
            }

            @Override
            public void b(Context context, @androidx.annotation.j0 String resourceName, boolean inNightMode) {
                getTopicConfig().edit().putBoolean(NIGHT_MODE_KEY, inNightMode).apply();
            }
        });
        nightModeHelper.e();
        setLightStatusBar(isLightStatusBar(this));
        applyStatusBarColor();
        // Full screen is restored from the isFullScreenOpen flag that the settings listener
        // writes.
        fullScreen = SpUtils.getBoolean(this, "isFullScreenOpen", false);
        setFullScreen(fullScreen);
        super.onCreate(savedInstanceState);
        long curTimeStamp = System.currentTimeMillis();
        // A new session starts at the current time. After recreation the saved id is reused,
        // falling back to the current time if it is absent.
        this.sessionId = savedInstanceState == null ? curTimeStamp : savedInstanceState.getLong(SESSION_ID_KEY, curTimeStamp);
        String modePerformerClassName = getIntent().getStringExtra(MODE_PERFORMER_KEY);
        try {
            // The named class must have a public constructor taking AppCompatActivity, Bundle and
            // TopicPageHost, since getConstructor finds only public ones. Any failure, including
            // an absent class name, is rethrown as a RuntimeException and ends creation.
            Class<?> refClass = Thread.currentThread().getContextClassLoader().loadClass(modePerformerClassName);
            Constructor<?> constructor = refClass.getConstructor(new Class[]{AppCompatActivity.class, Bundle.class, TopicPageHost.class});
            constructor.setAccessible(true);
            // The performer receives the intent extras and a host wrapped by TopicProxy, and is
            // itself wrapped before being stored.
            modePerformer = TopicProxy.wrapPerformer((TopicModePerformer) constructor.newInstance(this, getIntent().getExtras(), TopicProxy.wrapHost(this)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        o.a.a.c.c_2.Q(modePerformer.getTopicAnswerSerializeType());
        o.a.a.c.c_2.Q(modePerformer.getDoTopicInfoSerializeType());

        // The view model is given the performer and the session id before views are bound and
        // before any data is loaded.
        viewModel = ViewModelProviders.of(this).get(TopicViewModel.class);
        viewModel.setModePerformer(modePerformer);
        viewModel.setSessionId(sessionId);
        setContentView(R.layout.tiku_activity_topic);
        ButterKnife.bind(this);
        initViews();

        viewModel.viewState.observe(this, new Observer<StateFrameLayout.ViewState>() {
            @Override
            public void onChanged(@androidx.annotation.j0 StateFrameLayout.ViewState viewState) {
                // Each non-null state is shown. EMPTY is shown a second time with the performer's
                // empty message.
                if (viewState != null) {
                    mChangingFaces.showViewState(viewState);
                    if (viewState == StateFrameLayout.ViewState.EMPTY) {
                        mChangingFaces.showViewState(viewState, modePerformer.getEmptyMessage(), null);
                    }

                }

            }
        });

        viewModel.topicListData.observe(this, new Observer<List<TopicEntity>>() {
            @Override
            public void onChanged(@androidx.annotation.j0 List<TopicEntity> result) {
                // Every non-null list rebuilds the whole pager, so each reload creates a new
                // adapter.
                if (result != null) {
                    setupPager();
                }
            }
        });

        modePerformer.onHostCreate();

        // Loading starts only after both observers are registered and the performer has had its
        // onHostCreate call.
        viewModel.loadData();
        PageViewTimer timer = new PageViewTimer(duration -> reportViewDuration(duration));
        timer.attach(this);
    }

    private void reportViewDuration(long duration) {
        Map<String, Object> map = StatisticAgent.createCommonParams(AppComponent.obtain(this).getAppInfoBridge().getProductInfo().getProductType());
        // Integer division by 1000, so a duration of 65400 is reported as 65.
        map.put("xh_duration", duration / 1000);
        StatisticAgent.getInstance().onEvent(this, "xh_topic_view", map);
    }

    /**
     * Re-reads theme attributes after a night mode change: status bar, navigation icon, title
     * colour, and a fresh menu with its listener. When content is showing, the performer is told
     * the new mode, and each TopicCellView the adapter holds goes through two fragment
     * transactions, each committed before the next begins.
     */
    private void applyTheme() {
        setLightStatusBar(isLightStatusBar(this));
        applyStatusBarColor();
        toolbar.setNavigationIcon(getResources().getDrawable(resolveThemeAttr(R.attr.navigationIconCustom).resourceId));
        toolbar.setTitleTextColor(resolveThemeAttr(R.attr.timerTextColor).data);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.topic_activity_menu);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                TopicSettingPopupWindow topicSettingPopupWindow = new TopicSettingPopupWindow(mContext, settingListener);
                topicSettingPopupWindow.showWithSettings(toolbar, fullScreen, isNightMode(), brightness, scaleToIndex(getTextScale()));
                return false;
            }
        });

        if (viewModel.viewState.getValue() == StateFrameLayout.ViewState.CONTENT) {
            modePerformer.onDayNightModeChange(isNightMode());

            SparseArray<Fragment> fragmentSparseArray = pagerAdapter.getFragments();
            for (int i = 0; i < fragmentSparseArray.size(); i++) {
                Fragment fragment = fragmentSparseArray.valueAt(i);
                if (fragment instanceof TopicCellView) {
                    getSupportFragmentManager().beginTransaction()
                            .q(fragment)
                            .o();
                    getSupportFragmentManager().beginTransaction()
                            .l(fragment)
                            .o();

                }
            }
        }
    }

    /**
     * Resolves with reference resolution on, so the returned value's resourceId and data describe
     * the final value.
     */
    TypedValue resolveThemeAttr(int attrRes) {
        Resources.Theme theme = getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(attrRes, typedValue, true);
        return typedValue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modePerformer.onHostDestroy();
    }

    /**
     * Both the performer and the view model hear about pauses, while only the performer hears
     * about resume and destroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        modePerformer.onHostPause();
        viewModel.onHostPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        modePerformer.onHostResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has written its state, replacing the value under the fragment state key
        // with null, and then saves the session id.
        outState.putParcelable(FRAGMENTS_STATE_KEY, null);
        outState.putLong(SESSION_ID_KEY, sessionId);

    }

    private void updateFragmentTextScale() {
        // Does nothing until setupPager has created an adapter.
        if (pagerAdapter == null) {
            return;
        }
        SparseArray<Fragment> array = pagerAdapter.getFragments();
        for (int i = 0; i < array.size(); i++) {
            Fragment fragment = array.valueAt(i);
            if (fragment instanceof TopicCellView) {
                ((TopicCellView) fragment).setTextScale(textScale);
            }
        }
    }

    /**
     * Runs for each non-null topic list. It sets answer flags from the performer's default, then
     * the top view, then a new adapter sized to the entity count, then the saved position, then
     * the bottom views, and finally the guide if the user has not seen it.
     */
    private void setupPager() {
        applyShowAnswerType(getModePerformer().getDefaultShowAnswerType());
        clockContainer.removeAllViews();
        View topView = modePerformer.getTopView(clockContainer);
        if (topView != null) {
            clockContainer.addView(topView);
        }
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), getTopicEntities().size());
        mViewPager.removeAllViews();
        mViewPager.setAdapter(pagerAdapter);
        // Jumps without animation to the stored position.
        if (getCurrentDoTopicInfo() != null) {
            mViewPager.setCurrentItem(getCurrentDoTopicInfo().getPosition(), false);
        }

        //恢复上次进度后手动触发页面选中回调
        mViewPager.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Checks again when the posted task runs, and reports the saved position
                        // to the page listener only if a DoTopicInfo exists then.
                        if (mViewPager != null && getCurrentDoTopicInfo() != null) {
                            pageChangeListener.onPageSelected(getCurrentDoTopicInfo().getPosition());

                        }
                    }
                }
        );
        functionContainer.removeAllViews();
        // The performer's bottom view replaces whatever the container held before.
        functionContainer.addView(modePerformer.getBottomFunctionViews(functionContainer));
        // A guide image id of -1 means no guide. Otherwise the guide shows once per user and
        // image: the key joins USER_PREFIX, the username and the resource's full name, and it is
        // set to true when the popup is dismissed.
        if (modePerformer.getGuideImgRes() != -1) {
            String key = buildUserKey(USER_PREFIX, AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername(), getResources().getResourceName(modePerformer.getGuideImgRes()));
            if (!getTopicConfig().getBoolean(key,
                    false)) {
                showGuide(modePerformer.getGuideImgRes());
            }
        }
    }

    /**
     * Joins the parts as prefix, username, an underscore and postfix, so "user_", "u1" and "res"
     * give "user_u1_res".
     */
    public String buildUserKey(String prefix, String username, String postfix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix)
                .append(username)
                .append("_")
                .append(postfix);
        return builder.toString();
    }


    /**
     * Posted to the function container so it runs on a later turn of the main thread, after the
     * current setup. One popup is kept at a time: dismissing it records the per-user key and
     * clears the field, and a popup already showing is not shown again.
     */
    private void showGuide(@androidx.annotation.s int guideImgRes) {
        functionContainer.post(
                new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        toolbar.getLocationOnScreen(location);
                        if (guidePopup == null) {
                            guidePopup = new GuidePopupWindow(mContext);
                            guidePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    String key = buildUserKey(USER_PREFIX, AppComponent.obtain(Topic3Activity.this).getAppInfoBridge().getUserInfo().getUsername(), getResources().getResourceName(guideImgRes));
                                    getTopicConfig().edit()
                                            .putBoolean(key, true)
                                            .apply();
                                    guidePopup = null;
                                }
                            });
                        }
                        if (guidePopup != null) {
                            if (!guidePopup.isShowing()) {
                                guidePopup.show(functionContainer, guideImgRes);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Runs only on API 21 and up. It makes the window draw the system bar background and colours
     * the status bar with the theme's colorPrimaryDark; any exception is printed and ignored.
     */
    private void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                TypedValue value = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
                window.setStatusBarColor(value.data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the value and sets window brightness to 0.01 times it, kept between 0.01 and 1: 50
     * gives 0.5, 0 gives 0.01 and 150 gives 1.
     */
    private void setScreenBrightness(int progress) {
        brightness = progress;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        float brightnessRatio = 0.01f * brightness;
        attributes.screenBrightness = Math.max(0.01f, brightnessRatio);

        attributes.screenBrightness = Math.min(1f, attributes.screenBrightness);
        getWindow().setAttributes(attributes);
    }

}
