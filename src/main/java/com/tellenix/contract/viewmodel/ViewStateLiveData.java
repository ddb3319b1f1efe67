/*
 * LiveData of ViewData for page-level states; each setter wraps a state, plus data or a message
 * where given, in a new ViewData. ViewStateObserver.onChanged reports every state to onViewState
 * and also passes data to onContent for CONTENT. FrameStateObserver forwards the state to a
 * StateFrameLayout. The initial value is LOADING.
 */
package com.tellenix.contract.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;

/**
 * ViewState状态
 *
 * <p>{@link com.oblelio.views.StateFrameLayout.ViewState}</p>
 *
 */
public class ViewStateLiveData<T> extends MutableLiveData<ViewData<T>> {


    public ViewStateLiveData() {
        //在构造的时候默认为展示Loading
        setValue(ViewData.ofState(StateFrameLayout.ViewState.LOADING));
    }

    /**
     * @return 是否是ContentView状态
     */
    public boolean isContent() {
        // The null check covers a value cleared through the inherited setValue(null).
        return getValue() != null && getValue().state == StateFrameLayout.ViewState.CONTENT;
    }

    /**
     * 观察ViewState的数据
     */
    public void observeState(@NonNull LifecycleOwner owner, @NonNull ViewStateObserver<T> observer) {
        super.observe(owner, observer);
    }

    /**
     * 设置个数据正常的值
     *
     * @param data 正确的值
     */
    public void setContent(T data) {
        // data may be null; the state is still CONTENT and onContent receives null.
        setValue(ViewData.content(data));
    }

    /**
     * 设置个数据为空的值，数据为空的时候，整个页面空空如也
     */
    public void setEmpty() {
        setViewState(StateFrameLayout.ViewState.EMPTY);
    }

    /**
     * 设置为ContentView为错误状态
     */
    public void setError() {
        setViewState(StateFrameLayout.ViewState.OTHER_ERROR);
    }

    /**
     * 设置为ContentView为错误状态，提供一个错误描述值
     */
    public void setErrorMessage(String errorMessage) {
        // This is the only setter that carries a message; setError and the other state setters
        // pass null.
        setValue(ViewData.ofError(StateFrameLayout.ViewState.OTHER_ERROR, errorMessage));
    }

    /**
     * 整个页面为loading状态
     */
    public void setLoading() {
        setViewState(StateFrameLayout.ViewState.LOADING);
    }

    /**
     * 整个页面属于网络错误状态
     */
    public void setNetError() {
        setViewState(StateFrameLayout.ViewState.NET_ERROR);
    }

    /**
     * Any state is accepted, including CONTENT, in which case onContent receives null data.
     */
    public void setViewState(StateFrameLayout.ViewState viewState) {
        setValue(ViewData.ofState(viewState));
    }


    public abstract static class ViewStateObserver<T> implements Observer<ViewData<T>> {
        public abstract void onViewState(StateFrameLayout.ViewState viewState, @Nullable String msg);

        public abstract void onContent(T data);

        @Override
        public final void onChanged(@Nullable ViewData<T> viewData) {
            if (viewData != null) {
                // onViewState runs before onContent, so with FrameStateObserver the layout has
                // switched to its content view before the data is bound.
                onViewState(viewData.state, viewData.message);
                if (viewData.state == StateFrameLayout.ViewState.CONTENT) {
                    onContent(viewData.data);
                }
            }
        }
    }

    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super ViewData<T>> observer) {
        super.observe(owner, observer);
    }


    public static abstract class FrameStateObserver<T> extends ViewStateObserver<T> {
        private final StateFrameLayout frameLayout;

        /**
         * Subclasses still have to implement onContent; this class only forwards states to the
         * layout.
         */
        protected FrameStateObserver(StateFrameLayout frameLayout) {
            this.frameLayout = frameLayout;
        }

        @Override
        public void onViewState(StateFrameLayout.ViewState viewState, @Nullable String msg) {
            frameLayout.showViewState(viewState, msg, null);
        }
    }

}
