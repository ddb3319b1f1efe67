/*
 * Room row for one chat group, keyed by id; the secondary constructor fills it from an EMGroup's
 * id and name.
 */
package com.hyphenate.chat.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hyphenate.chat.EMGroup

/**
 * 群组实体类
 * 外部类的 groupId 改为 id
 */
@Entity(tableName = "groups")
data class GroupEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String?
) {
    constructor(group: EMGroup) : this(group.groupId, group.groupName)
}
