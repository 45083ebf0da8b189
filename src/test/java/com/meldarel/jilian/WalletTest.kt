/*
 * One test goes from the Mine tab to the account screen and on to withdrawal, checking each
 * missing field by its toast in order. It then switches the receiving account between Alipay,
 * WeChat and bank card, and ends on the bill list. Each account choice overwrites the same
 * withdraw screen's payType and account text. The dialog helper flushes pending fragment
 * transactions so that a dialog a click has just shown can be found by its tag.
 */
package com.meldarel.jilian

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.meldarel.jilian.activity.BillListActivity
import com.meldarel.jilian.activity.MyAccountActivity
import com.meldarel.jilian.activity.WithdrawalBalanceActivity
import com.meldarel.youxuan.model.api.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J34: the wallet's balance, a withdrawal to Alipay against an empty balance, WeChat and bank card accounts, the bill list. */
class WalletTest : AppTest() {
    @Test
    fun balanceWithdrawalAndBills() {
        loggedIn()
        val main = mineTab(startApp())
        click(main, R.id.tv_my_account)
        val account: MyAccountActivity = next(main)
        // A newly registered user's balance is 0.00.
        waitUntil("the balance") { account.binding.tvPrice.text.contains("0.00") }

        click(account, R.id.bt_withdrawal)
        val withdraw: WithdrawalBalanceActivity = next(account)
        // Waits for the user record before reading the balance line.
        waitUntil("the balance") { withdraw.user != null }
        assertEquals("当前账户余额为 0.00 元", withdraw.binding.tvBalance.text.toString())
        click(withdraw, R.id.bt_confirm)
        // With neither field filled, the account is the first to be reported missing.
        assertEquals("请输入收款账号", ShadowToast.getTextOfLatestToast())

        click(withdraw, R.id.ll_account_selecter)
        dialog(withdraw, "account").findViewById<View>(R.id.ll_alipay).performClick()
        dialog(withdraw, "inputDialog").apply { findViewById<EditText>(R.id.et_account).setText("pay@mail.example") }
            .findViewById<View>(R.id.bt_confirm).performClick()
        assertEquals("pay@mail.example", withdraw.binding.tvAccount.text.toString())
        click(withdraw, R.id.bt_confirm)
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        // More than the balance is cut down to the balance; the backend takes no empty withdrawal.
        withdraw.binding.etPrice.setText("50")
        // An amount of 50 against a 0.00 balance is cut to 0.00.
        assertEquals("0.00", withdraw.binding.etPrice.text.toString())
        click(withdraw, R.id.bt_confirm)
        // The backend's amount check refuses a value of zero or less with this message, which
        // arrives as a toast after the request.
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "请输入正确的金额" }

        click(withdraw, R.id.ll_account_selecter)
        dialog(withdraw, "account").findViewById<View>(R.id.ll_wechat).performClick()
        // WeChat first shows a hint dialog; the account form opens only after the hint is
        // confirmed, hence the wait below.
        val hint = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(hint).contains(withdraw.getString(R.string.wechat_withdraw_hint)))
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the account form") { withdraw.supportFragmentManager.findFragmentByTag("inputDialog")?.view != null }
        dialog(withdraw, "inputDialog").apply { findViewById<EditText>(R.id.et_account).setText("wx_pay_01") }
            .findViewById<View>(R.id.bt_confirm).performClick()
        assertEquals(1 to "wx_pay_01", withdraw.payType to withdraw.binding.tvAccount.text.toString())

        click(withdraw, R.id.ll_account_selecter)
        dialog(withdraw, "account").findViewById<View>(R.id.ll_bank).performClick()
        // The bank form is a fragment held by the activity rather than a dialog looked up by tag.
        val bank = withdraw.bankInputFragment.requireView()
        bank.findViewById<View>(R.id.bt_confirm).performClick()
        // The branch field is validated first.
        assertEquals("请输入开户支行", ShadowToast.getTextOfLatestToast())
        bank.findViewById<EditText>(R.id.et_house).setText("中山路支行")
        bank.findViewById<EditText>(R.id.et_account).setText("6222020000000001")
        bank.findViewById<EditText>(R.id.et_bank).setText("工商银行")
        bank.findViewById<View>(R.id.bt_confirm).performClick()
        assertEquals(2 to "6222020000000001", withdraw.payType to withdraw.binding.tvAccount.text.toString())

        // No order can be paid here, so no bill comes in: the list loads empty.
        click(account, R.id.rl_bill)
        val bills: BillListActivity = next(account)
        // No running OkHttp calls means the bill request has answered; idling the main looper then
        // delivers its result to the adapter before the check.
        waitUntil("the bills") { RetrofitClient.okHttpClient.dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bills.adapter.data.isEmpty())
    }

    private fun dialog(activity: WithdrawalBalanceActivity, tag: String): View {
        activity.supportFragmentManager.executePendingTransactions()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }
}
