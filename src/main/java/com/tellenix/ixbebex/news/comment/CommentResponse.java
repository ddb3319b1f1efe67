/*
 * Response body of the comment-list request, exposing its comment list.
 */
package com.tellenix.ixbebex.news.comment;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CommentResponse {
    private List<Comment> list;

    public List<Comment> getList() {
        return list;
    }
}
