/*
 * Binds the views of UserInfoActivity's layout into the activity's fields and routes clicks on the
 * avatar, account, nickname and gender rows and the submit button to the activity's single
 * onClick. The constructor looks up each view by id and assigns it to the target. For clickable
 * views it also keeps its own reference, so unbind can later detach the listener. The binding must
 * be created after the activity's layout is set, and unbind may run only once; it clears both the
 * activity fields and the listeners.
 */
package com.tellenix.ixbebex.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private UserInfoActivity target;

    /**
     * Clickable views are kept here, apart from the activity fields, so unbind can still clear
     * their listeners after it has nulled the target's fields.
     */
    private View rlUserIconView;
    private View rlAccountView;
    private View rlNicknameView;
    private View rlGenderView;
    private View btnSubmitView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mToolbarUserinfo = Utils.findRequiredViewAsType(source, R.id.toolbar_userinfo, "field 'mToolbarUserinfo'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rl_user_icon, "field 'mRlUserIcon' and method 'onClick'");
        target.mRlUserIcon = Utils.castView(view, R.id.rl_user_icon, "field 'mRlUserIcon'", RelativeLayout.class);
        rlUserIconView = view;
        // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one
        // is released, so rapid taps call onClick once; every row shares the same onClick, which
        // must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_account, "field 'mRlAccount' and method 'onClick'");
        target.mRlAccount = Utils.castView(view, R.id.rl_account, "field 'mRlAccount'", RelativeLayout.class);
        rlAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onClick'");
        target.mRlNickname = Utils.castView(view, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
        rlNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_gender, "field 'mRlGender' and method 'onClick'");
        target.mRlGender = Utils.castView(view, R.id.rl_gender, "field 'mRlGender'", RelativeLayout.class);
        rlGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        // Stored without a cast, so mBtnSubmit is typed as a plain View.
        target.mBtnSubmit = view;
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarUserinfo = null;
        target.mRlUserIcon = null;
        target.mTvAccount = null;
        target.mRlAccount = null;
        target.mTvUserName = null;
        target.mRlNickname = null;
        target.mTvGender = null;
        target.mRlGender = null;
        target.mUserIcon = null;
        target.mScrollView = null;
        target.mBtnSubmit = null;
        target.mLlMain = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, so the
        // views no longer hold the activity through them.
        rlUserIconView.setOnClickListener(null);
        rlUserIconView = null;
        rlAccountView.setOnClickListener(null);
        rlAccountView = null;
        rlNicknameView.setOnClickListener(null);
        rlNicknameView = null;
        rlGenderView.setOnClickListener(null);
        rlGenderView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
