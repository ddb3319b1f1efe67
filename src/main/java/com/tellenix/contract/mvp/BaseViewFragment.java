/*
 * Deprecated fragment base that creates its presenter in onAttach from the AppComponent obtained
 * for the context. It then forwards view creation and view teardown to that presenter. The
 * presenter lives from onAttach until onDestroy. In between, each time the view is created the
 * presenter's onViewCreated runs, and each time it is destroyed clearSubscriptions runs.
 */
package com.tellenix.contract.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.Preconditions;

import com.tellenix.contract.AppComponent;

@Deprecated
public abstract class BaseViewFragment extends Fragment {
    private BaseFragmentPresenter presenter;

    protected abstract BaseFragmentPresenter createPresenter(@NonNull AppComponent injector);

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails early if the context has no application context, before the component lookup.
        Preconditions.checkNotNull(context.getApplicationContext());
        AppComponent appComponent = AppComponent.obtain(context);
        presenter = createPresenter(appComponent);
        // A subclass that returns null fails here, so the later view callbacks can assume
        // presenter is set.
        Preconditions.checkNotNull(presenter, "presenter is null");
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Subscriptions are released before the view is torn down. New ones can be added if the
        // view is created again while this presenter lives.
        presenter.clearSubscriptions();
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

}
