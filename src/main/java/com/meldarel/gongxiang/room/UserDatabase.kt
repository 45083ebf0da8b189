/*
 * Declares the Room database at schema version 4 holding UserBean rows, with a generated step from
 * 2 to 3.
 */
package com.meldarel.gongxiang.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.meldarel.jilian.bean.UserBean

@Database(entities = [UserBean::class], version = 4,exportSchema = true,autoMigrations = [
    AutoMigration(from = 2, to = 3)
])
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
