/*
 * Base fragment that adds ViewModel lookup helpers, a tip helper and a container of cancelable
 * requests. Each ViewModel helper asks ViewModelProviders for the model owned by a given owner
 * (this fragment, the host activity or another fragment) and registers it as an observer of this
 * fragment's lifecycle. onAttach creates the tip helper, and onDestroyView cancels pending tips
 * and every request in the container.
 */
package com.tellenix.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import androidx.annotation.Nullable;

import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.net.CancelableContainer;
import com.tellenix.ui.TipUIHelper;

/**
 * <p>{@link #getViewModel2(Fragment, Class)} 获得指定Fragment的ViewModel实例</p>
 * <p>{@link #getActivityViewModel(Class)} 获得承载Activity的ViewModel</p>
 * <p>{@link #getViewModel3(Class)} 获得本Fragment的ViewModel</p>
 * <p>
 * Fragment的基类
 */

public class BaseFragment2 extends Fragment {

    /**
     * Created once per fragment instance and handed out through getRequestManager; it is emptied
     * by cancelAll on each onDestroyView, and the same container is reused when the view is
     * recreated.
     */
    private CancelableContainer requestManager = new CancelableContainer();
    private TipUIHelper tipHelper;

    /**
     * Registers the model on this fragment's lifecycle even when its owner is the activity or
     * another fragment, so the model receives this fragment's lifecycle events.
     */
    private <T extends BaseViewModel> T bindLifecycle(T viewModel) {
        getLifecycle().addObserver(viewModel);
        return viewModel;
    }

    public CancelableContainer getRequestManager() {
        return requestManager;
    }

    protected <T extends BaseViewModel> T getViewModel3(Class<T> modelClass) {
        return bindLifecycle(ViewModelProviders.of(this).get(modelClass));
    }


    protected <T extends BaseViewModel> T getActivityViewModel(Class<T> modelClass) {
        return bindLifecycle(ViewModelProviders.of(requireActivity()).get(modelClass));
    }

    protected <T extends BaseViewModel> T getViewModel2(Fragment fragment, Class<T> modelClass) {
        return bindLifecycle(ViewModelProviders.of(fragment).get(modelClass));
    }

    /**
     * Only valid after onAttach, because tipHelper stays null until then.
     */
    public void showTip(String tip) {
        tipHelper.show3(tip);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        tipHelper = new TipUIHelper(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so pending tips and requests are stopped once the view
        // is torn down.
        tipHelper.cancel();
        requestManager.cancelAll();
    }

}
