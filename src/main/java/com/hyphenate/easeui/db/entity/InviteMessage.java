/*
 * Room entity for one friend or group invitation or request notice, stored in em_invite_message
 * and keyed by its time value.
 */
package com.hyphenate.easeui.db.entity;

import androidx.room.Entity;

/**
 * 好友和群组的邀请、申请通知
 */
@Entity(tableName = "em_invite_message", primaryKeys = {"time"})
public class InviteMessage {
    public int id;
    public String from;
    public long time;
    public String reason;
    public String type;
    public String status;
    public String groupId;
    public String groupName;
    public String groupInviter;
    public boolean isUnread;
}
