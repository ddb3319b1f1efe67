/*
 * Loads the signed-in user's invitation list and shows it with a head count, a cash total and a
 * list. onCreate binds the views and reads the username, then starts loadInviteDetail.
 * loadInviteDetail switches the state layout to LOADING and then to CONTENT, OTHER_ERROR or
 * NET_ERROR as the request resolves. Only a non-null response whose code is "200" reaches
 * showInviteDetail.
 */
package com.tellenix.ixbebex.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.bean.InviteDetialBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.R;

import api.RetrofitFactory;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 邀请好友详情页面
 */
public class InviteDetialActivity extends BaseActivity2 {

    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.state_frame_layout)
    StateFrameLayout stateFramelayout;
    /**
     * Created with the activity, but only attached to recyclerView at the end of onCreate.
     */
    InviteDetailAdapter friendsAdapter = new InviteDetailAdapter();
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onCreate before the first load, and sent with every request, including reloads.
     */
    private String username;

    private void showInviteDetail(InviteDetialBean bean) {
        // Both the count and the cash figure come from the list size, at five per entry. For
        // example, three entries show "3人" and "￥15".
        tvPeopleNum.setText(bean.pageInfo.size() + "人");
        tvCash.setText("￥" + bean.pageInfo.size() * 5);
        friendsAdapter.setNewData(bean.pageInfo);

    }

    private void loadInviteDetail() {
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        Subscription subscription = RetrofitFactory.createDoubtApi().getInvitation(username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteDetialBean -> {

                    // A null body or any code other than "200" shows OTHER_ERROR and leaves the
                    // list and labels untouched. A thrown error shows NET_ERROR instead.
                    if (inviteDetialBean == null || !inviteDetialBean.code.equals("200")) {
                        stateFramelayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                        return;
                    }
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                    showInviteDetail(inviteDetialBean);

                }, throwable -> {
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                });
        // Registered with the base activity's destroy task holder rather than kept in a field.
        getDestroyTasks().addSubscription(subscription);
    }


    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteDetialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_detial);
        ButterKnife.bind(this);
        // Must run before loadInviteDetail below, since the request reads this field.
        username = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        loadInviteDetail();
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // The reload button repeats the same request with the same stored username.
        stateFramelayout.setOnReloadListener(view -> {
            loadInviteDetail();
        });
        friendsAdapter.bindToRecyclerView(recyclerView);
        // The empty layout takes the list's place when the received list has no entries.
        friendsAdapter.setEmptyView(R.layout.other_view_invite_friend_empty);
    }
}
