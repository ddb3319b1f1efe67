package com.oblelio.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Page frame that shows its content or one of the page states. ViewState also names the state
 * of a request that view models hand to their pages (loading, done, failed).
 */
public class StateFrameLayout extends FrameLayout {

    public StateFrameLayout(Context context) {
        super(context);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView cover;
    private OnReloadListener reloadListener;

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public void showContentView() {
        if (cover != null) {
            cover.setVisibility(GONE);
        }
    }

    public void showLoadingView() {
        showCover("加载中...", false);
    }

    public void showEmptyView() {
        showCover("暂无数据", false);
    }

    /** The error page of a failed load; a tap on it asks the reload listener to load again. */
    public void showErrorView() {
        showCover("加载失败，点击重试", true);
    }

    /** The network error page; a tap on it asks the reload listener to load again. */
    public void showNetErrorView() {
        showCover("网络错误，点击重试", true);
    }

    public void showViewState(ViewState state) {
        showViewState(state, null, null);
    }

    /**
     * The page state of a request: the content, or a cover with the message (the state's own
     * text when it is empty). The errors reload on a tap, through the given listener or, when it
     * is null, the one set by setOnReloadListener.
     */
    public void showViewState(ViewState state, String message, OnReloadListener listener) {
        if (state == null) {
            return;
        }
        switch (state) {
            case CONTENT:
                showContentView();
                break;
            case LOADING:
                showLoadingView();
                break;
            case EMPTY:
                showCover(TextUtils.isEmpty(message) ? "暂无数据" : message, false);
                break;
            case NET_ERROR:
                showCover(TextUtils.isEmpty(message) ? "网络错误，点击重试" : message, true);
                break;
            default:
                showCover(TextUtils.isEmpty(message) ? "加载失败，点击重试" : message, true);
                break;
        }
        if (listener != null && state != ViewState.CONTENT && state != ViewState.LOADING && state != ViewState.EMPTY) {
            cover.setOnClickListener(listener::onReload);
        }
    }

    /** A cover over the content with the state's text, put on top of the children. */
    private void showCover(String text, boolean reload) {
        if (cover == null) {
            cover = new TextView(getContext());
            cover.setGravity(Gravity.CENTER);
            cover.setBackgroundColor(Color.WHITE);
            cover.setTextColor(Color.GRAY);
            addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        cover.setText(text);
        cover.setOnClickListener(reload ? v -> {
            if (reloadListener != null) {
                reloadListener.onReload(v);
            }
        } : null);
        cover.setClickable(true);
        cover.setVisibility(VISIBLE);
        cover.bringToFront();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }

    public enum ViewState {
        CONTENT,
        LOADING,
        EMPTY,
        NET_ERROR,
        OTHER_ERROR
    }
}
