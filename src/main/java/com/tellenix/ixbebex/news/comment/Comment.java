/*
 * Data holder for one comment with its reply list, author image and like state; the like state is
 * stored as an int flag and exposed as a boolean.
 */
package com.tellenix.ixbebex.news.comment;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Comment {
    private String content;
    private int    count;
    private long   create_time;
    private String creator_id;
    private String feed_id;
    private String id;
    private int    is_like;
    private int    like_count;
    private List<Reply> replys;
    private String      user_img;

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getId() {
        return id;
    }

    public int getLike_count() {
        return like_count;
    }

    public List<Reply> getReplys() {
        return replys;
    }

    public String getUser_img() {
        return user_img;
    }

    /**
     * Only a flag of exactly 1 counts as liked; 0 or any other value reads as not liked.
     */
    public boolean isLike() {
        return is_like == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Also moves like_count by one: e.g. 5 with setIs_like(1) becomes 6, and setIs_like(0) then
     * returns it to 5. Any value other than 1 decrements, and repeated calls keep counting. A
     * later setLike_count overwrites the adjusted count.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;

        if (is_like == 1) {
            this.like_count++;
        } else {
            this.like_count--;
        }
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setReplys(List<Reply> replys) {
        this.replys = replys;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }
}
