/*
 * Loads every cached group row and inserts groups in bulk; a row whose id already exists is
 * replaced.
 */
package com.hyphenate.easeui.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hyphenate.easeui.db.entity.GroupEntity

@Dao
interface GroupDao {

    @Query("SELECT * FROM groups")
    fun getGroups(): List<GroupEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroups(groups: List<GroupEntity>)
}
