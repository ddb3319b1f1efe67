/*
 * Six display states to switch between; the loading, empty and two error states each name their
 * own view.
 */
package com.oblelio.views;

/**
 * The states a ChangingFaces2 shows: the content (SuccessView) or one of the state views.
 */
public enum ViewStatus {
    LoadingView,
    SuccessView,
    EmptyView,
    NetErrorView,
    ErrorView,
    /** A page's own state, shown as a blank cover over the content (e.g. a search not made yet). */
    CustomView1
}
