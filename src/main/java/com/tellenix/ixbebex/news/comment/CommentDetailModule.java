/*
 * Binds the screen's view passed to the constructor and exposes CommentDetailPresenter under the
 * AbsCommentDetailPresenter type, adding CommentApiModule for the API.
 */
package com.tellenix.ixbebex.news.comment;

import dagger.Module;
import dagger.Provides;
import di.FragmentScope;

@Module(includes = {CommentApiModule.class})
class CommentDetailModule {
    private final ICommentDetailView view;

    CommentDetailModule(ICommentDetailView view) {
        this.view = view;
    }

    @Provides
    ICommentDetailView provideView() {
        return view;
    }

    // FragmentScope makes one component return the same presenter on every request.
    @Provides
    @FragmentScope
    AbsCommentDetailPresenter providePresenter(CommentDetailPresenter mPresenter) {
        return mPresenter;
    }
}
