package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tellenix.ui.activity.base.BaseActivity2;

/**
 * Plays one skill exam video (a demo or an uploaded answer) full screen in a VideoPlayerFragment; the
 * fragment's back button removes it, which ends this screen (its view going with a recreation for a
 * configuration change does not). Written for this build from SkillExamActivity's calls.
 */
public class SkillExamVideoPlayActivity extends BaseActivity2 {
    private static final String EXTRA_CCID = "ccid";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String ccid, String title) {
        Intent intent = new Intent(context, SkillExamVideoPlayActivity.class);
        intent.putExtra(EXTRA_CCID, ccid);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        container.setBackgroundColor(0xff000000);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), VideoPlayerFragment.newInstance(
                            getIntent().getStringExtra(EXTRA_CCID), getIntent().getStringExtra(EXTRA_TITLE)))
                    .commit();
        }
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f) {
                        if (f instanceof VideoPlayerFragment && !isFinishing() && !isChangingConfigurations()) {
                            finish();
                        }
                    }
                }, false);
    }
}
