/*
 * An immutable state, data and message triple for a page, built only through the static factories
 * because both constructors are private. ViewStateLiveData emits these, and ViewStateObserver
 * reads them.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout;

/**
 * 采用状态+数据的方式,将Livedata中的数据包装成一个类。
 */
public class ViewData<T> {
    @NonNull
    public final StateFrameLayout.ViewState state;
    public final T data;
    public final String message;

    private ViewData(@NonNull StateFrameLayout.ViewState state, T data, String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }

    /**
     * The message is left null here.
     */
    public static <T> ViewData<T> of(@NonNull StateFrameLayout.ViewState state, T data) {
        return new ViewData<>(state, data);
    }

    public static <T> ViewData<T> ofWithMessage(@NonNull StateFrameLayout.ViewState state, T data, String msg) {
        return new ViewData<>(state, data, msg);
    }

    /**
     * 给一个正常值，页面状态属于正常状态
     *
     * @param data 正常值
     * @param <T>  数据的类型
     * @return 正常的ContentView
     */
    public static <T> ViewData<T> content(T data) {
        // This is the only factory that fixes the state to CONTENT, the one state for which
        // ViewStateObserver passes data to onContent.
        return new ViewData<>(StateFrameLayout.ViewState.CONTENT, data);
    }

    public static <T> ViewData<T> ofState(@NonNull StateFrameLayout.ViewState state) {
        return new ViewData<T>(state, null);
    }

    /**
     * The state comes from the caller and is not forced to an error value; data is always null.
     */
    public static <T> ViewData<T> ofError( @NonNull StateFrameLayout.ViewState state,String errorMsg) {
        return new ViewData<T>(state, null,errorMsg);
    }

    /**
     * This delegates to the three-argument constructor with a null message.
     */
    private ViewData(@NonNull StateFrameLayout.ViewState state, T data) {
        this(state, data, null);
    }
}
