/*
 * Presenter contract that the comment detail fragment calls: first-page load for a feed id,
 * next-page load, posting and liking. Results come back through ICommentDetailView methods such as
 * showComments and appendComments.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;

abstract class AbsCommentDetailPresenter extends BaseFragmentPresenter<ICommentDetailView> {
    public AbsCommentDetailPresenter(Context context, ICommentDetailView view) {
        super(context, view);
    }

    abstract void loadComments(String feedId);

    abstract void loadMoreComments();

    abstract void submitComment(String comment);

    abstract void likeComment(Comment comment, boolean isLike);
}
