/*
 * Adapts CommentDetailModule.providePresenter to a Factory: get takes a CommentDetailPresenter
 * from its provider and returns it as the abstract presenter type. This class keeps no instance;
 * DaggerCommentComponent wraps it in DoubleCheck so that each component holds one presenter.
 */
package com.tellenix.ixbebex.news.comment;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommentDetailModule_ProvidePresenterFactory implements Factory<AbsCommentDetailPresenter> {
  private final CommentDetailModule module;

  private final Provider<CommentDetailPresenter> presenterProvider;

  public CommentDetailModule_ProvidePresenterFactory(
      CommentDetailModule module, Provider<CommentDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AbsCommentDetailPresenter get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CommentDetailModule_ProvidePresenterFactory create(
      CommentDetailModule module, Provider<CommentDetailPresenter> presenterProvider) {
    return new CommentDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AbsCommentDetailPresenter proxyProvidePresenter(CommentDetailModule instance,
      Object mPresenter) {
    // The Object argument is cast to CommentDetailPresenter, and a null result from the module is
    // rejected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((CommentDetailPresenter) mPresenter));
  }
}
