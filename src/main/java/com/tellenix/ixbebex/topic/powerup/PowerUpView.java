/*
 * View contract the presenter drives: showStages receives pairs of a stage and its card state, and
 * showState sets the StateFrameLayout view state.
 */
package com.tellenix.ixbebex.topic.powerup;

import androidx.core.util.Pair;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.LifecycleView;

import java.util.List;

interface PowerUpView extends LifecycleView {
    void showStages(List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> cards);

    void showState(StateFrameLayout.ViewState state);
}
