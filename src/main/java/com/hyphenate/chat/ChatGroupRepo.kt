/*
 * Supplies group names to the conversation list from an in-memory map of group records, loaded
 * from the local database when the object is first used and refreshed when updateGroups saves
 * groups. Both writes run on the IO dispatcher and lock the map, so a lookup made before the first
 * load finishes may miss and fall back to GroupHelper.
 */
package com.hyphenate.chat

import android.graphics.drawable.Drawable

import appholder.AppHolder

import com.hyphenate.easeui.db.ChatDbHelper
import com.hyphenate.easeui.db.dao.GroupDao
import com.hyphenate.easeui.db.entity.GroupEntity
import com.hyphenate.chat.section.group.GroupHelper
import com.hyphenate.easeui.provider.EaseConversationInfoProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 群组信息仓库提供者.
 * 用于会话列表显示群组名
 */
object ChatGroupRepo : EaseConversationInfoProvider {
    private const val LOG_TAG = "群组信息"
    private val scope = MainScope()
    /**
     * Opened lazily, so the database is first touched by the load that init starts.
     */
    internal val groupDao: GroupDao by lazy { ChatDbHelper.getInstance(AppHolder.getApp()).groupDao }
    /**
     * Keyed by group id, so a later record for the same id replaces the earlier one; all access
     * locks this map because IO coroutines write it while getGroupName reads it.
     */
    internal val groupStore: MutableMap<String, GroupEntity> = mutableMapOf()

    init {
        syncDatabase()
    }

    private fun syncDatabase() {
        scope.launch(Dispatchers.IO) {
            try {
                val data = groupDao.getGroups()
                synchronized(groupStore) {
                    for (item in data) {
                        groupStore[item.id] = item
                    }
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun updateGroups(groups: List<EMGroup>) {
        scope.launch(Dispatchers.IO) {
            try {
                val entityList = groups.map { GroupEntity(it) }
                groupDao.insertGroups(entityList)
                synchronized(groupStore) {
                    for (item in entityList) {
                        groupStore[item.id] = item
                    }
                }
                Timber.tag(LOG_TAG).i("更新${groups.size}条群组信息")
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }

    /**
     * 获取群组名
     */
    override fun getGroupName(groupId: String?): String {
        // A null or empty id gives an empty string, and a cached group whose name is null also
        // gives an empty string rather than the GroupHelper fallback.
        groupId?.let { id ->
            if (id.isNotEmpty()) {
                return synchronized(groupStore) {
                    groupStore[id]
                }?.let { it.name ?: "" } ?: GroupHelper.getGroupName(id)
            }
        }
        return ""
    }

    /**
     * 获取头像占位符
     */
    override fun getDefaultTypeAvatar(type: String?): Drawable? {
        return null
    }
}
