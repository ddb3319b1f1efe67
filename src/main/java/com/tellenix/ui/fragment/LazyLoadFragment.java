/*
 * Delays inflating a fragment's real layout until its view exists and setUserVisibleHint(true) has
 * arrived, whichever of the two comes last. onCreateView first returns a FrameLayout that holds
 * only a ViewStubCompat for getLayoutResId(). loadContentIfNeeded later inflates that stub, passes
 * the inflated view to onStubInflated and then calls lazyLoad. The root view stays cached across
 * onDestroyView and onCreateView, and isContentLoaded is only ever set to true, so the stub is
 * inflated at most once per instance.
 */
package com.tellenix.ui.fragment;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewStubCompat;

import androidx.annotation.Nullable;

import com.tellenix.ui.fragment.base.BaseFragment2;

/**
 * <p>
 * 支持懒加载的Fragment父类<br>
 */
public abstract class LazyLoadFragment extends BaseFragment2 {
    /**
     * Kept after onDestroyView, so a later onCreateView returns this same container, together with
     * any content already inflated into it.
     */
    private View rootView;
    private ViewStubCompat viewStub;
    private boolean isViewCreated = false;//是否调用了onCreateView方法
    /**
     * Holds the latest visibility hint, which can arrive before onCreateView and is acted on once
     * the view exists.
     */
    private boolean isUserVisible = false;
    /**
     * Guards the single stub inflation, because a ViewStub that has already replaced itself in its
     * parent cannot be inflated a second time.
     */
    private boolean isContentLoaded = false;

    /**
     * 创建根布局，内含用于延迟加载内容的ViewStub
     */
    @SuppressLint("RestrictedApi")
    private View createContainerView() {
        // Uses getContext(), so it only works while the fragment is attached, and that holds
        // during onCreateView.
        FrameLayout rootContainer = new FrameLayout(getContext());
        viewStub = new ViewStubCompat(getContext(), null);
        viewStub.setLayoutResource(getLayoutResId());
        rootContainer.addView(viewStub, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        rootContainer.setLayoutParams(new ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT));
        return rootContainer;
    }

    /**
     * The flag is set before inflating, so a call made again from inside onStubInflated or
     * lazyLoad returns early instead of inflating twice.
     */
    @SuppressLint("RestrictedApi")
    private void loadContentIfNeeded() {
        if (isContentLoaded) {
            return;
        }
        isContentLoaded = true;
        View viewContent = viewStub.inflate();
        onStubInflated(viewContent);
        lazyLoad();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // This branch runs when the view is recreated after onDestroyView: the cached root is
        // reused, and if the content was already loaded the stub has already been replaced by it.
        if (rootView != null) {
            isViewCreated = true;
            if (isUserVisible) {
                loadContentIfNeeded();
            }
            return rootView;
        }
        isViewCreated = true;
        rootView = createContainerView();
        if (isUserVisible) {
            loadContentIfNeeded();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a visibility hint arriving while no view exists only records
        // isUserVisible and does not try to inflate.
        isViewCreated = false;
        super.onDestroyView();
    }


    /**
     * 重写此接口，以实现Fragment的懒加载
     */
    public void lazyLoad() {
    }

    /**
     * 当{@link ViewStubCompat#inflate()}执行后，此方法会被调用。
     * <p>
     * 此方法内可以执行对ContentView的初始化，子list的追加等操作。
     *
     * @param inflated 传入的ContentView
     */
    protected abstract void onStubInflated(View inflated);

    /**
     * 此方法在onViewCreated()中被调用，执行晚于onCreateView()，用于处理一些简单的操作。
     * 对View中的控件数据进行操作，如网络数据添加，需要在{@link #lazyLoad}方法中执行。
     */
    protected void initViews() {
    }

    /**
     * 当ContentView需要创建的时候，就是该方法的返回值。
     *
     * @return ContentView 的 LayoutResId
     */
    protected abstract int getLayoutResId();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Final so that subclasses cannot skip recording the hint, which onCreateView depends on.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        //当fragment初始化之前调用此方法，则先记录是否调用了此方法。等到init后再重新设置
        if (isVisibleToUser && isViewCreated) {
            loadContentIfNeeded();
        }
    }

}
