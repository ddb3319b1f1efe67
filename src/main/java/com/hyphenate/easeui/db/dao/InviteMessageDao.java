/*
 * Declares deletes on the em_invite_message table: either by one column's value or all rows.
 */
package com.hyphenate.easeui.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface InviteMessageDao {
    /**
     * 删除某一列等于 value 的通知（column 只能是表中的列名）
     */
    void delete(String column, String value);

    @Query("DELETE FROM em_invite_message")
    void clear();
}
