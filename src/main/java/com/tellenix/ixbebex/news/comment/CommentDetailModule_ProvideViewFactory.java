/*
 * Returns the view stored in CommentDetailModule, so every get yields the object passed to the
 * module's constructor.
 */
package com.tellenix.ixbebex.news.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommentDetailModule_ProvideViewFactory implements Factory<ICommentDetailView> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideViewFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public ICommentDetailView get() {
    return proxyProvideView(module);
  }

  public static CommentDetailModule_ProvideViewFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideViewFactory(module);
  }

  public static ICommentDetailView proxyProvideView(CommentDetailModule instance) {
    // A module built with a null view fails here on first use, not when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
