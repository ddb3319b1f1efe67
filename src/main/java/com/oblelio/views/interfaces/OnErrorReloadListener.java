/*
 * A single-method callback, so a lambda fits; the tapped state lets one listener reload
 * differently for each error kind.
 */
package com.oblelio.views.interfaces;

import com.oblelio.views.ViewStatus;

/**
 * Called when the user taps an error state of a ChangingFaces2 to load again; viewStatus is the
 * state that was tapped (NetErrorView or ErrorView).
 */
public interface OnErrorReloadListener {
    void onReload(ViewStatus viewStatus);
}
