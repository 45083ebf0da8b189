/*
 * Checks account rules at three levels. UserHelper's stored login is tested directly in a
 * coroutine, the login and password forms through Robolectric clicks and toasts, and two plain
 * rules through the money input filter and the membership month count. Each test starts from the
 * cleared login and the fresh backend that AppTest sets up.
 */
package com.meldarel.jilian

import android.text.SpannedString
import android.widget.EditText
import com.google.gson.Gson
import com.meldarel.gongxiang.room.RoomHelper
import com.meldarel.jilian.activity.LoginActivity
import com.meldarel.jilian.activity.MemberCenterActivity
import com.meldarel.jilian.activity.SettingPasswordActivity
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.youxuan.model.api.UserException
import com.zendavia.base.utils.MoneyInputFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The login state UserHelper keeps, the forms' own checks, and the amount and membership rules. */
class AccountRulesTest : AppTest() {
    /** A user as the backend's reply holds it; the columns Room requires are filled. */
    private fun user(fields: String) = Gson().fromJson("{'headImage':'','role':'user',$fields}", UserBean::class.java)

    @Test
    fun loginState() = runBlocking {
        assertFalse(UserHelper.isLogin())
        // With nobody logged in, reading the authorised user must throw UserException rather than
        // return something.
        assertTrue(runCatching { UserHelper.getAuthUser() }.exceptionOrNull() is UserException)
        UserHelper.saveUser(user("'userId':1,'nickName':'甲','token':'t1','phone':'13800000001','createTime':'2024-05-01'"))
        UserHelper.saveUser(user("'userId':2,'nickName':'乙','token':'t2','phone':'13800000002','createTime':'2024-05-01'"))
        assertEquals(2, UserHelper.getUserId())
        // Only the last login is kept.
        assertEquals(listOf(2), RoomHelper.userDao.queryAll().map { it.userId })
        // A reply without the token or phone keeps the stored ones.
        UserHelper.updateUser(user("'userId':2,'nickName':'丙'"))
        assertEquals(Triple("丙", "t2", "13800000002"), RoomHelper.getUser(2)!!.let { Triple(it.nickName, it.token, it.phone) })
        UserHelper.clear()
        assertFalse(UserHelper.isLogin())
        assertNull(UserHelper.getUser())
    }

    @Test
    fun formsCheckBeforeAsking() {
        val login = launch(LoginActivity::class.java)
        // The second tap has a phone number and a five-character password but no agreement ticked,
        // so the agreement toast must come before any password check.
        login.tap(R.id.bt_login).type(R.id.et_password_phone, "13800000001").type(R.id.et_password, "12345").tap(R.id.bt_login)
        assertEquals("请阅读并同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast())
        login.tap(R.id.iv_check).tap(R.id.bt_login)
        // Once iv_check is ticked, the five-character password is the next check that fails.
        assertEquals(login.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast())

        val form = launch(SettingPasswordActivity::class.java)
        fun change(new: String, again: String): String? {
            form.findViewById<EditText>(R.id.et_new_password).setText(new)
            form.findViewById<EditText>(R.id.et_confirm_password).setText(again)
            click(form, R.id.bt_confirm)
            return ShadowToast.getTextOfLatestToast()
        }
        // Five characters fail the format check before the two fields are compared. The next case
        // uses six characters, so it can only fail on the mismatch.
        assertEquals("密码格式错误", change("12345", "12345"))
        assertEquals("密码不一致", change("123456", "123457"))
    }

    @Test
    fun amountAndMembershipRules() {
        val filter = MoneyInputFilter(2)
        // Calls the InputFilter as the framework would when add is typed at the end of before. An
        // empty result means the keystroke is dropped, and returning add means it is kept.
        fun typed(before: String, add: String) = filter.filter(add, 0, add.length, SpannedString(before), before.length, before.length).toString()
        assertEquals("0.", typed("", "."))
        assertEquals("", typed("0", "5")) // no leading zero
        assertEquals("3", typed("1.2", "3"))
        assertEquals("", typed("1.23", "4")) // two decimals at most

        val day = 24 * 3600 * 1000L
        // Spans are counted in days from the epoch: 31 days gives 1 month, 61 and 95 give 3, 130
        // and 182 give 6, and 366 gives 12.
        val months = listOf(31, 61, 95, 130, 182, 366).map { MemberCenterActivity().getMonth(Date(0), Date(it * day)) }
        assertEquals(listOf(1, 3, 3, 6, 6, 12), months)
    }
}
