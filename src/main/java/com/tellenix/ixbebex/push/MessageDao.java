/*
 * Room DAO over push_message. The list and the unread count share one visibility filter, and
 * markAllRead uses that filter without the expiry test. markRead and insert write a single row,
 * found by its id.
 */
package com.tellenix.ixbebex.push;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Data access for push_message. A user sees the messages of the chosen product that are sent to
 * everyone (no username) or to that user, meant for all users or for the user's kind (with or
 * without a private service, see {@link Message#userType}), and still in date, newest first.
 */
@Dao
public interface MessageDao {

    /**
     * indate is in milliseconds, so strftime('%s','now') seconds are multiplied by 1000.
     * havePrivateService true admits user_type 0 or 1, and false admits 0 or 2.
     */
    @Query("SELECT * FROM push_message WHERE product_type=:productType AND (username IS NULL OR username='' OR username=:username) AND (user_type=0 OR user_type=(CASE WHEN :havePrivateService THEN 1 ELSE 2 END)) AND (infinity=1 OR indate>strftime('%s','now')*1000) ORDER BY create_time DESC")
    List<Message> getMessages(String username, boolean havePrivateService, String productType);

    @Query("SELECT COUNT(*) FROM push_message WHERE read=0 AND product_type=:productType AND (username IS NULL OR username='' OR username=:username) AND (user_type=0 OR user_type=(CASE WHEN :havePrivateService THEN 1 ELSE 2 END)) AND (infinity=1 OR indate>strftime('%s','now')*1000)")
    int countUnread(String username, boolean havePrivateService, String productType);

    /**
     * Having no expiry test, this also marks matching expired rows read; the count leaves those
     * rows out in any case.
     */
    @Query("UPDATE push_message SET read=1 WHERE product_type=:productType AND (username IS NULL OR username='' OR username=:username) AND (user_type=0 OR user_type=(CASE WHEN :havePrivateService THEN 1 ELSE 2 END))")
    void markAllRead(String username, boolean havePrivateService, String productType);

    /**
     * Stores the message as it is now, read flag included.
     */
    @Update
    void markRead(Message message);

    /**
     * A message that arrives again (same id) replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Message message);
}
