/*
 * Runs the Q&A board home screen: it fetches a summary bean from the network, shows the user's
 * question and favorite counts beside their labels, and hosts two list pages in a ViewPager whose
 * tabs come from a TabLayout. onCreate binds the views, hooks a scroll listener, a login listener
 * and an EventBus subscriber, builds the pager and starts the first load. A login, three bus
 * events, a matching activity result and the error view's reload all rerun the same
 * loadAnswerData. The response code decides whether ChangingFaces2 shows its error view or the
 * content. Scrolling switches the header between a primary-colored state with ask and search
 * controls and a white, title-only state.
 */
package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.activity.LoginGuard;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ui.behavior.AnswerBoardTopBehavior;
import com.tellenix.util.StringUtil;
import com.tellenix.ixbebex.topic.ChapterLoader;
import com.sytatia.escode.R;
import subscriber.ResultSubscriber;
import adapter.BaseFragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 答疑版主页面
 */
@Route(name = "答疑版", path = "/answerboard/main", extras = 1)
public class AnswerActivity extends BaseActivity2 implements AnswerBoardTopBehavior.ScrollListener {

    /**
     * onActivityResult reloads the board only when a RESULT_OK arrives with this request code.
     */
    public final static int REQUEST_CODE = 1;
    @BindView(R.id.tv_answer_title) TextView tvAnswerBoardTitle;
    @BindView(R.id.tv_ask) TextView tvAsk;
    @BindView(R.id.tv_hint) TextView tvHint;
    @BindView(R.id.tv_my_question) TextView tvMyQuestion;
    @BindView(R.id.tv_my_favorites) TextView tvMyFavorites;
    @BindView(R.id.tabLayout) TabLayout mTabLayout;
    @BindView(R.id.vp_answer) ViewPager mAnswerViewPager;
    @BindView(R.id.ns_answer) NestedScrollView mNestedScrollView;
    @BindView(R.id.tb_answer_background) FrameLayout tbBackgroundLayout;
    @BindView(R.id.et_search_questions) EditText mEtSearchQuestion;
    @BindView(R.id.changeFaces2) ChangingFaces2 mChangeFaces;

    /**
     * Set from onNext of each load and read in onCompleted and updateTabTitles, so it stays null
     * until the first response arrives.
     */
    private AnswerMainBean answerMainBean;

    /**
     * Kept in a field so onDestroy removes the same instance that registerListeners added.
     */
    private UserInfoManager.LoginListener userInfoListener;

    /**
     * Built in setupViewPager; onScrolled asks it for the fragment currently in front.
     */
    private AnswerPagerAdapter pagerAdapter;

    /**
     * Appends a tab and the count, styled by StringUtil.sizeAndColorSpan with 13 and the gray text
     * color; for ("我的问题", 3) the result is the label, a tab, then a styled "3".
     */
    private CharSequence buildCountTitle(String title, int count) {
        return new SpannableStringBuilder(title)
                .append('\t')
                .append(StringUtil.sizeAndColorSpan(String.valueOf(count),13,getResources().getColor(R.color.textColorGray)));
    }

    /**
     * A null list leaves the bare label with no count, while an empty list shows a count of 0.
     */
    private void updateTabTitles() {
        if (answerMainBean.getMy() == null) {
            tvMyQuestion.setText("我的问题");
        } else {
            tvMyQuestion.setText(buildCountTitle("我的问题",answerMainBean.getMy().size()));
        }
        if (answerMainBean.getFavorite() == null) tvMyFavorites.setText("我的收藏夹");
        else tvMyFavorites.setText(buildCountTitle("我的收藏夹",answerMainBean.getFavorite().size()));
    }

    /**
     * The tabs take their labels from the adapter's getPageTitle, and the pages are laid out 1000
     * pixels apart.
     */
    private void setupViewPager() {
        pagerAdapter = new AnswerPagerAdapter(getSupportFragmentManager());
        mAnswerViewPager.setPageMargin(1000);
        mAnswerViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mAnswerViewPager);
    }

    /**
     * Each call starts a new request and adds its Subscription to getDestroyTasks(); the last
     * observeOn puts the callbacks on the main thread, so they can touch views.
     */
    private void loadAnswerData() {
        Subscription subscription = NetRequestManager.fetchAnswerMainList()
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AnswerMainBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mChangeFaces.showNetErrorView();
                    }

                    @Override
                    public void onNext(AnswerMainBean answerMainBean) {
                        // Only stores the bean; deciding what to show waits for onCompleted.
                        AnswerActivity.this.answerMainBean = answerMainBean;
                    }

                    @Override
                    public void onCompleted() {
                        // Only a code of "200" refreshes the count labels and shows the content;
                        // any other code shows the error view.
                        if (!answerMainBean.getCode().equals("200")) {
                            mChangeFaces.showNetErrorView();
                        } else {
                            initView();
                            mChangeFaces.showContentView();
                        }
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }

    /**
     * Opening the ask screen is wrapped in LoginGuard.runIfLoggedIn.
     */
    private void askQuestion() {
        LoginGuard.runIfLoggedIn(this, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AnswerActivity.this, AskQuestionActivity.class);
                startActivity(intent);

            }
        });
    }

    private void registerListeners() {
        // Casting the layout params requires the scroll view to sit in a CoordinatorLayout; if no
        // behavior is set there, nothing calls onScrolled.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mNestedScrollView.getLayoutParams();
        AnswerBoardTopBehavior behavior = (AnswerBoardTopBehavior) params.getBehavior();
        if (behavior != null) {
            behavior.setScrollListener(this);
        }
        userInfoListener = new UserInfoManager.LoginListener() {
            @Override
            public void onLoginStateChanged(UserInfoManager user, boolean isLogin) {
                // Only a change to the logged-in state reloads; onLogout does nothing here.
                if (isLogin) loadAnswerData();
            }

            @Override
            public void onLogout(int logoutReason) {

            }
        };
        UserInfoManager.getInstance().addLoginListener(userInfoListener);

        // Paired with the unregister in onDestroy; onEventReceived is the subscriber method.
        EventBus.getDefault().register(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AnswerActivity.class));
    }

    /**
     * Refreshes only the two count labels; it runs after each load that returns code "200".
     */
    private void initView() {
        updateTabTitles();
    }

    @OnClick({R.id.iv_back, R.id.tv_ask, R.id.et_search_questions, R.id.tv_ask_question,
            R.id.tv_search_question, R.id.tv_my_question, R.id.tv_my_favorites})
    public void onViewClicked(View view) {
        // tv_ask and tv_ask_question both ask a question, and the search field and
        // tv_search_question both open search. My questions and favorites open AnswerUserActivity
        // with 1 or 2 as the first argument and 1 as the second, each behind LoginGuard.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ask:
                askQuestion();
                break;
            case R.id.et_search_questions:
                AnswerBoardSearchActivity.start(this);
                break;
            case R.id.tv_ask_question:
                askQuestion();
                break;
            case R.id.tv_search_question:
                AnswerBoardSearchActivity.start(this);
                break;
            case R.id.tv_my_question://我的问题
                LoginGuard.runIfLoggedIn(this, new Runnable() {
                    public void run() {
                        AnswerUserActivity.start(AnswerActivity.this, 1, 1);
                    }
                });
                break;
            case R.id.tv_my_favorites://我的收藏夹
                LoginGuard.runIfLoggedIn(this, new Runnable() {
                    public void run() {
                        AnswerUserActivity.start(AnswerActivity.this, 2, 1);
                    }
                });

                break;

        }
    }

    /**
     * Any String posted to the default bus reaches this method on the main thread; only the three
     * listed strings trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(String event) {
        if (TextUtils.equals(event, "ANSWER_BOARD_COLLECTION_COUNT_CHANGE")
                || TextUtils.equals(event, "post_question_success")
                || TextUtils.equals(event, AnswerUserFragment.DELETE_USER_ITEM)
                ) {
            loadAnswerData();
        }
    }

    /**
     * 滚动监听回调
     */
    @Override
    public void onScrolled(int offset) {
        // Only an offset of exactly 0 restores the primary-colored header with ask, hint and
        // search visible; any other value, positive or negative, gives the white title-only
        // header. Both branches call the current page fragment, which is tracked through
        // setPrimaryItem.
        if (offset == 0) {
            tvAnswerBoardTitle.setVisibility(View.GONE);
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tbBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            mTabLayout.setTabTextColors(getResources().getColor(R.color.MapIndicatorTitleColorDefault), getResources().getColor(R.color.white));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            tvAsk.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            mEtSearchQuestion.setVisibility(View.VISIBLE);
            pagerAdapter.getCurrentFragment().showSelectedLayout();
        } else {
            tvAsk.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            mEtSearchQuestion.setVisibility(View.GONE);
            tvAnswerBoardTitle.setVisibility(View.VISIBLE);
            pagerAdapter.getCurrentFragment().hideSelectedLayout();
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
            tbBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.white));
            mTabLayout.setTabTextColors(getResources().getColor(R.color.textColorBlack), getResources().getColor(R.color.colorPrimary));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match before the board reloads.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            loadAnswerData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        // Views must be bound before registerListeners reads mNestedScrollView's layout params and
        // before setupViewPager uses the pager and tabs.
        ButterKnife.bind(this);
        ChapterLoader.ensureChaptersLoaded();
        registerListeners();
        setupViewPager();
        mChangeFaces.setOnErrorReloadListener(new OnErrorReloadListener() {
            public void onReload(ViewStatus viewStatus) {
                loadAnswerData();
            }
        });
        // The first load starts only after the pager, listeners and reload callback are in place.
        loadAnswerData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in registerListeners and the bus registration, so later
        // logins or events do not reach this finished activity.
        UserInfoManager.getInstance().removeLoginListener(userInfoListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Supplies the two list pages and records which one the ViewPager has in front.
     */
    private class AnswerPagerAdapter extends BaseFragmentPagerAdapter {
        private AnswerBoardListFragment currentFragment;
        /**
         * Fixed at 2; nothing shown changes it.
         */
        private int pageCount = 2;

        AnswerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 gets type 1 (精选) and page 1 gets type 0; e.g. getItem(1) builds
            // newInstance(0).
            int type = position == 0 ? 1/*精选*/ : 0;
            AnswerBoardListFragment fragment = AnswerBoardListFragment.newInstance(type);
            return fragment;
        }

        AnswerBoardListFragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 0 uses the select-question title; any other position uses the all-question
            // title.
            if (position == 0) return getString(R.string.answer_select_question);
            return getString(R.string.answer_all_question);
        }

        /**
         * The ViewPager calls this for the page in front, so currentFragment follows the visible
         * page; it is null until the first call.
         */
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = (AnswerBoardListFragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }

}
