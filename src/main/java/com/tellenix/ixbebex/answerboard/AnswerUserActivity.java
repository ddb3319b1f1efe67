/*
 * Hosts one AnswerUserFragment under a title, choosing between the "my questions" and "my
 * favorites" lists from an int extra set by start(). onCreate inflates the layout, binds views
 * with ButterKnife, sets the title and adds the fragment. The back button closes the activity, and
 * onDestroy releases the bindings.
 */
package com.tellenix.ixbebex.answerboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.ui.activity.base.BaseActivity2;
import com.sytatia.escode.R;

public class AnswerUserActivity extends BaseActivity2 {

    /**
     * The context is cast to Activity, so it must be one; the result comes back to that activity's
     * onActivityResult under requestCode.
     */
    public static void start(Context context, int type, int requestCode) {
        Intent intent = new Intent(context, AnswerUserActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static final String EXTRA_TYPE = "extra_type";
    public static final int TYPE_MY_QUESTION = 1;
    public static final int TYPE_MY_FAVORITES = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_container)
    FrameLayout container;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_user_info);
        unbinder = ButterKnife.bind(this);
        Fragment fragment;
        // A missing extra reads as 0, and every value other than TYPE_MY_FAVORITES, 0 included,
        // falls to the my-questions branch.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == TYPE_MY_FAVORITES) {
            tvTitle.setText(getString(R.string.answer_my_favorites));
            fragment = AnswerUserFragment.newInstance(TYPE_MY_FAVORITES);
        } else {
            tvTitle.setText(getString(R.string.answer_my_question));
            fragment = AnswerUserFragment.newInstance(TYPE_MY_QUESTION);
        }
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // here only on a fresh start keeps a single copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.user_container,
                    fragment,fragment.getTag()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
