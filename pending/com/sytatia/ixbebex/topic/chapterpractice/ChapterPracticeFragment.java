/*
 * Shows chapter practice as an expandable list of topic units, each unit being a group of
 * chapters. Clicking a chapter opens the free topic page, unless the user is not a topic VIP and
 * the group needs sharing; in that case a share dialog or a follow flow runs first. A successful
 * unlock records a share count, sets pendingShareRefresh and pendingExpandGroup, and reloads
 * chapters, so the next showTopicUnits re-expands that group. Cancel and failure paths collapse
 * the group again. Two local broadcasts trigger reloads, and only one group stays expanded at a
 * time.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.IShareComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.topicentity.TopicUnit;
import com.tellenix.contract.util.ToastUtil;
import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.topic.TopicLibFragment;
import com.sytatia.ixbebex.topic.adapter.ChapterExpandableAdapter;
import com.sytatia.ixbebex.view.ExpandListView;
import com.sytatia.ixbebex.view.GzhTipsDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class ChapterPracticeFragment extends BaseViewFragment implements ChapterPracticeContract.ChapterPracticeView {
    private static final String TAG = "ChapterPracticeFragment";


    @Inject
    ChapterPracticePresenter presenter;
    @Inject
    IAppInfoBridge appInfoBridge;
    @Inject
    IPageNavigator pageNavigator;
    @Inject
    IShareComponent shareComponent;

    /**
     * These are set just before loadChapters after an unlock and consumed once by showTopicUnits,
     * which expands pendingExpandGroup and clears the flag. They are also written from
     * UploadRecordSubscriber.
     */
    boolean pendingShareRefresh;
    int pendingExpandGroup = 0;

    @BindView(R.id.expandablelistview)
    ExpandListView mExpandableListView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    private ChapterExpandableAdapter adapter;

    /**
     * Written by ShareDialogListener as "chapterid" plus the unit id. onDestroyView uses it to
     * unregister the share callback, and it is still null if no share was started.
     */
    String shareKey;
    /**
     * Set after a chapter page is opened, so that only the next "topic_page_destroy" broadcast
     * triggers a reload, and that reload happens once.
     */
    private boolean returnedFromTopicPage;
    Unbinder unbinder;


    /**
     * Reloads the chapter list on every "topic_resource_change" broadcast.
     */
    private BroadcastReceiver resourceChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadChapters();
        }
    };
    private BroadcastReceiver pageDestroyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (returnedFromTopicPage) {
                presenter.loadChapters();
                returnedFromTopicPage = false;
            }
        }
    };


    private void initListeners() {

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                TopicUnit group = (TopicUnit) adapter.getGroup(groupPosition);


                // Non-VIP users clicking a chapter in a share-required group get the share flow
                // instead of the chapter page, and the click returns false, which leaves it
                // unhandled.
                if (!appInfoBridge.getUserPermission().isTopicVip()) {
                    if (group.isNeedShare()) {
                        handleShareRequirement(group, groupPosition);
                        return false;
                    }
                }


                TopicUnit.TopicChapter chapter = (TopicUnit.TopicChapter) adapter.getChild(groupPosition, childPosition);
                AppComponent.obtain(requireContext()).getTopicDataBridge().startFreeTopicPage(requireContext(), chapter.getId(), chapter.getName(), chapter.getParentName());
                // Set after the page starts, so that its later destroy broadcast reloads the list,
                // for example to refresh progress.
                returnedFromTopicPage = true;

                TopicLibFragment.reportTopicListClick(requireContext(), "章节练习", chapter.getParentName(), chapter.getName());
                return true;
            }
        });

        // Every group click goes through the share check, which does nothing for VIP users or
        // groups that need no share. Returning false lets the list perform its normal expand or
        // collapse, so the group opens behind any dialog and the cancel paths collapse it again.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                TopicUnit group = (TopicUnit) adapter.getGroup(groupPosition);
                handleShareRequirement(group, groupPosition);
                return false;
            }
        });

        // Keeps the list to a single open group. With 4 groups, expanding group 2 collapses groups
        // 0, 1 and 3.
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {


                if (adapter != null) {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (groupPosition != i) {
                            mExpandableListView.collapseGroup(i);
                        }
                    }
                }

            }
        });

    }


    public static ChapterPracticeFragment newInstance() {
        Bundle args = new Bundle();
        ChapterPracticeFragment fragment = new ChapterPracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The unit's getGongzhonghao() text is copied to the clipboard before the dialog appears. The
     * dialog is not cancelable, so one of its two buttons must be pressed.
     */
    private void showFollowGzhDialog(TopicUnit topicUnit, int position) {

        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, topicUnit.getGongzhonghao()));

        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle("关注公众号解锁")
                .setMessage("官方微信号,已复制到剪切板,请打开微信查找公众号")
                .setPositiveButton("打开微信", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The target app's launcher activity is started by explicit component in a
                        // new task. The share count and follow record are written only if
                        // startActivity does not throw, because they follow it inside the try
                        // block.
                        try {
                            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(componentName);
                            startActivity(intent);


                            shareComponent.plusShareCount(getContext(), appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType(), String.valueOf(topicUnit.getId()));
                            shareComponent.saveFollowGongzhongHaoRecord(getContext(), appInfoBridge.getUserInfo().getUsername());
                            // This mirrors the share success path: the next list render re-expands
                            // this group.
                            pendingShareRefresh = true;
                            pendingExpandGroup = position;
                            presenter.loadChapters();


                        } catch (Exception e) {

                            ToastUtil.show(requireContext(), "打开微信失败", true);
                            mExpandableListView.collapseGroup(position);
                        }


                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mExpandableListView.collapseGroup(position);
                    }
                })
                .show();
    }


    /**
     * These registrations are paired with unregisterReceivers in onDestroyView. Both use the
     * app-local broadcast manager.
     */
    private void registerReceivers() {

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(resourceChangeReceiver, new IntentFilter("topic_resource_change"));

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(pageDestroyReceiver, new IntentFilter("topic_page_destroy"));
    }

    /**
     * The scroll is posted so that it runs after the list has laid out its children. It quietly
     * does nothing if the views were unbound by then or if no child exists at that index.
     */
    private void scrollToGroup(int position) {
        mExpandableListView.post(new Runnable() {
            @Override
            public void run() {


                ExpandableListView listView = mExpandableListView;
                if (listView == null) return;
                View view = listView.getChildAt(position);
                if (view == null) return;
                int[] intArray = new int[2];
                int[] intArrayWindow = new int[2];
                view.getLocationOnScreen(intArray);
                mExpandableListView.getLocationInWindow(intArrayWindow);
                // The offset is the child's screen Y minus the list's window Y. A list at 200 with
                // the child at 500 scrolls the outer scroll view to 300.
                int y = -(intArrayWindow[1] - intArray[1]);

                scrollView.scrollTo(0, y);

            }
        });
    }

    /**
     * The dialog message inserts getExtName() in place of "{1}". Cancel collapses the group, and
     * Share is handled by ShareDialogListener for this unit and position.
     */
    private void showShareDialog(TopicUnit topicUnit, final int position) {

        String name = topicUnit.getExtName();
        new AlertDialog.Builder(getActivity())
                .setTitle("分享解锁")
                .setMessage("分享到{1}，解锁本套试题".replace("{1}", name))
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mExpandableListView.collapseGroup(position);
                    }
                }).setCancelable(false)
                .setPositiveButton("分享", new ShareDialogListener(this, topicUnit, position))
                .show();
    }

    /**
     * This does nothing for VIP users or units that need no share. Share type 1 goes to the follow
     * flow, and type 0 or any other value shows the share dialog.
     */
    private void handleShareRequirement(TopicUnit topicUnit, int position) {

        if (!appInfoBridge.getUserPermission().isTopicVip()) {
            if (topicUnit.isNeedShare()) {


                int shareType = topicUnit.getSharetype();

                if (shareType == 0) {
                    //分享
                    showShareDialog(topicUnit, position);
                } else if (shareType == 1) {

                    handleGzhFollow(topicUnit, position);

                } else {
                    //分享
                    showShareDialog(topicUnit, position);
                }
                return;
            }
        }

    }

    /**
     * If a follow record already exists for this username, the share dialog is shown instead.
     * Otherwise a tips dialog opens: dismissing or closing it collapses the group, and confirming
     * leads to the follow dialog.
     */
    private void handleGzhFollow(TopicUnit topicUnit, int position) {
        //是否已经关注
        boolean followGzh = shareComponent.getFollowGongzhongHaoRecord(requireContext(), appInfoBridge.getUserInfo().getUsername());
        if (!followGzh) {
            final GzhTipsDialogFragment dialog = GzhTipsDialogFragment.newInstance();

            getActivity().getSupportFragmentManager().b().h(dialog, "gongzhonghao").n();

            dialog.setListener(new GzhTipsDialogFragment.TipsActionListener() {
                @Override
                public void onDismissed() {
                    mExpandableListView.collapseGroup(position);
                }

                @Override
                public void onConfirm() {
                    showFollowGzhDialog(topicUnit, position);
                }

                @Override
                public void close() {
                    mExpandableListView.collapseGroup(position);
                }
            });
        } else { // 已关注

            showShareDialog(topicUnit, position);
        }
    }

    @Override
    public void reload() {
        presenter.loadChapters();
    }

    @Override
    public void showState(StateFrameLayout.ViewState state) {

    }

    /**
     * A new adapter is built on every call, which resets any expanded groups. The pending group
     * from an unlock is re-expanded once, and then isCollapse expands position and scrolls. For
     * example, position 2 with y 1 calls scrollToGroup(3).
     */
    @Override
    public void showTopicUnits(List<TopicUnit> topicUnitList, boolean isCollapse, int position, int y) {
        adapter = new ChapterExpandableAdapter(topicUnitList, appInfoBridge);
        mExpandableListView.setAdapter(adapter);
        if (pendingShareRefresh) {
            adapter.notifyDataSetChanged();
            pendingShareRefresh = false;
            mExpandableListView.expandGroup(pendingExpandGroup);
        }
        if (isCollapse) {
            mExpandableListView.expandGroup(position);
            scrollToGroup(position + y);
        }
    }

    @Override
    protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent appComponent) {
        ChapterPracticeComponent.builder()
                .appComponent(appComponent)
                .chapterPracticeViewModule(new ChapterPracticeViewModule(this))
                .build()
                .inject(this);
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sh_chapter_practice_fragment, container, false);
        // Views are bound before loadChapters and initListeners, because both reach the bound
        // list.
        unbinder = ButterKnife.bind(this, view);
        presenter.loadChapters();
        initListeners();

        registerReceivers();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Teardown order: views are unbound, the share callback registered under shareKey is
        // dropped, the receivers are unregistered, and the presenter is marked released.
        super.onDestroyView();
        unbinder.unbind();
        shareComponent.unRegisterCallback(getContext(), shareKey);
        unregisterReceivers();
        presenter.setReleased(true);
    }

    private void unregisterReceivers() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resourceChangeReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(pageDestroyReceiver);
    }
}
