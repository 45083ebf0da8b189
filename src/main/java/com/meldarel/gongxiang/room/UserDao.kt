/*
 * Declares the Room queries on the user table, keyed by its user_id column, that RoomHelper calls.
 */
package com.meldarel.gongxiang.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.meldarel.jilian.bean.UserBean

@Dao
interface UserDao {
    @Query("select * from user where user_id = :userId")
    suspend fun queryId(userId: Int): UserBean?

    @Query("select * from user where user_id = :userId")
    fun querySyncId(userId: Int): UserBean?

    @Query("select * from user")
    suspend fun queryAll(): MutableList<UserBean>

    /**
     * On a key clash the insert is skipped, and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(userBean: UserBean):Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(userBean: UserBean)

    /**
     * Deletes each listed row by its primary key.
     */
    @Delete
    suspend fun deleteAll(userBean: MutableList<UserBean>)
}
