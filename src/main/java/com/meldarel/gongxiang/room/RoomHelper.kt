/*
 * Keeps one lazily built Room database of UserBean rows and routes save, read, update and clear
 * calls through its shared UserDao. The database opens on first use, so MyApp.context must already
 * be set in MyApp.onCreate.
 */
package com.meldarel.gongxiang.room

import android.util.Log
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldarel.jilian.MyApp
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.utils.UserHelper

object RoomHelper {
    /**
     * Used both as the database file name and as the log tag.
     */
    var ROOM_NAME = "gongxiang"
        private set

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user ")
            Log.d(ROOM_NAME, "database=== 1-2")
        }
    }

    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user ADD balance TEXT")
            Log.d(ROOM_NAME, "database=== 2-3")
        }
    }

    val MIGRATION_1_3 = object : Migration(1, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d(ROOM_NAME, "database=== 1-3")
            database.execSQL("ALTER TABLE user ADD COLUMN balance TEXT")
        }
    }

    internal val appDatabase: UserDatabase by lazy {
        // When an upgrade has no migration path, Room drops and recreates the tables instead of
        // failing.
        Room.databaseBuilder(
            MyApp.context,
            UserDatabase::class.java, ROOM_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    val userDao by lazy { appDatabase.userDao() }

    /**
     * Works as a manual upsert: it updates when a row with this userId exists and inserts
     * otherwise, and UserHelper.userBean is set first either way.
     */
    suspend fun insertUser(userBean: UserBean) {
        val bean = userDao.queryId(userBean.userId)
        UserHelper.userBean = userBean
        if (bean == null) {
            userDao.insert(userBean)
        }
        else userDao.update(userBean)
    }

    suspend fun getUser(userId: Int): UserBean? {
        return userDao.queryId(userId)
    }

    /**
     * Blocking call; Room throws if this runs on the main thread, since the builder does not allow
     * main-thread queries.
     */
    fun getSyncUser(userId: Int): UserBean? {
        return userDao.querySyncId(userId)
    }

    suspend fun clearUser() {
        val queryAll = userDao.queryAll()
        userDao.deleteAll(queryAll)
    }

    suspend fun updateUser(user: UserBean){
        userDao.update(user)
    }
}
