package com.tellenix.contract.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * @link BaseFragmentPresenter#BaseFragmentPresenter(Context, LifecycleView)
 *
 *  通过Hook View的生命周期，来控制Presenter组件的生命周期
 */
public interface LifecycleView extends LifecycleOwner {
}
