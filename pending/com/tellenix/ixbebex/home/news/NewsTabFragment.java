/*
 * Shows the news feed as a RecyclerView inside a pull-to-refresh layout and a StateFrameLayout
 * that switches between loading, empty, error and content. The fragment implements NewsView for
 * NewsPresenter: showNews builds a fresh adapter on each refresh and puts a NewsTopLayout header
 * at the top of the list, while appendNews adds later pages. The load-more, reload and
 * pull-to-refresh callbacks all call back into the presenter. Views come from ButterKnife binding
 * in onCreateView, and the header is created once per view in onViewCreated.
 */
package com.tellenix.ixbebex.home.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragment;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.view.StateBar;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.R2;

import java.util.List;

import refreshapi.RefreshLayout;

import refreshlistener.OnRefreshListener;

public class NewsTabFragment extends BaseFragment implements NewsContract.NewsView {

    Unbinder unbinder;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout mSwipeRefresh;
    IPageNavigator pageNavigator;
    @BindView(R2.id.state_layout)
    StateFrameLayout stateLayout;
    /**
     * Set in createPresenter and used by the reload, pull-to-refresh and load-more callbacks.
     */
    NewsContract.AbsNewsPresenter presenter;


    public static NewsTabFragment newInstance() {
        Bundle args = new Bundle();
        NewsTabFragment fragment = new NewsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the first showNews; appendNews and the two load-more methods rely on showNews
     * having run first.
     */
    private NewsListAdapter adapter;

    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // Keeps a typed reference to the presenter as well as returning it, since the callbacks
        // below need refresh and loadMore.
        presenter = new NewsPresenter(requireContext(), this);
        pageNavigator = appComponent.getPageNavigator();
        return presenter;
    }

    @Override
    public void appendNews(@NonNull List<NewsPageBean.NewsItemBean> news) {
        adapter.addData(news);
        // Marks the current load-more as done so the adapter can ask for the next page on further
        // scrolling.
        adapter.loadMoreComplete();
    }


    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }


    @Override
    public void showLoadMoreFailed() {
        adapter.loadMoreFail();
    }

    @Override
    public void showViewState(@NonNull StateFrameLayout.ViewState loading) {
        stateLayout.showViewState(loading);
        // mSwipeRefresh.s() runs for every state except LOADING, so it runs once a refresh ends in
        // content, empty or error.
        if (loading != StateFrameLayout.ViewState.LOADING) {
            mSwipeRefresh.s();
        }
    }

    @Override
    public void showEmptyMessage(String message) {
        stateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, message, null);
    }

    @Override
    public void showNews(@NonNull NewsPageBean newsPageBean) {
        // A new adapter on each refresh replaces the old list and its load-more state instead of
        // clearing the data in place.
        adapter = new NewsListAdapter(newsPageBean.getList(), newsPageBean.getBasepath(), pageNavigator);
        adapter.bindToRecyclerView(recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEnableLoadMore(true);

        topLayout.bindData(newsPageBean, pageNavigator);
        // A View can have only one parent, and the header is still attached to the previous
        // adapter's list, so it is detached first; adding it while attached would throw
        // IllegalStateException.
        if (topLayout.getParent() != null) {
            ((ViewGroup) topLayout.getParent()).removeView(topLayout);
        }
        // Clearing the headers before adding keeps exactly one top layout in the list.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(topLayout);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMore();
            }
        }, recyclerView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.sh_news_fragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        stateBar = inflate.findViewById(R.id.state_bar);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not hold on to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateBar.attachTo(this);
        // Created once per view and reused across refreshes; showNews rebinds its data.
        topLayout = new NewsTopLayout(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.xtk_list_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Tapping reload in the state layout and pulling to refresh both restart from page 1
        // through presenter.refresh.
        stateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.refresh();
            }
        });
        mSwipeRefresh.q(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    private NewsTopLayout topLayout;

    private StateBar stateBar;
}
