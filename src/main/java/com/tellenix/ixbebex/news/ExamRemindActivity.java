/*
 * Runs the exam reminder screen for the route shown on the class. onCreate binds the views, starts
 * loadData and then calls initView, which sets up the toolbar, the user labels, the list and the
 * reload action. loadData fetches the test info on a background thread and posts a result code to
 * the handler on the main thread. The handler then shows the list and starts the day countdown,
 * the empty view or the error view. testInfo is written by the worker thread before it sends the
 * message and is read by the handler afterwards. The clock row opens a calendar app.
 */
package com.tellenix.ixbebex.news;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.TestInfoBean;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import api.ApiUrls;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ui.view.DayTimer;
import com.tellenix.contract.util.CollectionUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.course.video.util.NetworkUtil;
import com.sytatia.escode.R;

@Route(path = "/news/kaoshitixing")
public class ExamRemindActivity extends BaseActivity2 {
    @BindView(R.id.tv_daytime)
    DayTimer mDayTimer;
    @BindView(R.id.rcv_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_username)
    TextView mUsername;
    @BindView(R.id.tv_test)
    TextView mTestType;
    @BindView(R.id.test_info_changefaces)
    ChangingFaces2 mChangingFace;
    private String TAG = getClass().getName();
    /**
     * Set on the loading thread before a message is sent, and read on the main thread by the
     * handler and by startCountdownAnimation.
     */
    TestInfoBean testInfo;

    /**
     * Message codes sent from the loading thread to the handler.
     */
    public static final int WHAT_DATA_LOADED = 0;//数据加载完毕
    public static final int WHAT_DATA_EMPTY = 1;//数据为空
    public static final int WHAT_DATA_ERROR = 2;//加载失败

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case WHAT_DATA_LOADED:
                    // A new adapter is created for every successful load, including loads started
                    // from the reload action.
                    mRecyclerView.setAdapter(new ExamRemindAdapter(testInfo));
                    mChangingFace.showContentView();
                    startCountdownAnimation();
                    break;
                case WHAT_DATA_EMPTY:
                    mChangingFace.showEmptyView();
                    // The empty view replaces the list, and the list is hidden so it cannot show
                    // through.
                    mRecyclerView.setVisibility(View.GONE);
                    break;
                case WHAT_DATA_ERROR:
                    mChangingFace.showNetErrorView();
                    break;
            }
        }
    };


    private void loadData() {
        // When offline, the error view is shown right away and no thread is started; the reload
        // action can try again.
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            mChangingFace.showNetErrorView();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = ApiUrls.getTestInfoUrl(UserInfoManager.getInstance().getUsername(),
                        AppProductManager.getCurrentProduct().getProductType());
                // fetch returns its result directly, which is why it is called on the background
                // thread and not on the main thread.
                String result = NetUtil.getInstance(getApplicationContext()).fetch(NetUtil.CacheType.NetFirst, url);

                // An empty result shows the error view, so the reload listener can retry.
                if (!TextUtils.isEmpty(result)) {
                    testInfo = TestInfoBean.objectFromData(result);
                    Message msg = new Message();
                    // The notes list decides the view: an empty list shows the empty view even
                    // when the response itself parsed.
                    msg.what = CollectionUtils.isEmpty(testInfo.getNotes()) ? WHAT_DATA_EMPTY : WHAT_DATA_LOADED;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(WHAT_DATA_ERROR);
                }

            }
        }).start();
    }

    private void initToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("考试提醒");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.fanhui);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        mToolbar.setNavigationContentDescription("返回");
    }

    private void initView() {
        initToolbar();
        LinearLayoutManager manager = new LinearLayoutManager(this);


        if (!UserInfoManager.getInstance().isLoggedIn()) {
            mUsername.setText("云帆游客学员");
        } else {
            mUsername.setText("云帆学员" + UserInfoManager.getInstance().getUsername());
        }
        // Puts the current product's Chinese name into the label placed above the countdown.
        mTestType.setText("距离" + AppProductManager.getCurrentProduct().getProductCnName() + "考试还有");

        mRecyclerView.setLayoutManager(manager);

        // Reload shows the loading view first, then runs the same loadData path as onCreate.
        mChangingFace.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus currentType) {
                mChangingFace.showLoadingView();
                loadData();
            }
        });
    }



    /**
     * Animates the day counter from 0 up to the days left, 70 ms per day, after a 500 ms delay.
     * For example, 30 days left gives 2100 ms. A negative value starts no animation, and the
     * counter keeps its current text.
     */
    public void startCountdownAnimation() {
        //设置动画效果，显示数字变化
        if(testInfo.getLeft() < 0){
            return;
        }
        long leftTime = testInfo.getLeft()*70;
        ValueAnimator animator = ValueAnimator.ofInt(0, testInfo.getLeft()).setDuration(leftTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatorValue = (int) animation.getAnimatedValue();

                mDayTimer.setText(String.valueOf(animatorValue));
                // postInvalidate asks the timer view to redraw after its text changes.
                mDayTimer.postInvalidate();
            }
        });
        animator.setStartDelay(500);
        animator.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);

        // loadData runs before initView, and the views are already bound, so the offline branch
        // can show the error view at once. The reload listener is attached right after that.
        loadData();
        initView();
    }


    @OnClick(R.id.rl_set_clock)
    public void onclick() {
        try {
            Intent calIntent = new Intent();
            ComponentName comp;
            // Picks the calendar launch component by platform level. If starting it fails for any
            // reason, such as no matching activity, the exception is caught and a toast is shown.
            if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                comp = new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity");
            } else {
                comp = new ComponentName("com.google.android.calendar", "com.android.calendar.LaunchActivity");
            }
            calIntent.setComponent(comp);
            startActivity(calIntent);
        } catch (Exception e) {
            ToastUtil.show("打开日历失败", Toast.LENGTH_SHORT);
        }
    }
}
