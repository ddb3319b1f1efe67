/*
 * Binds the question-bank fragment to its inflated layout. It finds fourteen required views,
 * assigns them to the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handlers to six of them. The clickable views are also kept here, so unbind can detach
 * their listeners after clearing the fields. The constructor runs on the UI thread, and unbind may
 * be called only once.
 */
package com.sytatia.ixbebex.topic;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellenix.contract.widget.banner.ESBanner;
import com.sytatia.ixbebex.R;

public class TopicLibFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private TopicLibFragment target;

    /**
     * These are kept so that unbind can remove the click listeners from these same views.
     */
    private View viewGaopinKaoti;
    private View viewMeiriJinsai;
    private View viewPowerUp;
    private View viewAnswerQuestion;
    private View viewOpenClass;
    private View viewBtnMore;

    @UiThread
    public TopicLibFragment_ViewBinding(final TopicLibFragment target, View source) {
        this.target = target;

        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ESBanner.class);
        // findRequiredView throws with this description if the id is missing, and castView does
        // the same if the view is not a TextView, so layout changes fail at bind time.
        view = Utils.findRequiredView(source, R.id.tv_gaopin_kaoti, "field 'mTvGaopinkaoti' and method 'onGaoPinKaoTiClick'");
        target.mTvGaopinkaoti = Utils.castView(view, R.id.tv_gaopin_kaoti, "field 'mTvGaopinkaoti'", TextView.class);
        viewGaopinKaoti = view;
        // DebouncingOnClickListener drops further taps until the main thread re-enables clicks, so
        // a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGaoPinKaoTiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_meiri_jinsai, "field 'mTvMeiriyilian' and method 'onMTvMeiRiJinsaiClick'");
        target.mTvMeiriyilian = Utils.castView(view, R.id.tv_meiri_jinsai, "field 'mTvMeiriyilian'", TextView.class);
        viewMeiriJinsai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTvMeiRiJinsaiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_power_up, "field 'mTvPowerUp' and method 'onPowerUpClick'");
        target.mTvPowerUp = Utils.castView(view, R.id.tv_power_up, "field 'mTvPowerUp'", TextView.class);
        viewPowerUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPowerUpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_question, "field 'mTvAnswerQuestion' and method 'onAnswerQuestion'");
        target.mTvAnswerQuestion = Utils.castView(view, R.id.tv_answer_question, "field 'mTvAnswerQuestion'", TextView.class);
        viewAnswerQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnswerQuestion();
            }
        });
        // These views have no click handler, so a typed lookup is enough.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mLlTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'mLlTopView'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open_class, "field 'tvOpenClass' and method 'onOpenClassClick'");
        target.tvOpenClass = Utils.castView(view, R.id.tv_open_class, "field 'tvOpenClass'", TextView.class);
        viewOpenClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenClassClick();
            }
        });
        // These are the countdown strip views; btnMore below is the only one of them with a click
        // handler.
        target.rlExamReminding = Utils.findRequiredViewAsType(source, R.id.layout_exam_reminding, "field 'rlExamReminding'", LinearLayout.class);
        target.tvExamTips = Utils.findRequiredViewAsType(source, R.id.tv_exam_tips, "field 'tvExamTips'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDays'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onExamRemindingMoreClick'");
        target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", Button.class);
        viewBtnMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExamRemindingMoreClick();
            }
        });
    }

    /**
     * Copies the target into a local and nulls the field first, so a second call sees null and
     * throws IllegalStateException instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        TopicLibFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mTvGaopinkaoti = null;
        target.mTvMeiriyilian = null;
        target.mTvPowerUp = null;
        target.mTvAnswerQuestion = null;
        target.mTabLayout = null;
        target.mLlTopView = null;
        target.mViewPager = null;
        target.appBarLayout = null;
        target.tvOpenClass = null;
        target.rlExamReminding = null;
        target.tvExamTips = null;
        target.tvDays = null;
        target.btnMore = null;

        // Removing the listeners drops their references to the fragment, so these views no longer
        // call into it after unbind.
        viewGaopinKaoti.setOnClickListener(null);
        viewGaopinKaoti = null;
        viewMeiriJinsai.setOnClickListener(null);
        viewMeiriJinsai = null;
        viewPowerUp.setOnClickListener(null);
        viewPowerUp = null;
        viewAnswerQuestion.setOnClickListener(null);
        viewAnswerQuestion = null;
        viewOpenClass.setOnClickListener(null);
        viewOpenClass = null;
        viewBtnMore.setOnClickListener(null);
        viewBtnMore = null;
    }
}
