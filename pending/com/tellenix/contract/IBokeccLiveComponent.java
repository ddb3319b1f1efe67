package com.tellenix.contract;

import provider.EvaluationService;

/**
 * IBokeccLiveComponent用于直播页面
 *
 */
public interface IBokeccLiveComponent extends EvaluationService {
    /**
     * Switches the live component on or off while the app runs.
     */
    void setEnabled(boolean enabled);
}
