/*
 * Connects AnswerActivity's annotated fields and its onViewClicked handler to the view tree. The
 * constructor looks up each required id, casts the view to the field's type and assigns it, then
 * gives seven clickable views a DebouncingOnClickListener that forwards to onViewClicked. It keeps
 * its own references to those seven views so that unbind can detach their listeners. unbind clears
 * the activity's fields and the listeners and can run only once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.annotation.CallSuper;

public class AnswerActivity_ViewBinding implements Unbinder {

    private AnswerActivity target;

    /**
     * These seven fields hold the clickable views; unbind uses them to remove the click listeners.
     */
    private View tvAskView;

    private View tvMyQuestionView;

    private View tvMyFavoritesView;

    private View etSearchQuestionView;

    private View ivBackView;

    private View tvAskQuestionView;

    private View tvSearchQuestionView;

    @UiThread
    public AnswerActivity_ViewBinding(AnswerActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
        this.target = target;

        target.tvAnswerBoardTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerBoardTitle'", TextView.class);
        // The description string names the field and method in the error that Butter Knife raises
        // when the id is absent from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
        target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        tvAskView = view;
        // The debouncing listener drops taps that come right after a handled one, then passes the
        // clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_question, "field 'tvMyQuestion' and method 'onViewClicked'");
        target.tvMyQuestion = Utils.castView(view, R.id.tv_my_question, "field 'tvMyQuestion'", TextView.class);
        tvMyQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_favorites, "field 'tvMyFavorites' and method 'onViewClicked'");
        target.tvMyFavorites = Utils.castView(view, R.id.tv_my_favorites, "field 'tvMyFavorites'", TextView.class);
        tvMyFavoritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mAnswerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_answer, "field 'mAnswerViewPager'", ViewPager.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_answer, "field 'mNestedScrollView'", NestedScrollView.class);
        target.tbBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.tb_answer_background, "field 'tbBackgroundLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.et_search_questions, "field 'mEtSearchQuestion' and method 'onViewClicked'");
        target.mEtSearchQuestion = Utils.castView(view, R.id.et_search_questions, "field 'mEtSearchQuestion'", EditText.class);
        etSearchQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces2, "field 'mChangeFaces'", ChangingFaces2.class);
        // iv_back, tv_ask_question and tv_search_question have no field on the activity, so the
        // references kept here are the only ones unbind has.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ask_question, "method 'onViewClicked'");
        tvAskQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_question, "method 'onViewClicked'");
        tvSearchQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final AnswerActivity activity = this.target;
        // Calling unbind a second time finds target already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes any later unbind call throw.
            this.target = null;
            activity.tvAnswerBoardTitle = null;
            activity.tvAsk = null;
            activity.tvHint = null;
            activity.tvMyQuestion = null;
            activity.tvMyFavorites = null;
            activity.mTabLayout = null;
            activity.mAnswerViewPager = null;
            activity.mNestedScrollView = null;
            activity.tbBackgroundLayout = null;
            activity.mEtSearchQuestion = null;
            activity.mChangeFaces = null;
            // Each listener captures the activity, so removing it stops the views from holding the
            // activity after unbinding.
            this.tvAskView.setOnClickListener(null);
            this.tvAskView = null;
            this.tvMyQuestionView.setOnClickListener(null);
            this.tvMyQuestionView = null;
            this.tvMyFavoritesView.setOnClickListener(null);
            this.tvMyFavoritesView = null;
            this.etSearchQuestionView.setOnClickListener(null);
            this.etSearchQuestionView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvAskQuestionView.setOnClickListener(null);
            this.tvAskQuestionView = null;
            this.tvSearchQuestionView.setOnClickListener(null);
            this.tvSearchQuestionView = null;
        }
    }
}
