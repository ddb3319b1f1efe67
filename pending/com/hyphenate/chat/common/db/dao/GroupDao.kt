/*
 * Room access to the groups table: reads all stored groups and writes a batch, replacing rows
 * whose id already exists.
 */
package com.hyphenate.chat.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hyphenate.chat.common.db.entity.GroupEntity

@Dao
interface GroupDao {
    @Query("SELECT * FROM groups")
    fun getGroups(): List<GroupEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroups(groups: List<GroupEntity>)
}
