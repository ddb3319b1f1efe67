/*
 * Room entity for a system message type in em_msg_type. Room does not generate the id key, and
 * each type value must be unique.
 */
package com.hyphenate.easeui.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 系统消息的类型
 */
@Entity(tableName = "em_msg_type", indices = {@Index(value = {"type"}, unique = true)})
public class MsgTypeManageEntity {
    @PrimaryKey
    public int id;
    public String type;
    public String extField;

    public String getType() {
        return type;
    }
}
