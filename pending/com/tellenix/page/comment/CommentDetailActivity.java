/*
 * Comment detail screen that takes a feed id from the route and hosts a CommentDetailFragment for
 * it in the fl_container view.
 */
package com.tellenix.page.comment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import util.Preconditions;

/**
 * 评论详情页
 */
@Route(path = "/basic_function/comment_detail", extras = 1, name = "评论详情页面")
public class CommentDetailActivity extends AppCompatActivity {
    @Autowired(name = "feed_id", required = true, desc = "帖子id")
    String feedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle("评论");
        // Injection has to come before the check below, since feedId stays null until the router
        // fills it from the intent.
        ARouter.getInstance().inject(this);
        Preconditions.checkNotNull(feedId);
        // When a fragment is found under the tag "comment" nothing new is created, so a fragment
        // already present is reused. Otherwise a new one is built from feedId and handed, with the
        // container id and the same tag, to the fragment manager calls.
        CommentDetailFragment commentFragment = (CommentDetailFragment) getSupportFragmentManager().o0("comment");
        if (commentFragment == null) {
            commentFragment = CommentDetailFragment.newInstance(feedId);
            getSupportFragmentManager().q().g(R.id.fl_container, commentFragment, "comment").q();
        }
    }
}
