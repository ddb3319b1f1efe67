/*
 * Declares deletes on em_msg_type: either one entity matched by its primary key or every row.
 */
package com.hyphenate.easeui.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.hyphenate.easeui.db.entity.MsgTypeManageEntity;

@Dao
public interface MsgTypeManageDao {
    @Delete
    void delete(MsgTypeManageEntity entity);

    @Query("DELETE FROM em_msg_type")
    void clear();
}
