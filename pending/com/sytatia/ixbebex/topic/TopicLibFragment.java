/*
 * Hosts the question-bank tab: a banner, a row of shortcut buttons, an exam countdown strip and
 * four tabbed practice pages in a ViewPager. Dagger injects the presenter and page navigator in
 * onCreatePresenter, and ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView. Each onResume asks the presenter to refresh, and the presenter answers through
 * the ITopicLibView callbacks, which update the banner and countdown and store the daily training
 * state. Button clicks send a statistics event and then navigate, and the daily training click
 * branches on the last state the presenter delivered.
 */
package com.sytatia.ixbebex.topic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.banner.ESBanner;
import com.tellenix.shell_basic.bean.ExamRemaining;
import com.tellenix.statistic.StatisticsManager;
import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.topic.adapter.TopicPagerAdapter;
import com.sytatia.ixbebex.topic.chapterpractice.ChapterPracticeFragment;
import com.sytatia.ixbebex.topic.pastexampapers.PastExamPapersFragment;
import com.sytatia.ixbebex.topic.practicetest.PracticeTestFragment;
import com.sytatia.ixbebex.topic.secretyati.AccurateFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 刷题Fragment
 */
public class TopicLibFragment extends BaseViewFragment implements TopicLibContract.ITopicLibView {

    private static final String TAG = "TopicLibFragment";

    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which nulls every
     * bound view field.
     */
    Unbinder unbinder;
    /**
     * 轮播图
     */
    @BindView(R.id.banner)
    ESBanner mBanner;
    /**
     * 高频考题
     */
    @BindView(R.id.tv_gaopin_kaoti)
    TextView mTvGaopinkaoti;
    /**
     * 每日竞赛
     */
    @BindView(R.id.tv_meiri_jinsai)
    TextView mTvMeiriyilian;
    /**
     * 能力提升
     */
    @BindView(R.id.tv_power_up)
    TextView mTvPowerUp;
    /**
     * 答疑板
     */
    @BindView(R.id.tv_answer_question)
    TextView mTvAnswerQuestion;
    /**
     * Tab布局
     */
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * 顶部模块
     */
    @BindView(R.id.ll_top_view)
    LinearLayout mLlTopView;
    /**
     * Tab对应的ViewPager
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.tv_open_class)
    TextView tvOpenClass;

    @Inject
    TopicLibPresenter topicLibPresenter;

    @BindView(R.id.layout_exam_reminding)
    LinearLayout rlExamReminding;
    @BindView(R.id.tv_exam_tips)
    TextView tvExamTips;
    @BindView(R.id.tv_day)
    TextView tvDays;
    @BindView(R.id.btn_more)
    Button btnMore;
    /**
     * The last countdown shown, kept so the more button can open its url.
     */
    private ExamRemaining examRemaining;

    private TopicPagerAdapter pagerAdapter;

    /**
     * Set only through updateDailyTrainingState. It stays null until the presenter first reports,
     * and while it is null a tap on the daily training button sends its event but does nothing
     * else.
     */
    DailyTrainingState dailyTrainingState;

    @Inject
    IPageNavigator pageNavigator;

    /**
     * Built once per fragment instance, so the four page fragments outlive view recreation. Their
     * order fixes the tab positions, and position 3 is the tab drawn with a lock icon.
     */
    private final List<Pair<CharSequence, Fragment>> tabFragments = Arrays.asList(
            new Pair<>("章节练习", ChapterPracticeFragment.newInstance()),
            new Pair<>("模拟考试", PracticeTestFragment.newInstance()),
            new Pair<>("历年真题", PastExamPapersFragment.newInstance()),
            new Pair<>("考前刷题", AccurateFragment.newInstance())
    );

    public static TopicLibFragment newInstance() {
        Bundle args = new Bundle();
        TopicLibFragment topicLibFragment = new TopicLibFragment();
        topicLibFragment.setArguments(args);
        return topicLibFragment;
    }

    /**
     * Sends an xh_button_click event tagged with the product type, the page title and the given
     * button name. requireContext throws if the fragment is not attached, so this is called from
     * click handlers.
     */
    private void reportButtonClick(String buttonName) {
        Map<String, Object> param = StatisticsManager.buildBaseParams(AppComponent.obtain(requireContext()).getAppInfoBridge().getProductInfo().getProductType());
        param.put("xh_title", "题库tab页");
        param.put("xh_buttonName", buttonName);
        StatisticsManager.getInstance().onEvent(requireContext(), "xh_button_click", param);
    }

    /**
     * Static so any Context can report a topic click; it sends the two category names and the
     * chapter under xh_topic_list_click.
     */
    public static void reportTopicListClick(Context context, String name1, String name2, String chapter) {
        Map<String, Object> param = StatisticsManager.buildBaseParams(AppComponent.obtain(context).getAppInfoBridge()
                .getProductInfo().getProductType());
        param.put("xh_category1", name1);
        param.put("xh_category2", name2);
        param.put("xh_chapter", chapter);
        StatisticsManager.getInstance().onEvent(context, "xh_topic_list_click", param);
    }

    /**
     * Builds the pager and the custom tab views. onResume calls it only while the ViewPager has no
     * adapter, so it runs once per created view.
     */
    private void initView() {
        pagerAdapter = new TopicPagerAdapter(getChildFragmentManager(), tabFragments);
        // With four pages, a limit of 3 keeps every page attached to the pager whichever tab is
        // current: from page 0, pages 1 to 3 are all within reach.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // createTabView looks titles up by position, so this list must hold an entry for every
        // page index before the loop below runs.
        tabTitles.add("章节练习");
        tabTitles.add("模拟考试");
        tabTitles.add("历年真题");
        tabTitles.add("考前刷题");

        // setupWithViewPager has already created one tab per adapter page, so getTabAt finds a tab
        // for each index here.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            View customView = createTabView(getContext(), i, tabTitles);
            tab.setCustomView(customView);
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Applies the selected or unselected look. Selected titles are 15sp, bold and dark
            // with a black lock; unselected titles are 13sp, normal weight and gray with a gray
            // lock. Only the selected tab shows its underline, and the lock is shown only on the
            // tab at position 3.
            private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
                View customView = tab.getCustomView();
                ImageView ivLock = customView.findViewById(R.id.iv_tab_lock);
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                View ivLine = customView.findViewById(R.id.iv_line);
                ivLock.setVisibility(View.VISIBLE);
                ivLock.setVisibility(tab.getPosition() == 3 ? View.VISIBLE : View.GONE);
                if (selected) {
                    tvTitle.setTextSize(15);
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvTitle.setTextColor(Color.parseColor("#202020"));
                    ivLock.setImageResource(R.drawable.sh_tab_lock_black);
                    ivLine.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(Color.parseColor("#7a7a7a"));
                    tvTitle.setTextSize(13);
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ivLock.setImageResource(R.drawable.sh_tab_lock_gray);
                    ivLine.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Runs the Dagger injection that fills topicLibPresenter and pageNavigator, so it must finish
     * before the presenter field is returned. The module receives this fragment as the view.
     */
    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        DaggerTopicLibComponent.builder()
                .appComponent(appComponent)
                .topicLibModule(new TopicLibComponent.TopicLibModule(this))
                .build().inject(this);
        return topicLibPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sh_topic_lib_fragment, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so no view callback may touch them until
        // onCreateView binds a new view.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_gaopin_kaoti)
    public void onGaoPinKaoTiClick() {
        reportButtonClick("高频考题");
        pageNavigator.start_gaopinkaodian(getContext());

    }

    /**
     * Branches on the state last delivered by the presenter. UNABLE shows a not-yet-open toast,
     * ENABLE opens the daily contest, and GAIN_ERROR asks the presenter to retry and shows a
     * network error toast. LOADING or a still-null state only reports the click.
     */
    @OnClick(R.id.tv_meiri_jinsai)
    public void onMTvMeiRiJinsaiClick() {
        reportButtonClick("每日竞赛");
        if (dailyTrainingState == DailyTrainingState.UNABLE) {
            ToastUtil.show(getContext(), "此功能暂未启");
        } else if (dailyTrainingState == DailyTrainingState.ENABLE) {
            pageNavigator.start_meirijinsai(getContext());
        } else if (dailyTrainingState == DailyTrainingState.GAIN_ERROR) {
            this.topicLibPresenter.retryDailyTraining();
            ToastUtil.show(getContext(), "网络错误,请检查网络后重试");
        }

    }

    @OnClick(R.id.tv_power_up)
    public void onPowerUpClick() {
        reportButtonClick("能力提升");
        pageNavigator.startPowerUp(getContext());

    }


    @OnClick(R.id.tv_answer_question)
    public void onAnswerQuestion() {
        reportButtonClick("答疑板");
        pageNavigator.startAnswerBoard(getContext());
    }

    List<String> tabTitles = new ArrayList<>();

    /**
     * Inflates one tab view with no parent, takes its title from tabTitles at the given position
     * and shows the lock only at position 3. Position 0 gets the same selected style the tab
     * listener applies later; position 2, for example, gets the third title, no lock and the
     * layout's default style.
     */
    public View createTabView(Context context, int position, List<String> tabTitles) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.sh_tab_item, null);

        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        ImageView ivLock = tabView.findViewById(R.id.iv_tab_lock);
        ivLock.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        View ivLine = tabView.findViewById(R.id.iv_line);

        tvTitle.setText(tabTitles.get(position));

        if (position == 0) {
            tvTitle.setTextSize(15);
            ivLine.setVisibility(View.VISIBLE);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setTextColor(Color.parseColor("#202020"));
        }

        return tabView;
    }

    @OnClick(R.id.tv_open_class)
    public void onOpenClassClick() {
        reportButtonClick("公开课");
        pageNavigator.startOpenClass(requireContext());
    }

    /**
     * refreshData runs on every resume, while initView runs only when the pager has no adapter.
     * The tabs are therefore built once per view, but the data is reloaded each time the page
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        topicLibPresenter.refreshData();
        if (mViewPager.getAdapter() == null) {
            initView();
        }
    }

    /**
     * Makes the banner visible even after hideBanner, so the error and its retry can be seen; a
     * tap calls reloadBanner on the presenter.
     */
    @Override
    public void showBannerLoadError() {
        mBanner.setVisibility(View.VISIBLE);
        mBanner.showLoadError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicLibPresenter.reloadBanner();
            }
        });
    }

    /**
     * A null countdown hides the strip. Otherwise the strip shows the info text and the day count,
     * the entry is stored for the more button, and the button is shown only when a url is present.
     */
    @Override
    public void showExamRemaining(ExamRemaining examRemaining) {
        if (examRemaining == null) {
            rlExamReminding.setVisibility(View.GONE);
        } else {
            rlExamReminding.setVisibility(View.VISIBLE);
            tvExamTips.setText(examRemaining.info);
            tvDays.setText(String.valueOf(examRemaining.days));
            this.examRemaining = examRemaining;
            btnMore.setVisibility(TextUtils.isEmpty(examRemaining.url) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showBannerLoading() {
        mBanner.showLoading();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {

    }

    /**
     * Stores the state for onMTvMeiRiJinsaiClick to read when the button is tapped.
     */
    @Override
    public void updateDailyTrainingState(@NonNull DailyTrainingState dailyTrainingState, boolean isGoodClass, int questionCount) {
        this.dailyTrainingState = dailyTrainingState;
    }

    /**
     * Without a stored countdown the click is ignored. With one, a non-empty url is opened through
     * the IESUriHandler service obtained from ARouter, and an empty url shows a not-found toast.
     */
    @OnClick(R.id.btn_more)
    public void onExamRemindingMoreClick() {
        if (examRemaining == null) return;
        if (examRemaining != null && !TextUtils.isEmpty(examRemaining.url)) {
            ARouter.getInstance().navigation(IESUriHandler.class)
                    .start(requireContext(), examRemaining.url);
        } else {
            ToastUtil.show(requireContext(), "没有找到响应页面...");
        }
    }

    @Override
    public void hideBanner() {
        mBanner.setVisibility(View.GONE);
    }

    /**
     * Shows the banner with the given items and a placeholder drawable. Each tap reports
     * xh_banner_click with the page name and the item title, then opens the item's link url
     * through IESUriHandler.
     */
    @Override
    public void showBanner(List<? extends ESBanner.BannerItemData> data) {
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setData(data,
                R.drawable.sh_place_holder_banner,
                new ESBanner.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(ESBanner.BannerItemData bannerData) {
                        Map<String, Object> itemMap = StatisticsManager.buildBaseParams(AppComponent.obtain(requireContext()).getAppInfoBridge().getProductInfo().getProductType());
                        itemMap.put("xh_location", "题库tab页");
                        itemMap.put("xh_title", bannerData.getTitle());
                        StatisticsManager.getInstance().onEvent(requireContext(), "xh_banner_click", itemMap);
                        ARouter.getInstance().navigation(IESUriHandler.class)
                                .start(requireContext(), bannerData.getLinkUrl());
                    }
                }
        );
    }
}
