/*
 * Keeps the signed-in user's id in shared preferences and caches a UserBean in memory, loading it
 * from RoomHelper on first use. A stored id of 0 means nobody is signed in. getUser and
 * getSyncUser fill the same cache through suspending and non-suspending calls. updateUser and
 * saveUser write both the cache and Room, while clear resets only the id and the cache.
 */
package com.meldarel.jilian.utils

import com.meldarel.gongxiang.room.RoomHelper
import com.meldarel.jilian.bean.UserBean
import com.meldarel.youxuan.model.api.UserException
import com.zendavia.base.utils.getSpValue
import com.zendavia.base.utils.putSpValue

object UserHelper {
    var userBean: UserBean? = null

    private val USER_ID = "userId"
    fun getUSER_ID() = USER_ID

    fun putUserId(userId: Int) {
        putSpValue(key = USER_ID, value = userId)
    }

    /**
     * Returns 0 when no id has been stored, which every check here treats as signed out.
     */
    fun getUserId() = getSpValue(key = USER_ID, defaultVal = 0)


    suspend fun getUser(): UserBean? {
        // Once cached, the bean is returned without re-reading Room, so a new id is picked up only
        // after clear resets the cache.
        if (userBean == null) {
            val userId = getUserId()
            if (userId == 0) return null

            userBean = RoomHelper.getUser(userId)
        }
        return userBean
    }

    /**
     * Checks only the stored id, not whether a bean is cached or stored.
     */
    fun isLogin(): Boolean = getUserId() != 0

    suspend fun updateUser(user: UserBean) {
        val userOld = getUser()
        // user.update receives the current user, which is null when nobody is signed in.
        user.update(userOld)

        userBean = user
        RoomHelper.updateUser(user)
    }

    suspend fun getAuthUser(): UserBean {
        return getUser() ?: throw UserException()
    }

    fun getSyncUser(): UserBean? {
        if (userBean == null) {
            val userId = getUserId()
            if (userId == 0) return null

            userBean = RoomHelper.getSyncUser(userId)
        }
        return userBean
    }

    fun clear() {
        // The Room record is left in place; only the id and the cache are reset.
        putUserId(0)
        userBean = null
    }

    suspend fun saveUser(data: UserBean) {
        putUserId(data.userId)
        // Stored users are cleared before the insert, and the cache is set last.
        RoomHelper.clearUser()
        RoomHelper.insertUser(data)
        userBean = data
    }

    fun clearUser() {
        clear()
    }
}
