package com.tellenix.page.comment;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.MvpView;

import java.util.List;

/**
 * 评论页面相关的视图,提交评论进度，显示评论等
 */

interface ICommentDetailView extends MvpView {

    /**
     * 显示状态,loading，显示评论列表，无数据
     *
     * @param viewState 状态
     */
    void showState(StateFrameLayout.ViewState viewState);

    /**
     * 显示某条动态的评论列表
     *
     * @param comments comments
     */
    void showComments(List<Comment> comments);


    /**
     * SENDING is sent when the request starts, and the other states are final.
     */
    enum SubmitCommentState {
        SENDING, FAIL, FAIL_WITH_SENSITIVE_WORD, SUCCESS
    }

    /**
     * @param submitCommentState 提交评论的状态
     */
    void showSubmitResult(SubmitCommentState submitCommentState);

    /**
     * LOADING is sent when a like request starts. LIKE and UNLIKE carry the updated comment, and
     * CHANGE_FAIL carries the unchanged one.
     */
    enum LikeState{
        LOADING,
        LIKE,
        UNLIKE,
        CHANGE_FAIL
    }

    /**
     *
     * @param likeState 点赞结果
     */
    void showLikeResult(Comment comment,LikeState likeState);

    /**
     * 添加更多的评论
     * @param nextComments 下一页评论
     */
    void appendComments(List<Comment> nextComments);

    /**
     * 显示已经全部加载完毕
     */
    void showLoadMoreEnd();

    /**
     * 显示加载更多失败
     */
    void showLoadMoreFail();
}
