/*
 * One reply in a reply list; is_like is 1 when liked, and setIs_like moves like_count up by one
 * for 1 and down by one for any other value.
 */
package com.tellenix.ixbebex.news.comment;

import androidx.annotation.Keep;

@Keep
public class Reply {
    public String content;
    public long create_time;
    public String creator_id;
    public String id;
    public int is_like;
    public int like_count;
    public String user_img;

    public boolean isLike() {
        return is_like == 1;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
        if (is_like == 1) {
            like_count++;
        }else {
            like_count--;
        }
    }
}
