/*
 * Shows the news list. The fragment builds its injected presenter in onCreatePresenter, binds its
 * views with ButterKnife, and sets up the RecyclerView, divider and refresh listeners in
 * onViewCreated. Pull-to-refresh and the state layout's reload both call refresh. The presenter
 * answers with showPage, which builds a new adapter with the header and a load-more listener that
 * calls loadNextPage; appendItems, showLoadMoreEnd and showLoadMoreFail then act on that adapter.
 */
package com.sytatia.ixbebex.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.R2;

import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends BaseViewFragment implements NewsContract.NewsView {

    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    Unbinder unbinder;
    @Inject
    NewsContract.AbsNewsPresenter newsPresenter;
    @Inject
    IPageNavigator pageNavigator;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.state_layout)
    StateFrameLayout stateLayout;
    @BindView(R2.id.swipe_refresh)
    ESSwipeRefreshLayout mSwipeRefresh;

    /**
     * Created only in showPage; appendItems, showLoadMoreFail and showLoadMoreEnd use it, so a
     * page must have been shown before they are called.
     */
    private NewsAdapter newsAdapter;
    /**
     * Created once per view and reused by every adapter that showPage builds.
     */
    private NewsHeaderView headerView;

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showEmptyMessage(String s) {
        stateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, s, null);
    }

    @Override
    public void showViewState(@NonNull StateFrameLayout.ViewState viewState) {
        stateLayout.showViewState(viewState);
        // Keeps the swipe spinner in step with the screen: it spins only while the state is
        // LOADING and stops for content, empty or error.
        mSwipeRefresh.setRefreshing(viewState == StateFrameLayout.ViewState.LOADING);
    }

    @Override
    public void showLoadMoreFail() {
        newsAdapter.loadMoreFail();
    }

    @Override
    public void appendItems(@NonNull List<NewsPageBean.NewsItemBean> newsItemBeans) {
        newsAdapter.addData(newsItemBeans);
        newsAdapter.loadMoreComplete();
    }

    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        // Injection must happen before the return, since it is what fills newsPresenter.
        NewsComponent.builder().appComponent(appComponent)
                .newsFragmentModuleBinder(new NewsFragmentModule.NewsFragmentModuleBinder(this))
                .build().inject(this);

        return newsPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.sh_news_fragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerView = new NewsHeaderView(requireContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.xtk_list_divider));
        recyclerView.addItemDecoration(divider);

        stateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                newsPresenter.refresh();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newsPresenter.refresh();
            }
        });
    }

    @Override
    public void showPage(@NonNull NewsPageBean newsPageBean) {

        newsAdapter = new NewsAdapter(newsPageBean.getList(), newsPageBean.getBasepath(), pageNavigator);
        // Each page gets a fresh adapter bound to the same RecyclerView, so the earlier list is
        // replaced, not merged.
        newsAdapter.bindToRecyclerView(recyclerView);
        newsAdapter.disableLoadMoreIfNotFullPage();
        newsAdapter.setEnableLoadMore(true);
        headerView.setData(newsPageBean, pageNavigator);
        // The reused header may still sit in the previous adapter's container, and an Android view
        // can have only one parent, so it is detached before being added again.
        if (headerView.getParent() != null) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        newsAdapter.removeAllHeaderView();
        newsAdapter.addHeaderView(headerView);
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                newsPresenter.loadNextPage();
            }
        }, recyclerView);
    }

    @Override
    public void showLoadMoreEnd() {
        newsAdapter.loadMoreEnd();
    }
}
