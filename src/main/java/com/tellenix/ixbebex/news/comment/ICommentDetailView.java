/*
 * Callbacks the comment presenter uses to drive the screen: whole-list state and content, paging
 * results, per-comment like progress and submission progress, the last two reported through the
 * nested enums.
 */
package com.tellenix.ixbebex.news.comment;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.LifecycleView;

import java.util.List;

public interface ICommentDetailView extends LifecycleView {

     /**
      * LOADING marks a like request in flight; LIKE or UNLIKE follow success, CHANGE_FAIL any
      * failure.
      */
     enum LikeState {
        LOADING, LIKE, UNLIKE, CHANGE_FAIL
    }

    void showLikeState(final Comment comment, final ICommentDetailView.LikeState likeState);

    void showComments(List<Comment> list);

    void showViewState(StateFrameLayout.ViewState viewState);

    /**
     * 对{@link SubmitCommentState}做解释
     */
    void showSubmitState(SubmitCommentState submitState);

    void appendComments(List<Comment> list);

    void showNoMoreComments();

    void showLoadMoreError();

     enum SubmitCommentState {
        SENDING, FAIL, FAIL_WITH_SENSITIVE_WORD, SUCCESS
    }
}
