/*
 * Response body of the reply-list request, exposing its reply list.
 */
package com.tellenix.ixbebex.news.comment;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ReplyResponse {
    private List<Reply> list;

    public List<Reply> getList() {
        return list;
    }
}
