/*
 * Message centre screen, registered at the ARouter path /upush/my_message. It lists stored push
 * messages for the current user and lets the user mark all or single messages read. Each message
 * opens as a link, an image dialog or a text dialog. onCreate sets messageDaoRef and appComponent
 * before initViews, because the load, the menu and the item handlers all read them. Read flags
 * change in memory first and are written to the database afterwards on the disk IO executor.
 */
package com.tellenix.ixbebex.push;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.LoadingDialog;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.AppExecutors;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.contract.util.CollectionUtils;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.global.UserInfoManager;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;

import com.tellenix.ixbebex.push.view.CustomMessageDialog;
import com.tellenix.ixbebex.push.view.MessagePicDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/upush/my_message", extras = 3, name = "消息中心")
public class MyMessageActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;
    ESSwipeRefreshLayout refreshLayout;
    MessagePicDialog imageDialog;
    CustomMessageDialog detailDialog;
    LoadingDialog loadingDialog;

    TextView emptyView;

    /**
     * Each load replaces this list. The adapter, the read-all action and item clicks all use it,
     * and click positions index into it.
     */
    private List<Message> messages = new ArrayList<>();

    MessageAdapter adapter = new MessageAdapter();

    /**
     * Assigned on the UI thread and read from background threads, hence volatile.
     */
    private volatile MessageDao messageDaoRef;
    private AppComponent appComponent;
    /**
     * startTime is set in doInBackground and endTime in onPostExecute; their difference is logged
     * as the load time.
     */
    long startTime;
    long endTime;


    /**
     * Only the most recently started load task is referenced, and that is the one onDestroy
     * cancels.
     */
    private InfiniteAsyncTask<Void, Void, List<Message>> loadTask = null;

    /**
     * 加载消息
     */
    @SuppressLint("StaticFieldLeak")
    private void loadMessages() {
        loadTask = new InfiniteAsyncTask<Void, Void, List<Message>>() {


            @Override
            protected List<Message> doInBackground(Void... voids) {
                startTime = System.currentTimeMillis();
                // The query is filtered by username, VIP flag and product type, the same three
                // values later passed to markAllRead.
                messages = messageDaoRef.getMessages(appComponent.getAppInfoBridge().getUserInfo().getUsername(),
                        UserInfoManager.getInstance(MyMessageActivity.this).getCurrentUser().isVip(),
                        appComponent.getAppInfoBridge().getProductInfo().getProductType()
                );
                return messages;
            }

            @Override
            protected void onPostExecute(List<Message> messages) {
                super.onPostExecute(messages);
                endTime = System.currentTimeMillis();
                refreshLayout.setRefreshing(false);
                // The dialog is dismissed and nulled so the next onPreExecute creates a fresh one.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                Log.d("耗费的时间为---->",""+(endTime-startTime));
                // This reads the field, which doInBackground set to the same list it returned.
                if (CollectionUtils.isEmpty(MyMessageActivity.this.messages)) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setNewData(MyMessageActivity.this.messages);
                    refreshLayout.setRefreshing(false);
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                refreshLayout.setRefreshing(true);
                // A loading dialog is created only when none exists, alongside the swipe
                // indicator.
                if (null == loadingDialog) {
                    loadingDialog = new LoadingDialog(MyMessageActivity.this, "加载中...");
                    loadingDialog.show();
                }
            }
        };
        loadTask.startWork();
    }


    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.refresh);
        emptyView = findViewById(R.id.tv_empty);
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener(v -> {
            loadMessages();
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMessages();

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        // The first load starts here, after the adapter is bound to the RecyclerView.
        loadMessages();

        toolbar.inflateMenu(R.menu.upush_menu_readall);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // With no messages loaded, a toast is shown and no confirm dialog opens.
                if (CollectionUtils.isEmpty(messages)) {
                    ToastUtil.show(MyMessageActivity.this, "暂时没有消息");
                    return false;
                }
                new AlertDialog.Builder(MyMessageActivity.this)
                        .setCancelable(true)
                        .setMessage("是否将全部消息设置为已读?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The database write runs on the disk IO executor, while the
                                // in-memory flags below flip at once without waiting for it.
                                AppExecutors.getDiskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageDaoRef.markAllRead(appComponent.getAppInfoBridge().getUserInfo().getUsername(),
                                                UserInfoManager.getInstance(MyMessageActivity.this).getCurrentUser().isVip(),
                                                appComponent.getAppInfoBridge().getProductInfo().getProductType()
                                        );
                                    }
                                });
                                for (Message message : messages) {
                                    message.read = true;
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtil.show(MyMessageActivity.this, "全部消息设置为已读");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            }
        });


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes messages, the same list handed to the adapter by
                // setNewData.
                final Message message = messages.get(position);
                // url wins over imgUrl, which wins over the text dialog. For example, a message
                // with both url and imgUrl only opens the url.
                if (!TextUtils.isEmpty(message.url)) {
                    appComponent.getESUriHandler().openUri(MyMessageActivity.this,message.url);
                } else if (!TextUtils.isEmpty(message.imgUrl)) {
                    // Dialogs are created on first use and reused. The isShowing check stops a
                    // second tap from re-showing an open dialog.
                    if (null == imageDialog) {
                        imageDialog = new MessagePicDialog(MyMessageActivity.this);
                    }
                    if (!imageDialog.isShowing()) {
                        imageDialog.showMessage(message);
                    }
                } else {

                    if (null == detailDialog) {
                        detailDialog = new CustomMessageDialog(MyMessageActivity.this);
                    }
                    if (!detailDialog.isShowing()) {
                        detailDialog.showMessage(message);
                    }
                }
                // The message is marked read whichever branch opened it.
                message.read = true;
                adapter.notifyItemChanged(position);


                //更新数据到数据库
                AppExecutors.getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        messageDaoRef.markRead(message);
                    }
                });

            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upsh_my_message_activity);

        // setStatusBarColor needs API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= 21) {
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        }

        ButterKnife.bind(this);

        messageDaoRef = new PushMessageRepository()
                .getDao(this);
        appComponent = AppComponent.obtain(this);
        initViews();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != loadTask && !loadTask.isCancelled()) {
            loadTask.cancel(false);

        }
    }
}
