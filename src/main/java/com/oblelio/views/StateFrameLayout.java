package com.oblelio.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page frame that shows its content or one of the page states. ViewState also names the state
 * of a request that view models hand to their pages (loading, done, failed).
 */
public class StateFrameLayout extends FrameLayout {

    private ProgressBar loadingView;
    private TextView stateTextView;
    private OnReloadListener reloadListener;
    private ViewState viewState = ViewState.CONTENT;

    public StateFrameLayout(Context context) {
        super(context);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum ViewState {
        CONTENT,
        LOADING,
        EMPTY,
        NET_ERROR,
        OTHER_ERROR
    }

    /**
     * 点击错误页时回调，重新加载
     */
    public interface OnReloadListener {
        void onReload(View v);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void showViewState(ViewState state) {
        showViewState(state, null, null);
    }

    /**
     * Shows the content (CONTENT) or covers it with the state: a spinner while loading, else the
     * message (or the state's default text). The errors reload on a tap, through the given
     * listener or, when it is null, the one set by setOnReloadListener.
     */
    public void showViewState(ViewState state, String message, OnReloadListener listener) {
        if (state == null) {
            return;
        }
        viewState = state;
        ensureStateViews();
        loadingView.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
        if (state == ViewState.CONTENT || state == ViewState.LOADING) {
            stateTextView.setVisibility(View.GONE);
            stateTextView.setOnClickListener(null);
        } else {
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(TextUtils.isEmpty(message) ? defaultText(state) : message);
            final OnReloadListener reload = listener != null ? listener : reloadListener;
            if (state != ViewState.EMPTY && reload != null) {
                stateTextView.setOnClickListener(reload::onReload);
            } else {
                stateTextView.setOnClickListener(null);
                stateTextView.setClickable(false);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != stateTextView) {
                child.setVisibility(state == ViewState.CONTENT ? View.VISIBLE : View.INVISIBLE);
            }
        }
        loadingView.bringToFront();
        stateTextView.bringToFront();
    }

    private static String defaultText(ViewState state) {
        switch (state) {
            case EMPTY:
                return "暂无数据";
            case NET_ERROR:
                return "网络异常，点击重试";
            default:
                return "加载失败，点击重试";
        }
    }

    private void ensureStateViews() {
        if (loadingView != null) {
            return;
        }
        loadingView = new ProgressBar(getContext());
        loadingView.setIndeterminate(true);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateTextView = new TextView(getContext());
        stateTextView.setGravity(Gravity.CENTER);
        stateTextView.setTextColor(Color.parseColor("#7a7a7a"));
        stateTextView.setTextSize(14);
        addView(stateTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
