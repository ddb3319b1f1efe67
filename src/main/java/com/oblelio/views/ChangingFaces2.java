/*
 * Builds on StateFrameLayout by keeping the current page state as a ViewStatus and mapping it to a
 * ViewState. It starts as LoadingView and applies that status once inflation finishes. Every show
 * method goes through setViewStatus, which stores the status before showing it.
 */
package com.oblelio.views;

import android.content.Context;
import android.util.AttributeSet;

import com.oblelio.views.interfaces.OnErrorReloadListener;

/**
 * Page frame showing its content (the children) or a loading, empty, network-error or error state
 * over them; it starts in the loading state. A tap on an error state calls the
 * OnErrorReloadListener with that state.
 */
public class ChangingFaces2 extends StateFrameLayout {
    /**
     * Kept so the reload listener can report the state at tap time and so onFinishInflate can
     * apply a status set before inflation ended.
     */
    private ViewStatus viewStatus = ViewStatus.LoadingView;

    public ChangingFaces2(Context context) {
        super(context);
    }

    public ChangingFaces2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Reapplies the stored status after the XML children exist, so the state cover is shown
        // over them.
        setViewStatus(viewStatus);
    }

    public void setOnErrorReloadListener(final OnErrorReloadListener listener) {
        // Reads viewStatus when tapped, not when registered, so the listener gets the error state
        // currently shown.
        setOnReloadListener(v -> listener.onReload(viewStatus));
    }

    public void setViewStatus(ViewStatus viewStatus) {
        this.viewStatus = viewStatus;
        // CustomView1 shows a blank cover, and LoadingView and any unlisted status fall to the
        // loading state.
        switch (viewStatus) {
            case SuccessView:
                showViewState(ViewState.CONTENT);
                break;
            case EmptyView:
                showViewState(ViewState.EMPTY);
                break;
            case NetErrorView:
                showViewState(ViewState.NET_ERROR);
                break;
            case ErrorView:
                showViewState(ViewState.OTHER_ERROR);
                break;
            case CustomView1:
                showBlankState();
                break;
            default:
                showViewState(ViewState.LOADING);
                break;
        }
    }

    public void showContentView() {
        setViewStatus(ViewStatus.SuccessView);
    }

    public void showLoadingView() {
        setViewStatus(ViewStatus.LoadingView);
    }

    public void showEmptyView() {
        setViewStatus(ViewStatus.EmptyView);
    }

    public void showNetErrorView() {
        setViewStatus(ViewStatus.NetErrorView);
    }

    public void showErrorView() {
        setViewStatus(ViewStatus.ErrorView);
    }
}
