/*
 * Binding happens once, in the constructor. Each required view is looked up in source, cast and
 * stored in its SkillExamActivity field, and the five clickable ones get debounced listeners that
 * call the activity. The clickable views are also held here, so unbind() can strip their listeners
 * after the activity's fields are nulled. unbind() may run only once.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.course.R;

/**
 * Links the skill exam's views to the SkillExamActivity fields and routes the back, scoring, previous,
 * next and submit clicks to their @OnClick methods; unbind() undoes both. Written for this build in the
 * form butterknife-compiler generates (the generated class was not in the sources).
 */
public class SkillExamActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); this is how a second unbind() is detected.
     */
    private SkillExamActivity target;
    private View ivBackView;
    private View tvScoreView;
    private View btnSubmitView;
    private View btnNextView;
    private View btnLastView;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's content
     * are found.
     */
    @UiThread
    public SkillExamActivity_ViewBinding(SkillExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillExamActivity_ViewBinding(final SkillExamActivity target, View source) {
        this.target = target;

        // findRequiredView throws when source has no view with this id, and castView throws when
        // the view is not an ImageView, so a layout without the view fails at binding time.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores repeat taps that arrive before the first one is handled,
        // so a quick double tap calls onIvBackClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onTvScoreClick'");
        target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
        tvScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvScoreClick();
            }
        });
        // The tab strip and the pager are only stored; they get no listeners here.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", QMUIRoundButton.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSubmit();
            }
        });
        // The id btn_nex feeds the field btnNext and the method onBtnNexClick; all three names
        // must stay in step with the layout and the activity.
        view = Utils.findRequiredView(source, R.id.btn_nex, "field 'btnNext' and method 'onBtnNexClick'");
        target.btnNext = Utils.castView(view, R.id.btn_nex, "field 'btnNext'", QMUIRoundButton.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnNexClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_last, "field 'btnLast' and method 'onBtnLastClick'");
        target.btnLast = Utils.castView(view, R.id.btn_last, "field 'btnLast'", QMUIRoundButton.class);
        btnLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLastClick();
            }
        });
        // Looked up after the buttons; the order does not matter, since each lookup only reads
        // source.
        target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.stateFrameLayout, "field 'stateFrameLayout'", StateFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkillExamActivity target = this.target;
        // A second call fails loudly instead of touching fields that are already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views once it no longer needs them.
        target.ivBack = null;
        target.tvScore = null;
        target.slidingTabLayout = null;
        target.viewPager = null;
        target.btnSubmit = null;
        target.btnNext = null;
        target.btnLast = null;
        target.stateFrameLayout = null;
        // Clearing the listeners removes the views' references to the activity held by the
        // anonymous click classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvScoreView.setOnClickListener(null);
        tvScoreView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnLastView.setOnClickListener(null);
        btnLastView = null;
    }
}
