/*
 * Holds a user's profile and activity counters as a Room entity in the table "user", keyed by the
 * user_id column. Being Serializable, a whole user can be passed between components. The update
 * method merges values from a previously held copy of the same user into fields this one left
 * null.
 */
package com.meldarel.jilian.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "user")
data class UserBean (
    var addr: String?,
    var balance: String?,
    var birthday: String?,
    var card: Int,
    var collect: Int,
    var createTime: String,
    var deal: Int,
    var headImage: String,
    var integral: String?,
    var nickName: String,
    var phone: String?,
    var role: String,
    var sex: Int,
    var token: String,
    @PrimaryKey @ColumnInfo(name = "user_id")
    var userId: Int
): Serializable {
    var release: Int = 0
    var follow: Int = 0
    var friends: Int = 0
    var fans: Int = 0
    var getNegativeComment: Int = 0
    var complaint: Int = 0
    var getPraise: Int = 0
    var revoke: Int = 0
    /**
     * Room does not store this field, so a user read back from the table has vip null until code
     * sets it again.
     */
    @Ignore
    var vip: VipBean? = null
    @Ignore
    val refereeUrl: String? = null
    var bindTime: String? = null

    // Fills fields missing from this user with the values of the previous one
    fun update(oldUser: UserBean?){
        // A null oldUser leaves this user unchanged; otherwise each listed field takes the old
        // value only when it is null here.
        oldUser?.let { old ->
            if(birthday == null)
                birthday = old.birthday
            if(bindTime == null)
                bindTime = old.bindTime
            if(createTime == null)
                createTime = old.createTime
            if(phone == null)
                phone = old.phone
            if(token == null)
                token = old.token
        }
    }
}
