/*
 * Shows the open-class catalogue as two linked lists: class groups on the left and the chapters of
 * the chosen group on the right. onCreate binds the views, wires the listeners, starts a load in
 * OpenClassViewModel and then observes its three LiveData streams. Loaded data is kept in
 * classBean and pushed into both adapters. Tapping a class swaps the right list, tapping a chapter
 * opens VideoClassActivity, and the toolbar menu opens settings.
 */
package com.tellenix.ixbebex.course.openclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;
import com.sytatia.escode.R;

@Route(path = "/course/open_class", name = "公开课", extras = 1)
public class OpenClassActivity extends BaseActivity2 {
    final OpenClassLeftAdapter leftAdapter = new OpenClassLeftAdapter();
    final OpenClassRightAdapter rightAdapter = new OpenClassRightAdapter();
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.left_recyclerView)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView mRightRecyclerView;
    private IPageNavigator pageNavigator;
    private IAppInfoBridge appInfoBridge;
    private OpenClassViewModel viewModel;
    /**
     * Both indexes start at 0, so showData selects the first class and its first chapter unless
     * selectionLiveData has delivered other values.
     */
    private int leftSelectedIndex;
    private int rightSelectedIndex;
    /**
     * Written by the classLiveData observer before showData runs, and read by the left-list click
     * handler to find the tapped class's chapters.
     */
    private volatile OpenClassBean classBean;

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is started, and a value
     * set before registration is still delivered once observing begins.
     */
    private void observeViewModel() {
        viewModel.classLiveData.observe(this,
                new Observer<OpenClassBean>() {
                    @Override
                    public void onChanged(OpenClassBean openClassBean) {
                        classBean = openClassBean;
                        showData(openClassBean);
                    }
                });
        viewModel.stateLiveData.observe(this,
                new Observer<Pair<StateFrameLayout.ViewState, String>>() {
                    @Override
                    public void onChanged(Pair<StateFrameLayout.ViewState, String> viewStateStringPair) {
                        // LOADING always carries "", so it shows the bare state; the empty-state
                        // updates carry a message, which is shown with the state.
                        if (TextUtils.isEmpty(viewStateStringPair.second)) {
                            mStateLayout.showViewState(viewStateStringPair.first);
                        } else {
                            mStateLayout.showViewState(viewStateStringPair.first, viewStateStringPair.second.toString(), null);
                        }
                    }
                });
        viewModel.selectionLiveData.observe(this,
                new Observer<Pair<Integer, Integer>>() {
                    @Override
                    public void onChanged(Pair<Integer, Integer> integerIntegerPair) {
                        leftSelectedIndex = integerIntegerPair.first;
                        rightSelectedIndex = integerIntegerPair.second;
                    }
                });
    }

    /**
     * Only reached with a non-empty class list and code "200", because the ViewModel sends the
     * empty state otherwise; leftSelectedIndex must still fall inside that list.
     */
    private void showData(OpenClassBean openClassBean) {
        mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
        leftAdapter.setNewData(openClassBean.classes);
        // getRightListFromLeft also clears isSelect on the chapters of every other class.
        rightAdapter.setNewData(openClassBean.getRightListFromLeft(openClassBean.classes.get(leftSelectedIndex).classId));
        refreshSelection();
    }

    /**
     * refreshSelection must run after both setNewData calls because it marks items in the
     * adapters' new data; selectChapter also sets isLast, so the chosen chapter shows its continue
     * label when it has play info.
     */
    private void refreshSelection() {
        mLeftRecyclerView.scrollToPosition(leftSelectedIndex);
        mRightRecyclerView.scrollToPosition(rightSelectedIndex);
        OpenClassBean.ClassBean classBean = leftAdapter.getData().get(leftSelectedIndex);
        leftAdapter.selectItem(leftSelectedIndex);
        mRightRecyclerView.setVisibility(View.VISIBLE);
        rightAdapter.selectChapter(rightSelectedIndex);
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, OpenClassActivity.class);
        context.startActivity(intent);
    }

    private void initView() {

        // Every menu item opens settings, because the listener never checks which item was tapped.
        mToolBar.inflateMenu(R.menu.course_menu_download);
        // 顶部菜单设置
        mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                pageNavigator.openSettings(OpenClassActivity.this);
                return true;
            }
        });
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Reload repeats the same request, which sets the state back to LOADING first.
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                viewModel.loadData(false);
            }
        });
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLeftRecyclerView.setAdapter(leftAdapter);
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRightRecyclerView.setAdapter(rightAdapter);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OpenClassBean.ClassBean classBean = leftAdapter.getData().get(i);
                leftAdapter.selectItem(i);
                //清除右侧课程列表的选择状态
                rightAdapter.clearSelection();
                // clearSelection only resets the outgoing chapters and does not redraw, so this
                // setNewData call is what refreshes the list. The same index i is used for
                // leftAdapter data and classBean.classes.
                rightAdapter.setNewData(
                        OpenClassActivity.this.classBean.getRightListFromLeft(OpenClassActivity.this.classBean.classes.get(i).classId)
                );
            }
        });
        // The chapter's classId and className were copied from its class by the ViewModel, so the
        // video page gets the group the chapter sits under.
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OpenClassBean.ClassBean.ChaptersBean classInfo = rightAdapter.getData().get(i);
                VideoClassActivity.start(OpenClassActivity.this, String.valueOf(classInfo.classId), classInfo.className, String.valueOf(classInfo.chapterId), 1);
                rightAdapter.selectChapter(i);
            }
        });

    }

    /**
     * The layout must be set before ButterKnife binds, and the views bound before initView uses
     * them. Observing after loadData still shows LOADING, because LiveData hands its latest value
     * to a new observer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openclass);
        ButterKnife.bind(this);
        pageNavigator = AppComponent.obtain(this).getPageNavigator();
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        initView();
        viewModel = ViewModelProviders.of(this).get(OpenClassViewModel.class);
        viewModel.loadData(false);
        observeViewModel();
    }

}
