/*
 * Hosts the video class screen. start packs the class id, name, optional chapter id and open flag
 * into the intent, and onCreate reads them back before inflating the layout. The content fragment
 * is added only when the storage permission condition passes, either in onCreate or in the
 * permission callbacks. Otherwise the user is asked, and refusal leads either to a settings dialog
 * or to a retry prompt whose cancel button closes the screen. A PageViewTimer attached in onCreate
 * reports the viewing time through reportLessonView.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.statistic.PageViewTimer;
import com.tellenix.statistic.StatisticHelper;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.PermissionUtil;
import com.sytatia.escode.R;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

@Route(path = "/course/video_class")
public class VideoClassActivity extends BaseActivity {
    private static final String KEY_CLASS_ID = "class_id";
    private static final String KEY_CHAPTER_ID = "chapter_id";
    private static final String KEY_IS_OPEN = "isOpen";
    private static final String KEY_CLASS_NAME = "class_name";
    @Nullable
    private String classId;
    private String chapterId;
    private String className;
    private int isOpen;
    /**
     * Both permissions are checked and requested together, and the same array drives onCreate's
     * check and the recheck in the callbacks.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    private void requestStoragePermission() {
        // Uses request code 0; the result comes back through onRequestPermissionsResult at the end
        // of the class.
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 0, STORAGE_PERMISSIONS)
                        .g("为了更好的视频体验，需要您提供文件权限")
                        .build()
        );

    }


    private final EasyPermissions.PermissionCallbacks permissionCallbacks = new EasyPermissions.PermissionCallbacks() {
        @Override
        public void a0(int requestCode, @NotNull List<String> perms) {
            // init runs only when EasyPermissions.a returns true for the full storage array, the
            // same condition onCreate uses.
            if (EasyPermissions.a(VideoClassActivity.this, STORAGE_PERMISSIONS)) {
                init();
            }
        }

        @Override
        public void g(int requestCode, @NonNull @NotNull List<String> perms) {
            // A permanently refused permission leads to the settings dialog. Otherwise a plain
            // dialog lets the user retry, which loops back into requestStoragePermission, or
            // cancel, which finishes the activity.
            if (EasyPermissions.somePermissionPermanentlyDenied(VideoClassActivity.this, perms)) {
                new AppSettingsDialog.Builder(VideoClassActivity.this).k("权限请求")
                        .g("请允许访问文件权限，才能正常下载的视频,请在设置页面中开启")
                        .build()
                        .show();
            } else {
                new AlertDialog.Builder(VideoClassActivity.this).setTitle("权限请求")
                        .setMessage("请允许访问文件权限，才能正常下载的视频")
                        .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                            requestStoragePermission();
                        })
                        .setNegativeButton("取消", (DialogInterface dialog, int which) -> {
                            finish();
                        })
                        .show();
            }

        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {

        }
    };

    /**
     * contractId is stored under the class id key; chapterId may be null, and isOpen is read back
     * with a default of 0.
     */
    public static void start(Context context, String contractId, String contractName, @Nullable String chapterId, int isOpen) {
        Intent intent = new Intent(context, VideoClassActivity.class);
        intent.putExtra(KEY_CLASS_ID, contractId);
        intent.putExtra(KEY_CLASS_NAME, contractName);
        intent.putExtra(KEY_CHAPTER_ID, chapterId);
        intent.putExtra(KEY_IS_OPEN, isOpen);
        context.startActivity(intent);
    }

    private void init() {
        // After recreation the fragment manager restores the fragment tagged "content", so this
        // lookup keeps a second copy from being added to fl_container.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("content");
        if (currentFragment == null) {
            getSupportFragmentManager().b()
                    .g(R.id.fl_container, VideoClassFragment.newInstance(classId, chapterId, isOpen), "content")
                    .m();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set while the base
        // class's onCreate runs.
        classId = getIntent().getStringExtra(KEY_CLASS_ID);
        chapterId = getIntent().getStringExtra(KEY_CHAPTER_ID);

        className = getIntent().getStringExtra(KEY_CLASS_NAME);
        isOpen = getIntent().getIntExtra(KEY_IS_OPEN, 0);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_class_activity);
        // If the condition already holds, the content opens at once; otherwise it waits for the
        // permission callbacks.
        if (EasyPermissions.a(this, STORAGE_PERMISSIONS)) {
            init();
        } else {
            requestStoragePermission();
        }

        // The timer hands its measured duration to reportLessonView; attach(this) ties it to this
        // activity.
        new PageViewTimer(duration -> {
            reportLessonView(duration);
        }).attach(this);

    }

    /**
     * 上报进入课程详情页面
     */
    private void reportLessonView(long duration) {
        // Builds the common parameters for the product type, then adds the class id, class name
        // and duration.
        Map<String, Object> map = StatisticHelper.buildParams(AppComponent.obtain(this).getAppInfoBridge().getProductInfo().getProductType());
        map.put("xh_id", classId);
        map.put("xh_title", className);
        // Integer division truncates, so a duration of 65500 is reported as 65.
        map.put("xh_duration", duration / 1000);
        StatisticHelper.getInstance().report(this, "xh_lesson_view", map);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to permissionCallbacks, whose branches decide between opening the
        // content and showing the dialogs.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallbacks);
    }


}
