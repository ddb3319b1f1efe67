/*
 * Shows the practice-test units in an expandable list inside a scroll view, keeping at most one
 * group open and scrolling to the latest answered test after each load. The presenter loads data
 * when the view is created, when a resource-change broadcast arrives, and once when a page-destroy
 * broadcast follows opening a test. Non-VIP users get a dialog instead of the test page, and its
 * close collapses the group. onCreateView and onDestroyView bracket the view bindings, the
 * receivers and the presenter's detached flag, so posted results stop reaching the view once it is
 * gone.
 */
package com.sytatia.ixbebex.topic.practicetest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.topicentity.TopicUnit;
import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.topic.TopicLibFragment;
import com.sytatia.ixbebex.topic.adapter.TopicUnitAdapter;
import com.sytatia.ixbebex.view.ExpandListView;
import com.sytatia.ixbebex.view.NotVipTipsDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class PracticeTestFragment extends BaseViewFragment implements PracticeTestContract.PracticeTestView {

    @Inject
    PracticeTestPresenter presenter;

    @BindView(R.id.expandablelistview)
    ExpandListView mExpandableListView;
    @BindView(R.id.rl_notvip_tip)
    RelativeLayout mRlNotvipTip;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @Inject
    IAppInfoBridge appInfoBridge;

    @Inject
    IPageNavigator iPageNavigator;

    Unbinder unbinder;

    /**
     * Set after a test page is opened and cleared after the next page-destroy broadcast, so only
     * that one broadcast triggers a reload.
     */
    private boolean pendingReload;

    private TopicUnitAdapter adapter;

    /**
     * Reloads on every resource-change broadcast while registered.
     */
    private BroadcastReceiver resourceChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadPapers();
        }
    };

    /**
     * Ignores page-destroy broadcasts unless a test was opened from here since the last reload.
     */
    private BroadcastReceiver pageDestroyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(pendingReload){
                presenter.loadPapers();
                pendingReload = false;
            }
        }
    };

    private void setupListeners() {
        //设置item子条目点击事件
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, int childPosition, long id) {
                // Non-VIP users get the dialog; closing it collapses the group they tapped into,
                // and returning false leaves the click unhandled.
                if (!appInfoBridge.getUserPermission().isTopicVip()) {
                    final NotVipTipsDialogFragment dialogFragment = NotVipTipsDialogFragment.newInstance();
                    getActivity().getSupportFragmentManager().b().h(dialogFragment, "dialog").n();
                    dialogFragment.setListener(new NotVipTipsDialogFragment.CloseListener() {
                        @Override
                        public void close() {
                            mExpandableListView.collapseGroup(groupPosition);
                        }
                    });
                    return false;
                }

                TopicUnit topicUnit = (TopicUnit) adapter.getGroup(groupPosition);
                TopicUnit.Test test = (TopicUnit.Test) adapter.getChild(groupPosition, childPosition);

                // Opens the test page with its id, its name and its unit name, then marks a reload
                // as pending for when that page is destroyed.
                AppComponent.obtain(requireContext()).getTopicDataBridge().startVipTopicPage(requireContext(), test.getId(), test.getName(), topicUnit.getName());
                pendingReload = true;
                TopicLibFragment.reportTopicListClick(requireContext(), "模拟考试", topicUnit.getName(), test.getName());

                return true;
            }
        });

        //设置父条目点击事件
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
                //判断是否vip
                if (!appInfoBridge.getUserPermission().isTopicVip()) {
                    // Returning false in both branches lets the group still expand for non-VIP
                    // users; the dialog's close listener collapses it again.
                    if (!appInfoBridge.getUserPermission().isTopicVip()) {
                        final NotVipTipsDialogFragment dialogFragment = NotVipTipsDialogFragment.newInstance();
                        getActivity().getSupportFragmentManager().b().h(dialogFragment, "dialog").n();
                        dialogFragment.setListener(new NotVipTipsDialogFragment.CloseListener() {
                            @Override
                            public void close() {
                                mExpandableListView.collapseGroup(groupPosition);
                            }
                        });
                    }
                    return false;
                }

                return false;
            }
        });
        //展开一组时收起其他组
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group, so at most one stays expanded; skipped before the
                // first adapter is set.
                if(adapter != null){
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                    //如果组不等于点击的那一组
                    if (groupPosition != i) {
                    //设置组不展开
                    mExpandableListView.collapseGroup(i);
                }
            }
        }
    }
    });
    }

    public static PracticeTestFragment newInstance() {
        // Starts with an empty arguments Bundle; nothing is read from it.
        Bundle args = new Bundle();
        PracticeTestFragment fragment = new PracticeTestFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void registerReceivers(){
        LocalBroadcastManager mInstance = LocalBroadcastManager.getInstance(requireContext());
        // Registered in onCreateView and unregistered in onDestroyView, so reloads only arrive
        // while the views are bound.
        mInstance.registerReceiver(resourceChangeReceiver, new IntentFilter("topic_resource_change"));
        mInstance.registerReceiver(pageDestroyReceiver, new IntentFilter("topic_page_destroy"));
    }

    private void scrollToGroup(final int groupPosition) {
        // Posted so the offsets are read after the list has laid out its new rows.
        mExpandableListView.post(new Runnable() {
            @Override
            public void run() {
                // The view may have been unbound before this runs.
                if (mExpandableListView == null) {
                    return;
                }
                // getChildAt indexes visible rows, so a row that is not laid out returns null and
                // no scroll happens.
                View view = mExpandableListView.getChildAt(groupPosition);
                if (view == null) {
                    return;
                }
                int[] viewLocation = new int[2];
                int[] fatherLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                mExpandableListView.getLocationInWindow(fatherLocation);
                // Distance from the list's top to the row: list at y=200 and row at y=650 gives
                // y=-450, so the scroll view moves to 450.
                int y = fatherLocation[1] - viewLocation[1];
                scrollView.scrollTo(0, -y);
            }
        });
    }

    private void unregisterReceivers(){
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resourceChangeReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(pageDestroyReceiver);
    }

    @Override
    public void showTopicUnits(List<TopicUnit> pastExamPakers, boolean isFinish, int group, int child) {
        // A new adapter is built for every load, and the field is updated so the click and expand
        // listeners read the current data.
        TopicUnitAdapter adapter = new TopicUnitAdapter(pastExamPakers, appInfoBridge);
        this.adapter = adapter;
        mExpandableListView.setAdapter(adapter);

        // Without a latest record the list stays collapsed and unscrolled.
        if (!isFinish) {
            return;
        }

        // Expanding fires the expand listener, which collapses any other group; the scroll then
        // uses row group + child, e.g. group 2, child 1 gives row 3.
        mExpandableListView.expandGroup(group);

        //根据实际的控件移动距离 scrollto方法瞬移
        scrollToGroup(group + child);

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reloadData() {
        presenter.loadPapers();
    }

    @Override
    public void setNotVipTipVisible(boolean visible) {
        // Receives isTopicVip from the presenter, so true hides the banner and false shows it.
        mRlNotvipTip.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ll_pay)
    public void llPayClick() {
        // Shows the same dialog as the list clicks, but with no close listener.
        final NotVipTipsDialogFragment dialogFragment = NotVipTipsDialogFragment.newInstance();
        getActivity().getSupportFragmentManager().b().h(dialogFragment, "dialog").n();
    }

    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        // Dagger fills this fragment's injected fields, including presenter, before it is returned
        // to the base class.
        DaggerPracticeTestComponent.builder().appComponent(appComponent).practiceTestModule(new PracticeTestComponent.PracticeTestModule(this)).build().inject(this);
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.sh_practice_test_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootview);
        // Cleared before loadPapers so the result posted by that load reaches this new view.
        presenter.setDetached(false);
        presenter.loadPapers();
        registerReceivers();
        setupListeners();
        return rootview;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unregisterReceivers();
        // Set after unbinding so any load still in flight skips the view whose fields are now
        // null.
        presenter.setDetached(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each start adds another permission subscription to the
        // presenter.
        presenter.observeVipPermission();
    }
}
