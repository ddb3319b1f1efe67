/*
 * Sets the two injected fields of CommentDetailPresenter. injectMembers reads both providers and
 * assigns the fields. The static methods each assign one field, and CommentDetailPresenter_Factory
 * calls them right after construction.
 */
package com.tellenix.ixbebex.news.comment;

import com.tellenix.contract.communicate.IAppInfoBridge;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class CommentDetailPresenter_MembersInjector implements MembersInjector<CommentDetailPresenter> {
    private final Provider<CommentApi> apiServiceProvider;
    private final Provider<IAppInfoBridge> appInfoBridgeProvider;

    public CommentDetailPresenter_MembersInjector(
            Provider<CommentApi> apiServiceProvider,
            Provider<IAppInfoBridge> appInfoBridgeProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.appInfoBridgeProvider = appInfoBridgeProvider;
    }

    @Override
    public void injectMembers(CommentDetailPresenter instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    }

    public static MembersInjector<CommentDetailPresenter> create(
            Provider<CommentApi> apiServiceProvider,
            Provider<IAppInfoBridge> appInfoBridgeProvider) {
        return new CommentDetailPresenter_MembersInjector(apiServiceProvider, appInfoBridgeProvider);
    }

    /**
     * The instance arrives as Object and is cast, so any other type throws ClassCastException; the
     * value is stored in the presenter's commentApi field.
     */
    @InjectedFieldSignature("com.tellenix.ixbebex.news.comment.CommentDetailPresenter.apiService")
    public static void injectApiService(Object instance, CommentApi apiService) {
        ((CommentDetailPresenter) instance).commentApi = apiService;
    }

    /**
     * Uses the same cast and assigns appInfoBridge directly, so that field must be reachable from
     * this package.
     */
    @InjectedFieldSignature("com.tellenix.ixbebex.news.comment.CommentDetailPresenter.appInfoBridge")
    public static void injectAppInfoBridge(Object instance, IAppInfoBridge appInfoBridge) {
        ((CommentDetailPresenter) instance).appInfoBridge = appInfoBridge;
    }
}
