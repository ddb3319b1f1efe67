/*
 * Room entity for the em_users table, keyed by username, that reuses every field of EaseUser.
 * parseList turns plain users into entities ready for EmUserDao.insertUsers.
 */
package com.hyphenate.easeui.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存在数据库中的聊天用户
 */
@Entity(tableName = "em_users", primaryKeys = {"username"}, indices = {@Index(value = {"username"}, unique = true)})
public class EmUserEntity extends EaseUser {
    public EmUserEntity() {
    }

    public EmUserEntity(@NonNull String username) {
        super(username);
    }

    // Builds one new entity per user, in input order. An empty list gives an empty list, and a
    // null list throws NullPointerException.
    public static List<EmUserEntity> parseList(List<EaseUser> users) {
        List<EmUserEntity> entities = new ArrayList<>();
        for (EaseUser user : users) {
            EmUserEntity entity = new EmUserEntity(user.getUsername());
            entity.setNickname(user.getNickname());
            entity.setAvatar(user.getAvatar());
            entity.setInitialLetter(user.getInitialLetter());
            entity.setContact(user.getContact());
            // lastModifyTimestamp is not copied: every entity is stamped with the current time in
            // milliseconds at the moment of conversion.
            entity.setLastModifyTimestamp(System.currentTimeMillis());
            entity.setModifyInitialLetterTimestamp(user.getModifyInitialLetterTimestamp());
            entity.setEmail(user.getEmail());
            entity.setPhone(user.getPhone());
            entity.setGender(user.getGender());
            entity.setSign(user.getSign());
            entity.setBirth(user.getBirth());
            entity.setExt(user.getExt());
            entities.add(entity);
        }
        return entities;
    }
}
