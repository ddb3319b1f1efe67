/*
 * Room row caching a group's id and a name that may be null; the secondary constructor copies both
 * from an EMGroup.
 */
package com.hyphenate.easeui.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hyphenate.chat.EMGroup

@Entity(tableName = "groups")
data class GroupEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String?,
) {
    constructor(group: EMGroup) : this(group.groupId, group.groupName)

}
