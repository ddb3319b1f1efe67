/*
 * Shows course orders in a pull-to-refresh list whose data and loading state come from a
 * CourseOrderViewModel shared at activity scope. onAttach sets the view model up with the service,
 * user name and product type before onCreateView wires the listeners and onViewCreated starts the
 * first refresh. The fragment observes two LiveData streams: one drives the state view and the
 * swipe spinner, and the other replaces the adapter's header and items. Tapping an item child
 * opens the course detail for that item's price id.
 */
package com.tellenix.ixbebex.order.courseorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.services.ApiService;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class CourseOrderFragment extends BaseFragment {

    @BindView(R.id.state_layout)
    StateFrameLayout mStateFramLayout;


    /* SwipeRefreshLayout */
    @BindView(R.id.swipe_refresh)
    BaseSwipeRefreshLayout mSwipeRefresh;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CourseOrderViewModel viewModel;

    Unbinder unbinder;

    private CourseOrderAdapter adapter = new CourseOrderAdapter();

    public static CourseOrderFragment newInstance() {
        Bundle args = new Bundle();

        CourseOrderFragment fragment = new CourseOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is scoped to the activity, so any fragment of the same activity that asks
        // for this class gets the same instance and its data.
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseOrderViewModel.class);
        viewModel.attachService(ApiService.getInstance());
        IAppInfoBridge appInfoBridge = AppComponent.obtain(requireContext()).getAppInfoBridge();
        viewModel.init(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes every time the view is created, even when the view is rebuilt while the view
        // model already holds data.
        viewModel.refresh();
    }

    private void initListeners() {

        // Both the state view's reload and pull-to-refresh call refresh; the spinner is then set
        // from stateLiveData, not here.
        mStateFramLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                viewModel.refresh();
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A new adapter is created and bound each time the view is created, so it stays tied to
        // the current RecyclerView.
        adapter = new CourseOrderAdapter();
        adapter.bindToRecyclerView(recyclerView);

        // Observed with the fragment as lifecycle owner. The spinner stays on only while the state
        // is LOADING; any other state, such as an error with its message in second, turns it off.
        viewModel.stateLiveData.observe(this, new Observer<Pair<StateFrameLayout.ViewState, String>>() {
            @Override
            public void onChanged(@Nullable Pair<StateFrameLayout.ViewState, String> pair) {
                if (pair == null || pair.first == null) {
                    return;
                }
                mStateFramLayout.showViewState(pair.first, pair.second, null);
                mSwipeRefresh.setRefreshing(pair.first == StateFrameLayout.ViewState.LOADING);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's adapter field, because the listener's own adapter
                // parameter hides it. The item's price id, converted to text, selects the detail
                // page.
                VideoHomePageBean.VipsBean data = CourseOrderFragment.this.adapter.getData().get(position);
                String priceId = String.valueOf(data.getPrice().getId());
                AppComponent.obtain(requireContext()).getPageNavigator().startVipCourseDetail(requireContext(), priceId, null, null);
            }
        });

        viewModel.dataLiveData.observe(this, new Observer<CourseOrderUiState>() {
            @Override
            public void onChanged(@Nullable CourseOrderUiState state) {
                // Header and items are replaced together on each update, and setNewData swaps in
                // the whole list instead of appending.
                adapter.setHeader(state.header);
                adapter.setNewData(state.items);
            }
        });
    }
}
