/*
 * Reply to a like request; isSuccess passes code and "200" to b_2.a.
 */
package com.tellenix.page.comment;

import androidx.annotation.Keep;

import p4.b_2;

/**
 * 对某个评论点赞的回复结果
 */
@Keep
public class LikeResponse {
    public String code;//200 点赞成功

    public boolean isSuccess(){
        return b_2.a(code,"200");
    }
}
