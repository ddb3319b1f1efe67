/*
 * Shows the paged history of daily practice papers and opens the wrong-answer set, driven by a
 * HistoryPresenter that calls back through the TestPaperHistoryView methods. onViewCreated creates
 * the presenter and starts the first load. showHistory fills the adapter and sets up load-more,
 * and showHistoryList appends later pages. The page counter is shared with the load-more listener,
 * and a swipe refresh or a "topic_page_destroy" local broadcast resets it to 1 before calling
 * onBegin.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;

import java.util.List;

public class TestPaperDailyHistoryFragment extends Fragment implements TestPaperHistoryView {
    @BindView(R2.id.rc_everyday_list)
    RecyclerView mHistoryRecyclerView;
    @BindView(4506)
    StateFrameLayout mChangeFace;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(5820)
    TextView mLookWrongAnswer;

    /**
     * Created once per fragment instance and reused when the view is recreated; showHistory
     * replaces its data rather than creating a new adapter.
     */
    private TestPaperOverAdapter adapter = new TestPaperOverAdapter();
    private HistoryPresenter presenter;
    private static final String TAG = "TestPaperDailyHistory";
    /**
     * Next page for load-more: showHistory raises it to 2 after a reset, and each appended page
     * adds one more.
     */
    int page  = 1;

    Unbinder unbinder;
    private BroadcastReceiver receiver;

    public static TestPaperDailyHistoryFragment newInstance() {
        Bundle args = new Bundle();
        TestPaperDailyHistoryFragment fragment = new TestPaperDailyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showHistoryError() {
        adapter.loadMoreFail();
    }

    @Override
    public void showHistoryLoading(boolean isSHow) {
        mSwipeRefreshLayout.setRefreshing(isSHow);
    }

    @Override
    public void setHistoryViewState(StateFrameLayout.ViewState viewState) {
        mChangeFace.showViewState(viewState);
    }

    @Override
    public void showHistoryList(List<TestPaperHistory.ListBean> list) {
        page++;
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_paper_history_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.one_guide, R.color.two_guide, R.color.three_guide, R.color.four_guide, R.color.five_guide);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.onBegin();
            }
        });
        // A reload tap asks for the first page without resetting page.
        mChangeFace.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadFirstPage();

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    /**
     * A click on the view bound to mLookWrongAnswer opens DailyWrongSetTopicPage.
     */
    @OnClick(5820)
    public void onViewClicked() {
        DailyWrongSetTopicPage.startPage(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new HistoryPresenterImpl(this, new TestPaperRepository());
        // Repeats the swipe-refresh reset when "topic_page_destroy" is broadcast, but only while
        // presenter is set.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    page = 1;
                    presenter.onBegin();
                }
            }
        };
        presenter.onRefresh();
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("topic_page_destroy"));
    }

    @Override
    public void showHistory(TestPaperHistory history) {
        // Replaces the adapter's contents with the first page, so items from before a refresh are
        // not kept.
        adapter.setNewData(history.getList());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page only while the swipe layout field is non-null, that is,
                // while the views are still bound.
                if (mSwipeRefreshLayout != null) {
                    presenter.onSelectPage(page);
                }
            }
        }, mHistoryRecyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // A click on any child view inside a row opens the review for that row's test id.
                TestPaperItemBean testPaperItemBean = ((TestPaperItemBean) adapter.getItem(position));
                DailyTrainingReviewPerformer.launch(requireContext(),testPaperItemBean.getTestId());

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mHistoryRecyclerView.setAdapter(adapter);
        mHistoryRecyclerView.setLayoutManager(layoutManager);
        // Marks loading as done and moves page to 2, so the first load-more asks for the second
        // page.
        adapter.loadMoreComplete();
        page++;
    }

    @Override
    public void showHistoryEmpty() {
        // The true argument hides the load-more end footer once there are no more pages.
        adapter.loadMoreEnd(true);
    }
}
