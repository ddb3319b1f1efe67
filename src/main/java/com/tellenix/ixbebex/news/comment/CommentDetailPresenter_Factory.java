/*
 * Builds a CommentDetailPresenter in two steps. First the constructor receives the context and the
 * view. Then CommentDetailPresenter_MembersInjector sets the comment API and the app info bridge
 * as fields. Each get makes a new presenter and reads all four providers again; any caching is up
 * to the caller.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<ICommentDetailView> viewProvider;
    private final Provider<CommentApi> apiServiceProvider;
    private final Provider<IAppInfoBridge> appInfoBridgeProvider;

    public CommentDetailPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<ICommentDetailView> viewProvider,
            Provider<CommentApi> apiServiceProvider,
            Provider<IAppInfoBridge> appInfoBridgeProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.appInfoBridgeProvider = appInfoBridgeProvider;
    }

    @Override
    public CommentDetailPresenter get() {
        // The fields are set only after the constructor returns, so inside the constructor
        // commentApi and appInfoBridge are still null.
        CommentDetailPresenter instance = newInstance(contextProvider.get(), viewProvider.get());
        CommentDetailPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        CommentDetailPresenter_MembersInjector.injectAppInfoBridge(instance, appInfoBridgeProvider.get());
        return instance;
    }

    public static CommentDetailPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<ICommentDetailView> viewProvider,
            Provider<CommentApi> apiServiceProvider,
            Provider<IAppInfoBridge> appInfoBridgeProvider) {
        return new CommentDetailPresenter_Factory(
                contextProvider, viewProvider, apiServiceProvider, appInfoBridgeProvider);
    }

    /**
     * Static, so a presenter can be built from plain values without any providers.
     */
    public static CommentDetailPresenter newInstance(Context context, ICommentDetailView view) {
        return new CommentDetailPresenter(context, view);
    }
}
