/*
 * Shows the user's orders in an expandable list that can be pulled to refresh or reloaded from the
 * error or empty view. Each load fetches the order response and flattens it into single orders. It
 * prefixes each order's exchange image with the response's base path and attaches a tracking query
 * result. The orders are then collected on the main thread into a list that the adapter also
 * holds. The subscriber clears that list when it starts and updates the screen only when the load
 * completes or fails.
 */
package com.tellenix.ixbebex.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.StuffOrderBean;
import com.tellenix.bean.bookorder.KdTraceQueryRsp;
import com.tellenix.global.AppGlobal;
import com.tellenix.net.services.ApiService;
import com.tellenix.net.services.TraceQueryApi;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.util.CollectionUtils;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.OrderActionListener;
import subscriber.BaseSubscriber;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 订单列表
 */
public class StuffOrderFragment extends BaseFragment implements OrderActionListener<StuffOrderBean.BookOrderBean> {
    public final static String TAG = "StuffOrderFragment";
    /**
     * Not bound by ButterKnife: onCreateView looks it up inside the swipe layout, so the binding's
     * unbind leaves this field set.
     */
    ExpandableListView expandableListView;
    @BindView(R.id.changingfaces_stufforder)
    StateFrameLayout mChangingfacesStufforder;
    /* SwipeRefreshLayout */
    @BindView(R.id.swipe_refresh)
    BaseSwipeRefreshLayout mSwipeRefresh;
    private Unbinder unbinder;
    /**
     * The concatMap step writes this for each response, and the map step that follows reads it for
     * that response's orders.
     */
    private String basePath;
    private List<StuffOrderBean.BookOrderBean> bookOrders = new ArrayList<>();
    /**
     * The adapter is given this same list instance, and the loader's subscriber fills it, so the
     * adapter starts out holding this field's object.
     */
    private final StuffOrderAdapter adapter = new StuffOrderAdapter(bookOrders);

    /**
     * The arguments bundle is empty; nothing reads from it.
     */
    public static StuffOrderFragment newInstance() {
        Bundle args = new Bundle();

        StuffOrderFragment fragment = new StuffOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * OrderActionListener 回调，切换分组的展开状态
     */
    @Override
    public void toggleGroupExpansion(StuffOrderBean.BookOrderBean bean, int groupPosition, int childPosition) {
        // The adapter calls this through OrderActionListener. Only the group position is used; the
        // bean and child position are ignored, and expanding passes true to animate.
        if (expandableListView.isGroupExpanded(groupPosition)) {
            expandableListView.collapseGroup(groupPosition);//折叠
        } else {
            expandableListView.expandGroup(groupPosition, true);//展开
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stufforder, container, false);
        unbinder = ButterKnife.bind(this, view);
        expandableListView = mSwipeRefresh.findViewById(R.id.expandablelistview);
        // Pull-to-refresh reloads without changing the state view, because the swipe spinner
        // already shows progress; doOnTerminate turns the spinner off.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }
        });

        adapter.setActionListener(this);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click to ExpandableListView's default handling, which
                // expands or collapses the group.
                return false;
            }
        });

        mChangingfacesStufforder.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(final View v) {
                // This reload has no swipe spinner, so the loading view is shown before loading
                // starts.
                mChangingfacesStufforder.showLoadingView();
                loadOrders();
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a load still running then finds a null swipe layout, which
        // doOnTerminate checks for.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs here, after onCreateView has bound the views and attached the
        // adapter that the subscriber updates.
        loadOrders();
    }

    /**
     * 获取订单数据
     */
    private void loadOrders() {

        // The session id and product type are read again on every load, including refreshes.
        String userId = AppGlobal.getUserManager().getSessionId();
        String productType = AppGlobal.getAppConfig().getProductType();

        Subscription subscription = ApiService.getInstance().getStuffOrders(productType, userId)
                .concatMap(new Func1<StuffOrderBean, Observable<StuffOrderBean.BookOrderBean>>() {
                    @Override
                    public Observable<StuffOrderBean.BookOrderBean> call(StuffOrderBean stuffOrderBean) {
                        basePath = stuffOrderBean.getBasepath();
                        return Observable.from(stuffOrderBean.getList());
                    }
                })
                .map(new Func1<StuffOrderBean.BookOrderBean, StuffOrderBean.BookOrderBean>() {
                    @Override
                    public StuffOrderBean.BookOrderBean call(StuffOrderBean.BookOrderBean bookOrderBean) {
                        // Example: base path "img/" and exchange image "a.png" give "img/a.png".
                        // The bean is changed in place.
                        bookOrderBean.setExchangeImg(basePath + bookOrderBean.getExchangeImg());
                        String logisticCode = bookOrderBean.getLogisticCode();
                        String logisticNo = bookOrderBean.getLogisticNo();
                        // Each order gets its own trace query, made in turn as the map step
                        // receives it; the result may be null.
                        KdTraceQueryRsp traceQueryRsp = TraceQueryApi.queryTrace(logisticNo);
                        // Reversal happens only when the query succeeded and the first log has at
                        // least one trace. For example, traces [t1, t2, t3] become [t3, t2, t1] in
                        // the same list.
                        if (traceQueryRsp != null && traceQueryRsp.getResult()
                                && !CollectionUtils.isEmpty(traceQueryRsp.getTraceLogs())
                                && !CollectionUtils.isEmpty(traceQueryRsp.getTraceLogs().get(0).getTraces().getTrace())
                        ) {
                            //翻转第一条物流记录中轨迹的顺序
                            Collections.reverse(traceQueryRsp.getTraceLogs().get(0).getTraces().getTrace());
                        }
                        // The value returned by this setter is what reaches onNext.
                        return bookOrderBean.setKdTraceQueryRsp(traceQueryRsp);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread after completion or error; the null check covers
                        // a view that was unbound before the load ended.
                        if (mSwipeRefresh != null) mSwipeRefresh.setRefreshing(false);
                    }
                }).subscribe(new BaseSubscriber<StuffOrderBean.BookOrderBean>() {
                    @Override
                    public void onCompleted() {
                        // The screen is updated only here: an empty result shows the empty state,
                        // and otherwise the content view is shown and the adapter gets the list.
                        if (CollectionUtils.isEmpty(bookOrders)) {
                            mChangingfacesStufforder.showViewState(StateFrameLayout.ViewState.EMPTY, "暂无订单", null);
                        } else {
                            mChangingfacesStufforder.showContentView();
                            adapter.setData(bookOrders);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The state view switches to the network error screen, whose reload calls
                        // loadOrders again.
                        mChangingfacesStufforder.showNetErrorView();
                    }

                    @Override
                    public void onNext(StuffOrderBean.BookOrderBean bookOrderBean) {
                        bookOrders.add(bookOrderBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Clearing when the subscription starts makes each load replace the
                        // previous orders instead of appending to them.
                        bookOrders.clear();
                    }
                });
        getSubscriptions().add(subscription);

    }

}
