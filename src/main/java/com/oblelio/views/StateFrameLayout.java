/*
 * FrameLayout that covers its children with a PageStateView.StateViewCover created on first use.
 * showViewState stops the cover's animations, then either hides the cover for CONTENT or sets an
 * icon and message for the state. It wires taps to a reload listener for the two error states only
 * and brings the cover to the front. All the show helpers route through that method.
 */
package com.oblelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.sytatia.escode.R;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.views.LoadingDrawable;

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

    /**
     * Null until the first showViewState call, then reused for every later state.
     */
    private PageStateView.StateViewCover cover;
    /**
     * Fallback listener, used when a showViewState call passes no listener of its own.
     */
    private OnReloadListener onReloadListener;

    /** The listener that the error states (NET_ERROR, OTHER_ERROR) call when tapped. */
    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void showViewState(ViewState viewState) {
        showViewState(viewState, null, null);
    }

    /**
     * CONTENT shows the children; any other state covers them with its icon and message (the
     * state's own text when message is null). A tap on an error state calls reloadListener, or
     * the one set by setOnReloadListener when it is null.
     */
    public void showViewState(ViewState viewState, String message, OnReloadListener reloadListener) {
        // The cover is added once as the last child, filling the frame.
        if (cover == null) {
            cover = new PageStateView.StateViewCover(getContext());
            addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Stops the previous state's animation, such as the loading drawable, even when switching
        // to CONTENT.
        cover.stopAnimations();
        if (viewState == ViewState.CONTENT) {
            cover.setVisibility(GONE);
            return;
        }
        String defaultMessage;
        switch (viewState) {
            case LOADING:
                defaultMessage = "加载中...";
                // Each LOADING call gets a new LoadingDrawable.
                cover.setDrawable(new LoadingDrawable(getContext()));
                break;
            case EMPTY:
                defaultMessage = "暂无数据";
                cover.setDrawable(getContext().getDrawable(R.drawable.page_state_empty));
                break;
            case NET_ERROR:
                defaultMessage = "网络错误，点击重试";
                cover.setDrawable(getContext().getDrawable(R.drawable.page_state_error));
                break;
            // OTHER_ERROR lands here; CONTENT returned earlier.
            default:
                defaultMessage = "出错了,点击重试";
                cover.setDrawable(getContext().getDrawable(R.drawable.page_state_error));
                break;
        }
        // Only null falls back to the state's default text; any other message replaces it.
        cover.setMessage(message == null ? defaultMessage : message);
        // Taps on the loading and empty states are ignored.
        final boolean clickReload = viewState == ViewState.NET_ERROR || viewState == ViewState.OTHER_ERROR;
        final OnReloadListener listener = reloadListener;
        cover.setReloadListener(() -> {
            // The per-call listener wins; the fallback is read at tap time, so a
            // setOnReloadListener made after the state was shown still applies.
            OnReloadListener l = listener != null ? listener : onReloadListener;
            if (clickReload && l != null) {
                l.onReload(cover);
            }
            // The cover's reload callback is a Kotlin function, so the lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // Keeps the cover above children that were added after it.
        cover.bringToFront();
        cover.setVisibility(VISIBLE);
    }

    public void showContentView() {
        showViewState(ViewState.CONTENT);
    }

    public void showLoadingView() {
        showViewState(ViewState.LOADING);
    }

    public void showEmptyView() {
        showViewState(ViewState.EMPTY);
    }

    /** The error page of a failed load; a tap on it asks the reload listener to load again. */
    public void showErrorView() {
        showViewState(ViewState.OTHER_ERROR);
    }

    /** The network error page; a tap on it asks the reload listener to load again. */
    public void showNetErrorView() {
        showViewState(ViewState.NET_ERROR);
    }

    /** Covers the children with a blank state (no icon, no message, no reload). */
    protected void showBlankState() {
        // Uses EMPTY, so taps do nothing, and then clears the icon after the call has set it; the
        // cover exists by then because showViewState created it.
        showViewState(ViewState.EMPTY, "", null);
        cover.setDrawable(null);
    }

    public interface OnReloadListener {
        void onReload(View reloadView);
    }

    /**
     * CONTENT hides the cover; the other four values choose its icon and default text, and only
     * NET_ERROR and OTHER_ERROR react to taps.
     */
    public enum ViewState {
        CONTENT,
        LOADING,
        EMPTY,
        NET_ERROR,
        OTHER_ERROR
    }
}
