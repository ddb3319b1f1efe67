/*
 * Shows the finished video downloads for one class by hosting a single list fragment under a
 * toolbar and a free-space label. start() puts the class id into the intent, and onCreate reads
 * it, inflates the layout, binds the views and then runs initView. initView wires the toolbar and
 * passes the class id to the fragment. The toolbar's menu item switches the fragment's edit mode.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.course.download.core.DownloadManager;
import com.sytatia.escode.R;

/**
 * 下载完成的视频列表
 */
public class VideoDownloadedActivity extends BaseActivity2 {
    private static final String FRAGMENT_TAG = "downloadedFragment";
    private static final String EXTRA_CLASS_ID = "class_id";
    @BindView(R.id.tv_free_space)
    TextView mTvFreeSpace;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    private String classId;

    /**
     * classId may be null; it is passed on unchanged and the fragment uses it as its query key.
     */
    public static void start(Context context, String classId) {
        Intent intent = new Intent(context, VideoDownloadedActivity.class);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        context.startActivity(intent);
    }

    private void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#f4f4f4"));
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each tap flips the item title between the two labels, then forwards the toggle to the
        // fragment found by tag.
        toolbar.inflateMenu(R.menu.menu_action_mode_edit);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("编辑")) {
                    item.setTitle("取消");
                } else {
                    item.setTitle("编辑");
                }
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
                if (fragment instanceof VideoDownloadedFragmentNew) {
                    ((VideoDownloadedFragmentNew) fragment).toggleEditMode();
                }
                return true;
            }
        });
        showFreeSpace();
        // A fragment restored under the same tag after recreation is reused, so the list is never
        // added twice.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, VideoDownloadedFragmentNew.newInstance(classId), FRAGMENT_TAG)
                    .commit();
        }
    }

    public void showFreeSpace(){
        long freeSpace = DownloadManager.getInstance().getFreeSpace();
        // The raw byte count becomes a short localized size string, which is appended to the
        // freeSpace label.
        String free = Formatter.formatFileSize(mTvFreeSpace.getContext(),freeSpace);
        mTvFreeSpace.setText(getString(R.string.freeSpace)+free);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classId = getIntent().getStringExtra(EXTRA_CLASS_ID);

        setContentView(R.layout.activity_video_downloaded);
        // Binding must follow setContentView so the ids resolve, and initView must follow binding
        // because it uses toolbar and mTvFreeSpace.
        ButterKnife.bind(this);
        initView();
    }

}
