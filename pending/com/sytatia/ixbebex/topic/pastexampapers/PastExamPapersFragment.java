/*
 * Shows past exam paper units in an accordion-style expandable list, gating each open on VIP
 * permission and, for the first group only, on a share unlock. Data flows from
 * presenter.loadPapers to showTopicUnits, which runs again on local broadcasts, user or product
 * changes, a return from a test page and a successful share. The share path runs through
 * ShareDialogListener, ShareResultCallback and ShareRecordSubscriber, which read this fragment's
 * package-private fields and set needsExpand and pendingExpandGroup before reloading, so the
 * unlocked group opens once the new list arrives.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.IShareComponent;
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

/**
 * 历年真题页面
 */

public class PastExamPapersFragment extends BaseViewFragment
    implements PastExamPapersContract.PastExamPapersView {

  /**
   * Set only by the injection in onCreatePresenter; onCreateView, onStart and every listener rely
   * on it being set.
   */
  @Inject
  PastExamPapersPresenter presenter;

  @BindView(R.id.expandablelistview)
  ExpandListView mExpandableListView;

  @BindView(R.id.rl_notvip_tip)
  RelativeLayout mRlNotVipTip;

  @BindView(R.id.ll_pay)
  LinearLayout llPay;

  @BindView(R.id.scrollview)
  NestedScrollView scrollView;

  /**
   * Replaced by a new adapter on every showTopicUnits call and null until the first one, which the
   * expand listener checks.
   */
  private TopicUnitAdapter adapter;

  @Inject
  IAppInfoBridge appInfoBridge;

  @Inject
  IShareComponent shareComponent;

  @Inject
  IPageNavigator pageNavigator;

  Unbinder unbinder;

  /**
   * Set by ShareRecordSubscriber after a successful share and cleared by the next showTopicUnits,
   * which then expands pendingExpandGroup.
   */
  boolean needsExpand;

  int pendingExpandGroup = 0;

  /**
   * Set when a child click opens a test page; the page-destroy broadcast then reloads once and
   * clears it, so a broadcast without a prior test open reloads nothing.
   */
  private boolean pendingReload;

  public static PastExamPapersFragment newInstance() {
    Bundle args = new Bundle();
    PastExamPapersFragment fragment = new PastExamPapersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseFragmentPresenter onCreatePresenter(@NonNull AppComponent component) {
    // Builds the Dagger component with a module wrapping this fragment and injects presenter,
    // appInfoBridge, shareComponent and pageNavigator before returning the presenter.
    DaggerPastExamPapersComponent.builder()
        .appComponent(component)
        .pastExamPapersModule(new PastExamPapersComponent.PastExamPapersModule(this))
        .build().inject(this);
    return presenter;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Called on every onStart, not only the first one.
    presenter.observeVipPermission();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.sh_past_exam_papers_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Marks the presenter attached before the first load; onDestroyView reverses this.
    presenter.setDetached(false);
    presenter.loadPapers();
    registerReceivers();
    setupListeners();
    return view;
  }

  private void registerReceivers() {
    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
    // A resource change always reloads, while the page-destroy broadcast reloads only after a test
    // page was opened from this list.
    localBroadcastManager.registerReceiver(resourceChangeReceiver, new IntentFilter("topic_resource_change"));
    localBroadcastManager.registerReceiver(pageDestroyReceiver, new IntentFilter("topic_page_destroy"));
  }

  private void unregisterReceivers() {
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(resourceChangeReceiver);
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(pageDestroyReceiver);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound view fields, so code running after this point must not use
    // mExpandableListView or scrollView.
    unbinder.unbind();
    unregisterReceivers();

    presenter.setDetached(true);

  }

  private BroadcastReceiver resourceChangeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      presenter.loadPapers();
    }
  };

  private BroadcastReceiver pageDestroyReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (pendingReload) {
        presenter.loadPapers();
        pendingReload = false;
      }
    }
  };


  /**
   * Installs child, group and expand listeners; the expand listener collapses every other group,
   * so at most one group stays open.
   */
  private void setupListeners() {
    mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, int childPosition, long id) {


        // Non-VIP users get the upsell dialog, and closing it collapses the group that was opened;
        // returning false leaves the click unhandled.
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
        // Only group 0 can require a share unlock; other groups marked isNeedShare skip the
        // dialog.
        if (topicUnit.isNeedShare() && 0 == groupPosition) {//只在第一个分组上拦截
          showShareDialog(topicUnit, groupPosition);

          return false;
        }

        // Children are cast to TopicUnit.Test, whose id and name open the test page.
        TopicUnit.Test topic = (TopicUnit.Test) adapter.getChild(groupPosition, childPosition);
        AppComponent.obtain(requireContext()).getTopicDataBridge()
            .startVipTopicPage(requireContext(), topic.getId(), topic.getName(), topicUnit.getName());
        // Arms the next page-destroy broadcast to reload the list.
        pendingReload = true;
        TopicLibFragment.reportTopicListClick(requireContext(), "历年真题", topicUnit.getName(), topic.getName());
        return true;
      }
    });


    mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
        // Returns false on every path so the list still expands or collapses the group itself; the
        // dialogs shown here collapse it again when closed or cancelled.
        if (!appInfoBridge.getUserPermission().isTopicVip()) {
          final NotVipTipsDialogFragment dialogFragment = NotVipTipsDialogFragment.newInstance();
          getActivity().getSupportFragmentManager().b().h(dialogFragment, "dialog").n();

          dialogFragment.setListener(new NotVipTipsDialogFragment.CloseListener() {
            @Override
            public void close() {
              mExpandableListView.collapseGroup(groupPosition);
            }
          });
        } else {
          TopicUnit topicUnit = (TopicUnit) adapter.getGroup(groupPosition);
          if (topicUnit.isNeedShare() && 0 == groupPosition) {
            showShareDialog(topicUnit, groupPosition);
          }

        }
        return false;
      }
    });

    mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
      @Override
      public void onGroupExpand(int groupPosition) {
        // Null before the first showTopicUnits; expanding group 1 of 3 collapses groups 0 and 2.
        if (adapter != null) {
          for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (groupPosition != i) {
              mExpandableListView.collapseGroup(i);//展开一组时其它组折叠
            }
          }
        }
      }
    });
  }

  //分享文案弹窗
  private void showShareDialog(final TopicUnit mChapterName, final int groupPosition) {
    // Puts the unit's extName in place of the {1} placeholder, so an extName of X gives
    // 分享到X，解锁本套试题.
    String chapterName = mChapterName.getExtName();
    String message = "分享到{1}，解锁本套试题";
    message = message.replace("{1}", chapterName);
    // Cancel collapses the group, back or outside touch cannot dismiss the dialog, and Share hands
    // off to ShareDialogListener.
    new AlertDialog.Builder(getActivity())
        .setTitle("分享解锁")
        .setMessage(message)
        .setNegativeButton("取消",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int whichButton) {
                mExpandableListView.collapseGroup(groupPosition);
              }
            }
        )
        .setCancelable(false)
        .setPositiveButton("分享", new ShareDialogListener(this, mChapterName, groupPosition))
        .show();
  }

  /**
   * Shows the same non-VIP dialog as the list listeners but with no close listener, so no group is
   * collapsed afterwards.
   */
  @OnClick(R.id.ll_pay)
  public void llPayClick() {
    final NotVipTipsDialogFragment dialogFragment = NotVipTipsDialogFragment.newInstance();
    getActivity().getSupportFragmentManager().b().h(dialogFragment, "dialog").n();
  }

  /**
   * A presenter-requested expand opens groupPosition and scrolls; a pending share unlock then
   * expands pendingExpandGroup, which through the expand listener collapses whatever the first
   * step opened if it differs.
   */
  @Override
  public void showTopicUnits(List<TopicUnit> groups, boolean needsExpand, int groupPosition, int childPosition) {
    adapter = new TopicUnitAdapter(groups, appInfoBridge);
    mExpandableListView.setAdapter(adapter);
    if (needsExpand) {
      mExpandableListView.expandGroup(groupPosition);
      // Adds the two positions into one child index of the list, so group 1, child 2 scrolls to
      // index 3.
      scrollToGroup(groupPosition + childPosition);
    }
    if (this.needsExpand) {
      adapter.notifyDataSetChanged();
      this.needsExpand = false;
      mExpandableListView.expandGroup(pendingExpandGroup);
    }
  }

  /**
   * Posted so it runs after the new adapter has been laid out; getChildAt counts only the child
   * views currently attached, and a missing view or an unbound list ends the run without
   * scrolling.
   */
  private void scrollToGroup(final int groupPosition) {
    mExpandableListView.post(new Runnable() {
      @Override
      public void run() {
        ExpandableListView listView = mExpandableListView;
        if(listView == null) return;
        View childAt = listView.getChildAt(groupPosition);
        if(childAt == null) {
          return;
        }
        int[] location = new int[2];
        int[] listLocation = new int[2];
        childAt.getLocationOnScreen(location);
        mExpandableListView.getLocationInWindow(listLocation);
        // Scrolls the outer NestedScrollView by the item's vertical distance below the list top,
        // so an item at y 900 with the list at y 200 gives 700.
        int offset = -(listLocation[1] - location[1]);
        scrollView.scrollTo(0, offset);
      }
    });
  }

  @Override
  public void onUserProductChanged() {
    presenter.loadPapers();
  }

  @Override
  public void setNotVipTipVisible(boolean visiable) {
    // true hides the tip view and false shows it.
    mRlNotVipTip.setVisibility(visiable ? View.GONE : View.VISIBLE);
  }
}
