/*
 * Boxed, so unread stays null when the response omits the field.
 */
package repository;

/**
 * getUnreadNews.do 的 data：unread 为 true 时有用户没看过的新资讯
 */
public class UnreadNews {
    public Boolean unread;
}
