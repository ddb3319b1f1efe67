/*
 * Abstract presenter contract for the comment detail fragment: load a feed's comments by id, fetch
 * further pages, submit a comment, and set or clear a like on one comment. CommentDetailPresenter
 * supplies the behaviour, and the fragment calls only these methods.
 */
package com.tellenix.page.comment;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;

abstract class AbsCommentDetailPresenter extends BaseFragmentPresenter<ICommentDetailView> {

    public AbsCommentDetailPresenter(Context context, ICommentDetailView mvpView) {
        super(context, mvpView);
    }

    /**
     * 加载某条动态下的评论
     *
     * @param feedId id
     */
    abstract void loadComments(String feedId);

    /**
     * 提交评论
     *
     * @param content 评论内容
     */
    abstract void submitComment(String content);

    /**
     * 加载更多的评论
     */
    abstract void loadMoreComments();

    /**
     * 评论点赞
     *
     * @param comment current
     */
    abstract void likeComment(Comment comment, boolean like);

}
