/*
 * Hosts the daily practice screen: a ViewPager of test papers with an indicator, and a toolbar
 * whose back arrow closes the activity. Once a paper is selected, the toolbar also gets a menu
 * that opens the medal wall for that paper. The Route annotation registers the activity under its
 * path with ARouter, and start opens it with a plain intent.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ui.view.TestPaperIndicator;
import com.tellenix.ixbebex.topic.R2;
import com.sytatia.escode.R;

@Route(path = "/tiku/meiriyilian", name = "每日一练", extras = 1)
public class TestPaperActivity extends BaseActivity2 implements TestPaperSelectListener {
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.tp_indicator)
    TestPaperIndicator mTestPaperIndicator;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestPaperActivity.class));
    }

    @Override
    public void onTestPaperSelected(final TestPaperBean testPaper) {
        // Clearing before inflating keeps repeated selections from stacking duplicate menu items;
        // the new listener captures the latest paper.
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.paper_test);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The listener ignores which item was tapped; each click adds a new
                // MedalWallDialog carrying this paper.
                getSupportFragmentManager().beginTransaction().add(MedalWallDialog.newInstance(testPaper),
                        MedalWallDialog.TAG).commit();
                return false;
            }
        });//勋章墙
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper2);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mViewPager.setAdapter(new TestPaperPagerAdapter(getSupportFragmentManager()));
        mTestPaperIndicator.setViewPager(mViewPager);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
