/*
 * Settings screen that binds its rows with ButterKnife and routes every row tap through one click
 * handler that branches on the view id. On creation it reads the two stored switch flags, shows
 * the version line, and computes the cache size off the main thread. From there each tap runs its
 * own action: entering an activation code, resetting topic resources, toggling a stored flag,
 * clearing the cache, uploading logs, sharing, opening feedback or about screens, or syncing
 * before logging out. The long-running actions run as background tasks, and their results return
 * to the main thread to update text, a Snackbar or a toast.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.data.UserDataManager;
import com.tellenix.business.VersionHelper;
import com.tellenix.business.topic.TopicDataLoader;
import com.tellenix.task.CancellableTask;
import com.tellenix.work.AppEvents;
import com.tellenix.work.ClearResourceTask;
import com.tellenix.work.LogUploader;
import com.tellenix.work.tasks.BackgroundTask;
import com.tellenix.work.tasks.ProgressWorkTask;
import com.tellenix.work.tasks.SubmitActivationTask;
import com.tellenix.work.sync.DataSyncer;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.base.AppBaseActivity;
import com.tellenix.ui.widget.DialogHelper;
import com.tellenix.util.CacheManager;
import com.tellenix.util.LogUtil;
import com.tellenix.util.PrefsUtil;
import com.tellenix.util.StringUtil;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.ToolsInitializer;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.util.NetworkUtil;
import com.sytatia.escode.R;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 设置页
 */
public class SettingActivity3 extends AppBaseActivity {
    /**
     * Each bound view is filled by ButterKnife.bind in onCreate, so none of these fields may be
     * read before that call.
     */
    @BindView(R.id.toolbar_setting)
    Toolbar mToolbarSetting;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.rl_register_topic_vip)
    RelativeLayout mRlRegisterTopicVip;
    @BindView(R.id.tv_reset_topic_resource_detail)
    TextView mTvResetTopicResourceDetail;
    @BindView(R.id.rl_reset_topic_resource)
    RelativeLayout mRlResetTopicResource;
    @BindView(R.id.switch_sync_cloud)
    SwitchCompat mSwitchSyncCloud;
    @BindView(R.id.rl_sync_cloud)
    RelativeLayout mRlSyncCloud;
    @BindView(R.id.switch_use_mac_address)
    SwitchCompat mSwitchUseMacAddress;
    @BindView(R.id.rl_user_mac_address)
    RelativeLayout mRlUserMacAddress;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout mRlClearCache;
    @BindView(R.id.rl_upload_log)
    RelativeLayout mRlUploadLog;
    @BindView(R.id.rl_soft_feedback)
    RelativeLayout mRlSoftFeedback;
    @BindView(R.id.rl_about_soft)
    RelativeLayout mRlAboutSoft;
    @BindView(R.id.rl_login_out)
    RelativeLayout mRlLoginOut;

    /**
     * Static launcher, so callers need not build the Intent themselves.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity3.class));
    }

    /**
     * The version is shown in the reset-resource row's detail text. It is called again after a
     * successful resource reset so the line stays current.
     */
    private void showVersion() {

        try {
            // Any exception while reading the version is logged and the text is left as it was, so
            // a failure here never stops the screen from opening.
            mTvResetTopicResourceDetail.setText(getString(R.string.version, VersionHelper.getInstance(getApplicationContext()).getVersion()));
        } catch (Exception ex) {
            LogUtil.e(getClass(), ex);
        }
    }

    /**
     * Depends on the bound fields, so it may only run after ButterKnife.bind.
     */
    private void initView() {
        ((Toolbar) findViewById(R.id.toolbar_setting)).setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon only closes this screen.
                mActivity.finish();
            }
        });

        // Both switches start from stored preferences and default to off when a key has never been
        // written.
        mSwitchSyncCloud.setChecked(PrefsUtil.getBoolean("sync_cloud", false));
        mSwitchUseMacAddress.setChecked(PrefsUtil.getBoolean("USE_MAC_ADDRESS_AS_DEVICE_ID", false));

        // The cache size is loaded asynchronously, so the label stays empty until the result
        // arrives.
        loadCacheSize();

        showVersion();

        // The logout row is shown only while a user is logged in, so the logout branch below is
        // reachable only in that state.
        mRlLoginOut.setVisibility(UserInfo.getInstance().hasLogin() ? View.VISIBLE : View.GONE);

    }

    /**
     * The size string is computed on the RxJava io scheduler and delivered on the main thread,
     * where the label is set. It is also called after a cache clear so the shown size reflects the
     * new state.
     */
    public void loadCacheSize() {
        Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(CacheManager.getInstance().getCacheSize(getBaseContext()));
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {

                    @Override
                    public void call(String s) {
                        mTvCacheSize.setText(s);
                    }
                })
        ;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be inflated before binding, and binding must finish
        // before initView touches the fields.
        setContentView(R.layout.activity_setting3);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.rl_register_topic_vip, R.id.rl_reset_topic_resource, R.id.rl_sync_cloud,
            R.id.rl_user_mac_address, R.id.rl_clear_cache, R.id.rl_share_app, R.id.rl_upload_log,
            R.id.rl_soft_feedback, R.id.rl_about_soft, R.id.btn_login_out})
    public void onClick(View view) {
        // Every row reaches this switch. Locals declared in one case (dialog, is, task) share the
        // switch's single scope, so later cases reuse or reassign them without declaring them
        // again.
        switch (view.getId()) {
            case R.id.rl_register_topic_vip:
                final EditText input = new EditText(this);
                input.setSingleLine();
                try {
                    // Reflection sets TextView's private cursor drawable field. If the field is
                    // absent or inaccessible, the exception is ignored and the default cursor
                    // remains.
                    Field curser = TextView.class.getDeclaredField("mCursorDrawableRes");
                    curser.setAccessible(true);
                    curser.set(input, R.drawable.shape_text_cursor);
                } catch (Exception e) {

                }
                input.setHint("注册码");
                // Input is capped at 20 characters.
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                input.setBackgroundColor(Color.TRANSPARENT);
                input.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.shape_line_blue));
                input.setCompoundDrawablePadding(10);
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("星题库激活")
                        .setView(input, 80, 10, 80, 10)
                        .setMessage("请输入激活码")
                        .setPositiveButton("激活", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Login is checked when the button is pressed rather than when the
                                // dialog opens. A logged-out user is sent to the login screen and
                                // the typed code is dropped.
                                if (UserInfo.getInstance().hasLogin()) {
                                    String code = input.getText().toString().trim();
                                    BackgroundTask task = new SubmitActivationTask(mActivity, "正在提交...", code).startWork();
                                    // The started activation task is registered with the
                                    // activity's task manager.
                                    getTaskManager().addTask(task);
                                } else {
                                    Login2Activity.launch(mActivity);
                                }

                            }
                        })
                        .setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                // AlertDialog only creates its buttons once shown, so these getButton calls must
                // stay after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.textColorBlue));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.TextColorLightGray));

                // The builder sets no neutral button, so the dialog's hidden neutral button is
                // relabelled and made visible here.
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setText("复制粘贴板");
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.VISIBLE);
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.textColorBlue));
                // A plain View listener replaces the dialog's own button handling, so tapping
                // paste fills the field without closing the dialog.
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only the first clip item is used, and only when its text is non-null and
                        // non-empty. The cursor is then moved to the end of the pasted text.
                        if (cmb.hasPrimaryClip()) {
                            final ClipData clip = cmb.getPrimaryClip();
                            ClipData.Item item = clip.getItemAt(0);
                            if (item != null)
                            {
                                CharSequence charSequence = item.getText();
                                if (charSequence != null && !charSequence.toString().isEmpty()) {
                                    input.setText(charSequence);
                                    input.setSelection(input.getText().length());
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.rl_reset_topic_resource:
                // Reuses the dialog variable declared in the activation case.
                dialog = new AlertDialog.Builder(mActivity)
                        .setTitle(StringUtil.colored("警告", getResources().getColor(R.color.textColorYellow)))
                        .setMessage("此功能仅在软件出现数据问题情况下使用,或在客服指导下操作")
                        .setNegativeButton(R.string.cancle, null)
                        .setPositiveButton("继续操作", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new ClearResourceTask(SettingActivity3.this) {
                                    @Override
                                    protected void onPostExecute(Boolean aBoolean) {
                                        super.onPostExecute(aBoolean);
                                        // The Boolean result is null-checked before unboxing. Only
                                        // a true result refreshes the version line, so false or
                                        // null leaves the old text.
                                        if (aBoolean != null && aBoolean) {
                                            showVersion();
                                        }
                                    }
                                }.startWork();
                            }
                        }).show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.textColorBlue));

                break;
            case R.id.rl_sync_cloud:
                // The new value is the inverse of the switch's current state. It is written to
                // preferences first and then mirrored on the switch, so tapping anywhere on the
                // row toggles it.
                boolean is = !mSwitchSyncCloud.isChecked();
                PrefsUtil.putBoolean(getApplicationContext(), "sync_cloud", is);
                mSwitchSyncCloud.setChecked(is);
                break;
            case R.id.rl_user_mac_address:
                is = !mSwitchUseMacAddress.isChecked();
                PrefsUtil.putBoolean("USE_MAC_ADDRESS_AS_DEVICE_ID", is);
                mSwitchUseMacAddress.setChecked(is);
                break;

            case R.id.rl_clear_cache:

                DialogHelper.showConfirm(this, 0,
                        StringUtil.colored("确定清除", getResources().getColor(R.color.textColorBlue)),
                        "将会删除网络缓存和图片",
                        "清除",
                        "取消",
                        new Runnable() {
                            @Override
                            public void run() {
                                // The confirm callback clears the cache, reports success or
                                // failure in a Snackbar, and then reloads the size label.
                                boolean flag = CacheManager.getInstance().clearCache(getApplicationContext());
                                Snackbar.make(mLlMain, flag ? "清除成功" : "操作失败", Snackbar.LENGTH_SHORT).show();
                                loadCacheSize();
                            }
                        }
                );

                break;
            case R.id.rl_upload_log:
                //日志上传。
                BackgroundTask task = new ProgressWorkTask<Void, Integer>(SettingActivity3.this, "上传中...") {
                    @Override
                    protected Integer doInSubThread(Void... params) {
                        LogUploader uploader = new LogUploader();
                        return uploader.upload();
                    }

                    @Override
                    protected void onFinish(Integer status) {
                        String text = null;
                        // Status mapping: 0 means there were no logs, 1 means the upload
                        // succeeded, and 2 means it failed.
                        switch (status) {
                            case 0:
                                text = "暂无日志";
                                break;
                            case 1:
                                text = "上传成功";
                                break;
                            case 2:
                                text = "上传失败";
                                break;
                        }

                        Snackbar.make(mLlMain, text, Snackbar.LENGTH_LONG).show();
                    }
                }.startWork();
                // The task is registered with the task manager only when it is a CancellableTask.
                if (task instanceof CancellableTask) {
                    getTaskManager().addTask(task);
                }
                break;
            case R.id.rl_share_app:
                DialogHelper.showShare(this);
                break;
            case R.id.rl_soft_feedback:
                SoftFeedbackActivity.start(SettingActivity3.this);
                break;
            case R.id.rl_about_soft:
                AboutActivity.start(SettingActivity3.this);
                break;
            case R.id.btn_login_out:
                // Logout first syncs data, so the confirm dialog is offered only when a network is
                // available. Otherwise a toast asks the user to connect.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    DialogHelper.showConfirm(this, 0,
                            "退出提示", "退出之前会同步个人记录到星恒云端，您确定要退出登录吗？",
                            "确认退出", "取消", new Runnable() {
                                @Override
                                public void run() {
                                    // After confirmation, a progress task does the sync work off
                                    // the main thread and then logs out in onFinish.
                                    BackgroundTask task = new ProgressWorkTask<Void, Void>(mActivity, "正在同步，请稍侯") {
                                        @Override
                                        protected Void doInSubThread(Void... voids) {
                                            TopicDataLoader.load(SettingActivity3.this.getApplicationContext());
                                            ToolsInitializer.init();
                                            // The sync runs after topic data and tools are
                                            // initialised and before the user data and video
                                            // database are cleared. Moving the clears earlier
                                            // would leave the sync with nothing local to send.
                                            new DataSyncer().sync();
                                            UserDataManager.clear();
                                            VideoDBManager.getInstance().cleanDb();
                                            return null;
                                        }

                                        @Override
                                        protected void onFinish(Void aVoid) {
                                            // Logout happens only after the worker finishes. A
                                            // Logout event is then posted on the default EventBus
                                            // so subscribers can react, and this screen closes.
                                            UserInfo.getInstance().logout(1);
                                            EventBus.getDefault().post(AppEvents.UserEvent.Logout);
                                            ToastUtil.show("上传成功。", 0);
                                            SettingActivity3.this.finish();
                                        }
                                    }.startWork();

                                    if (task instanceof CancellableTask) {
                                        getTaskManager().addTask(task);
                                    }
                                }
                            }
                    );
                } else {
                    ToastUtil.show("请设置网络连接，保证网络畅通", 0);
                }
                break;
        }
    }
}
