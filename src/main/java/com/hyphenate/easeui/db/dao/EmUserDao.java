/*
 * Declares how Room writes a batch of chat users and reads all of them back from the em_users
 * table.
 */
package com.hyphenate.easeui.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hyphenate.easeui.db.entity.EmUserEntity;

import java.util.List;

@Dao
public interface EmUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(List<EmUserEntity> users);

    @Query("SELECT * FROM em_users")
    List<EmUserEntity> getAllUsers();
}
