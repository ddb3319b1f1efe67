/*
 * Serves nickname and avatar lookups for chat users from an in-memory map. The map is filled at
 * first use from the local user table and later by updateUsers. A lookup miss returns null and
 * queues the name with FetchUserInfoList. updateUsers writes a batch to the database, puts it in
 * the map, then calls the registered listeners on the main thread. The signed-in user is never
 * read from the map but is built fresh from UserInfoManager. The map and the listener set are each
 * locked on themselves because their writes run on the IO dispatcher.
 */
package com.hyphenate.chat

import appholder.AppHolder
import com.hyphenate.easeui.db.ChatDbHelper
import com.hyphenate.easeui.db.dao.EmUserDao
import com.hyphenate.easeui.db.entity.EmUserEntity
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.provider.EaseUserProfileProvider
import com.tellenix.global.UserInfoManager
import com.tellenix.util.StringUtil
import image.ImageUrlHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

object ChatUserRepo : EaseUserProfileProvider {

    private const val LOG_TAG = "聊天用户信息"

    /**
     * Resolved lazily, so the database is first opened inside the IO coroutine started from init.
     */
    private val userDao: EmUserDao by lazy { ChatDbHelper.getInstance(AppHolder.getApp()).getUserDao() }

    /**
     * Keyed by username; entries are only added or overwritten here, never removed.
     */
    private val usersStore: MutableMap<String, EaseUser> = mutableMapOf()

    private val scope = MainScope()

    /**
     * 用户信息变化的监听者，弱引用：不妨碍监听者被回收
     */
    private val userInfoChangeListeners = WeakHashMap<UserInfoChange, Unit>()

    /**
     * 用户的昵称、头像更新后（主线程）收到更新的用户
     */
    interface UserInfoChange {
        fun onUserInfoChange(users: List<EaseUser>)
    }

    fun addWeakUserInfoChangeListener(listener: UserInfoChange) {
        synchronized(userInfoChangeListeners) {
            userInfoChangeListeners[listener] = Unit
        }
    }

    /**
     * Runs once on first access to the object; lookups made before the load finishes miss and
     * queue a fetch.
     */
    init {
        syncDatabase()
    }

    private fun getCurrentUserInfo(): EaseUser {
        val currentUser = EMClient.getInstance().currentUser
        return EaseUser(currentUser).apply {
            val userInfo = UserInfoManager.getInstance().currentUser
            nickname = userInfo.name
            // An empty img path leaves the avatar null; otherwise the path is expanded to a full
            // URL.
            avatar = if (userInfo.img.isNotEmpty()) ImageUrlHelper.getFullUrl(userInfo.img) else null
        }
    }

    @JvmStatic
    fun getSafeNickname(username: String?): String {
        val nickname = getUser(username)?.nickname
        // Example: nickname "xtk 123" becomes "123" before formatPhone. A null or empty nickname
        // falls back to the username, treated the same way, and a null or empty username gives "".
        return if (!nickname.isNullOrEmpty()) {
            StringUtil.formatPhone(nickname.removePrefix("xtk").trim())
        } else if (!username.isNullOrEmpty()) {
            StringUtil.formatPhone(username.removePrefix("xtk").trim())
        } else {
            ""
        }
    }

    // Loads the cached users from the database into memory
    private fun syncDatabase() {
        scope.launch(Dispatchers.IO) {
            try {
                val users = userDao.getAllUsers()
                synchronized(usersStore) {
                    users.forEach {
                        usersStore[it.username] = it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getUser(username: String?): EaseUser? {
        username ?: return null
        if (username == EMClient.getInstance().currentUser) {
            return getCurrentUserInfo()
        }
        synchronized(usersStore) {
            // A hit returns from inside the lock; a miss falls through to queue the name and
            // return null.
            usersStore[username]?.let { return it }
        }
        FetchUserInfoList.getInstance().addUserId(username)
        return null
    }

    fun preloadUsers(users: List<String>) {
        Timber.tag(LOG_TAG)
            .d("预加载:${users.firstOrNull()}...等${users.size}个用户")
        users.forEach { getUser(it) }
    }

    /**
     * 重新从聊天服务器获取这些用户的昵称和头像（已缓存的也更新）
     */
    fun reloadUsers(users: List<String>) {
        FetchUserInfoList.getInstance().reload(users)
    }

    fun updateUsers(users: List<EaseUser>) {
        scope.launch(Dispatchers.IO) {
            try {
                // The database write comes first, so if it throws, neither the map nor the
                // listeners see the batch.
                userDao.insertUsers(EmUserEntity.parseList(users))
                synchronized(usersStore) {
                    users.forEach {
                        usersStore[it.username] = it
                    }
                }
                Timber.tag(LOG_TAG).i("更新${users.size}条用户信息")
                // The listeners are copied under the lock, so callbacks run on Main without
                // holding it.
                val listeners = synchronized(userInfoChangeListeners) { userInfoChangeListeners.keys.toList() }
                withContext(Dispatchers.Main) {
                    listeners.forEach { it.onUserInfoChange(users) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
