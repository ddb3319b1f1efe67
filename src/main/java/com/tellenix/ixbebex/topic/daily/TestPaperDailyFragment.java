/*
 * Shows the daily practice screen: a pager header with participation count, accuracy and an
 * optional seven-day chart, above a paged list of test papers, driven by a TestPaperPresenter that
 * calls back through the TestPaperView methods. onViewCreated builds the header views, creates the
 * presenter and asks for the first list page and the header. showPaperInfo then creates the list
 * adapter, and showPapers, showEmpty and showListError act on that adapter afterwards. The page
 * field is shared by these callbacks and the load-more listener; a swipe refresh or a
 * "topic_page_destroy" local broadcast resets it to 1 and starts over.
 */
package com.tellenix.ixbebex.topic.daily;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.util.CommonUtils;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestPaperDailyFragment extends Fragment implements TestPaperView {
    @BindView(R2.id.changeFaces)
    StateFrameLayout mChangeFace;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.rc_everyday_list)
    RecyclerView mDailyRecyclerView;
    @BindView(R2.id.nest_scroll_view)
    NestedScrollView mNestScrollView;

    TextView accuracyView;
    TextView joinNumView;
    TextView lineChartLink;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, pairing one registration with
     * each view lifetime.
     */
    private BroadcastReceiver receiver;

    private TestPaperListAdapter dailyAdapter;

    private String TAG = "TestPaperDailyFragment";
    private TestPaperPresenter presenter;
    private View topView;
    private LineView lineView;

    private TestPaperSelectListener host;
    /**
     * Next page number for load-more: 1 after a reset, 2 once showPaperInfo has shown the first
     * page, then one higher after each showPapers.
     */
    private int page = 1;
    /**
     * Pages for viewPager, rebuilt on each showTopView call: the top view always, followed by
     * lineView only when there is chart data.
     */
    private List<View> views = new ArrayList<>();
    private TestPaperPagerAdapter2 pagerAdapter = new TestPaperPagerAdapter2();


    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private Unbinder unbinder;

    public static TestPaperDailyFragment newInstance() {
        Bundle args = new Bundle();
        TestPaperDailyFragment fragment = new TestPaperDailyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts on dailyAdapter, which exists only after showPaperInfo has run; showEmpty and
     * showPapers depend on the same order.
     */
    @Override
    public void showListError() {
        dailyAdapter.loadMoreFail();
    }

    @Override
    public void showLoading( boolean b) {
        swipeRefresh.setRefreshing(b);
    }

    @Override
    public void setViewState(StateFrameLayout.ViewState viewState) {
        mChangeFace.showViewState(viewState);
    }

    @Override
    public void showEmpty() {
        dailyAdapter.loadMoreEnd();
    }

    @Override
    public void showTopError(boolean isError) {
        viewPager.setVisibility(isError ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears and refills views, then hands them to pagerAdapter and makes the pager visible again
     * even if showTopError hid it earlier.
     */
    @Override
    public void showTopView(String joinNums, String accuracy, List<TestPaperHistory.SevenDayBean> sevenDayRightRate, List<TestPaperHistory.ListBean> listBeans) {
        views.clear();
        boolean hasLine = !CommonUtils.isCollectionEmpty(sevenDayRightRate);
        joinNumView.setText(joinNums);
        accuracyView.setText(accuracy);
        lineChartLink.setVisibility(hasLine ? View.VISIBLE : View.GONE);

        views.add(topView);
        int[] lineData = new int[sevenDayRightRate.size()];
        String[] lableData = new String[lineData.length];
        if (hasLine) {
            // Reverses the caller's list in place before its rights and riqi values fill two
            // arrays of equal length: three entries give lineData and lableData of length 3, with
            // index i of both taken from the same entry.
            Collections.reverse(sevenDayRightRate);
            for (int i = 0; i < sevenDayRightRate.size(); i++) {
                TestPaperHistory.SevenDayBean bean = sevenDayRightRate.get(i);
                lineData[i] = bean.getRights();
                lableData[i] = bean.getRiqi();
            }
            lineView.setData(lineData);
            lineView.setLables(lableData);
            views.add(lineView);
        }
        viewPager.setVisibility(View.VISIBLE);
        pagerAdapter.setViews(views);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement TestPaperSelectListener or this cast throws;
        // onViewCreated passes host to the presenter, so attachment has to happen first.
        host = (TestPaperSelectListener) getActivity();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_paper_daily_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.yellow, R.color.purple, R.color.wechatGreen);
        swipeRefresh.setDistanceToTriggerSync(100);

        // Pull to refresh restarts from page 1 and reloads both the list and the header, calling
        // onBegin rather than the onRefresh used at start-up.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.onBegin();
                presenter.loadTopView();
            }
        });
        // A reload tap on the state layout asks for the papers and the header again without
        // resetting page.
        mChangeFace.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadPapers();
                presenter.loadTopView();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated; unbinding then clears the bound view fields.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header pages are inflated without a parent because pagerAdapter receives them as pager
        // pages later in showTopView.
        topView = getLayoutInflater().inflate(R.layout.view_test_paper_daily_top, null);
        lineView = (LineView) getLayoutInflater().inflate(R.layout.view_test_paper_daily_top_line, null);
        lineChartLink = (TextView) topView.findViewById(R.id.tv_to_linechart);
        lineChartLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2);
            }
        });
        joinNumView = (TextView) topView.findViewById(R.id.tv_join_num);
        accuracyView = (TextView) topView.findViewById(R.id.tv_accuracy);

        viewPager.setAdapter(pagerAdapter);

        // Needs host, so onAttach must already have run; a new presenter is created each time the
        // view is recreated.
        presenter = new TestPaperDailyPresenterImpl(this, host, new TestPaperRepository());
        presenter.onRefresh();
        presenter.loadTopView();
        // Receiving "topic_page_destroy" does the same as a swipe refresh, but only while
        // presenter is set.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    page = 1;
                    presenter.onBegin();
                    presenter.loadTopView();
                }
            }
        };
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("topic_page_destroy"));
    }

    @Override
    public void showPapers(List<TestPaperBean.ListBean> listBeanList) {
        // Each appended page advances page so the next load-more asks for the following one: after
        // pages 1 and 2 have been shown, page is 3.
        page++;
        dailyAdapter.addData(listBeanList);
        dailyAdapter.loadMoreComplete();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPaperInfo(TestPaperBean testPaper) {
        Log.d(TAG, testPaper.toJson());
        // Each call creates a new adapter from the first page's list, replacing any earlier one,
        // and binds it to the recycler view before the load-more listener is attached.
        dailyAdapter = new TestPaperListAdapter(testPaper.getList());
        dailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                final TestPaperItemBean testPaperItemBean = (TestPaperItemBean) adapter.getItem(position);
                // Taps on positions without an item are ignored; otherwise the item's own view
                // state decides what happens.
                if (testPaperItemBean == null) {
                    return;
                }
                testPaperItemBean.getViewState(requireContext()).onAction(requireContext(), testPaperItemBean);
            }

        });
        dailyAdapter.bindToRecyclerView(mDailyRecyclerView);
        dailyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.onSelectPage(page);
            }
        }, mDailyRecyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        mDailyRecyclerView.setLayoutManager(layoutManager);
        dailyAdapter.notifyDataSetChanged();
        page++; //下一页
    }

}
