/*
 * A static switch read from a JVM system property on every call, plus a process-wide counter.
 */
package com.tellenix.contract.mvp;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Presenter 测试模式：系统属性 "tellenix.presenter.test" 为 true 时开启。开启后
 * BaseFragmentPresenter 接受任意 LifecycleView，不挂到它的生命周期上，并记下创建的个数。
 */
final class TestMode {
    /**
     * AtomicInteger, so creations on several threads each count once.
     */
    private static final AtomicInteger createdPresenters = new AtomicInteger();

    private TestMode() {
    }

    static boolean isEnabled() {
        // Boolean.getBoolean is true only for the text "true", ignoring case; absent or anything
        // else gives false.
        return Boolean.getBoolean("tellenix.presenter.test");
    }

    static void onPresenterCreated() {
        createdPresenters.incrementAndGet();
    }
}
