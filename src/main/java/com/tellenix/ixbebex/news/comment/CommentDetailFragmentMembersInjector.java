/*
 * Fills the three injected fields of CommentDetailFragment: the comment API, the app info bridge
 * and the presenter. injectMembers takes one value from each provider, in that order. The static
 * inject methods each assign a single field. DaggerCommentComponent calls those static methods
 * directly and does not use this class's providers.
 */
package com.tellenix.ixbebex.news.comment;

import com.tellenix.contract.communicate.IAppInfoBridge;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class CommentDetailFragmentMembersInjector implements MembersInjector<CommentDetailFragment> {
  private final Provider<CommentApi> apiServiceProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<AbsCommentDetailPresenter> presenterProvider;

  public CommentDetailFragmentMembersInjector(
      Provider<CommentApi> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<AbsCommentDetailPresenter> presenterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDetailFragment> create(
      Provider<CommentApi> apiServiceProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<AbsCommentDetailPresenter> presenterProvider) {
    return new CommentDetailFragmentMembersInjector(
        apiServiceProvider, appInfoBridgeProvider, presenterProvider);
  }

  /**
   * Each call takes new values from the providers, so whether the fragment shares an instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(CommentDetailFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.tellenix.ixbebex.news.comment.CommentDetailFragment.apiService")
  public static void injectApiService(CommentDetailFragment instance, CommentApi apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.tellenix.ixbebex.news.comment.CommentDetailFragment.appInfoBridge")
  public static void injectAppInfoBridge(CommentDetailFragment instance,
      IAppInfoBridge appInfoBridge) {
    instance.appInfoBridge = appInfoBridge;
  }

  /**
   * The presenter comes in as Object and is cast here; any value that is not an
   * AbsCommentDetailPresenter throws ClassCastException.
   */
  @InjectedFieldSignature("com.tellenix.ixbebex.news.comment.CommentDetailFragment.presenter")
  public static void injectPresenter(CommentDetailFragment instance,
      Object presenter) {
    instance.presenter = (AbsCommentDetailPresenter) presenter;
  }
}
