/*
 * Lets the signed-in user withdraw part or all of their balance to an account. initView sets up
 * the views, adds the bank-input fragment hidden, registers the view-model observers and loads the
 * user. The account picked in AccountDialog sets payType and payAccount, either through
 * AccountInputDialog or through bankLiveData. The confirm button then sends these with the amount
 * to the withdrawal API, while the loaded balance caps what the amount field accepts.
 */
package com.meldarel.jilian.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.BankBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityWithdrawalBalanceBinding
import com.meldarel.jilian.dialog.AccountDialog
import com.meldarel.jilian.dialog.AccountInputDialog
import com.meldarel.jilian.event.WithdrawalSuccessEvent
import com.meldarel.jilian.fragment.BankInputFragment
import com.meldarel.jilian.interfaces.OnAccountInputListener
import com.meldarel.jilian.interfaces.OnAccountListener
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.viewmodel.WithdrawalBalanceViewModel
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.MoneyInputFilter
import com.zendavia.base.utils.compareToJunior
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus

class WithdrawalBalanceActivity: BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityWithdrawalBalanceBinding

    val viewModel: WithdrawalBalanceViewModel by viewModels()

    lateinit var bankInputFragment: BankInputFragment

    /**
     * 支付方式 1 微信 2 银行卡
     */
    var payType: Int = 0
    /**
     * Stays null until initData's request returns; until then the amount cap and the withdraw-all
     * button do nothing.
     */
    var user: UserBean? = null
    /**
     * Empty means no account has been chosen yet, and the confirm button rejects that case.
     */
    var payAccount: String = ""
    //银行卡信息
    var bankBean: BankBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityWithdrawalBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // MoneyInputFilter(2) limits what can be typed, and the watcher below then caps the value
        // against the balance.
        binding.etPrice.filters = arrayOf(MoneyInputFilter(2))
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                logd(TAG, "text==$sequence")
                val user = this@WithdrawalBalanceActivity.user
                if (user != null && sequence != null && sequence.isNotEmpty()) {
                    val value = sequence.toString()
                    // When compareToJunior(typed, balance) is true, the field is replaced with the
                    // balance, or 0.00 if the balance is null. Nothing happens while user is null
                    // or the field is empty.
                    if (compareToJunior(value, user.balance ?: "0.00")) {
                        binding.etPrice.setText(user.balance ?: "0.00")
                    }
                }

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        binding.btConfirm.setOnClickListener(this)
        binding.llAccountSelecter.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        bankInputFragment = BankInputFragment()
        // The fragment is added once and hidden, so the account picker and hideLiveData only
        // toggle its visibility later rather than adding it again.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, bankInputFragment)
            .hide(bankInputFragment)
            .commit()

        initViewModel()
        // Starts the user-info request that fills user and the balance text.
        initData()
    }

    private fun initViewModel() {
        // A bank result is the only place payType becomes 2, so bankBean is set whenever the
        // confirm handler reads it with !!.
        viewModel.bankLiveData.observe(this, object : Observer<BankBean> {
            override fun onChanged(bean: BankBean) {
                bankBean = bean
                payType = 2
                payAccount = bankBean!!.account
                binding.tvAccount.text = payAccount
            }
        })

        // Hides the bank-input fragment whatever Boolean value arrives.
        viewModel.hideLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(hidden: Boolean) {
                supportFragmentManager.beginTransaction()
                    .hide(bankInputFragment)
                    .commit()
            }
        })
    }

    /**
     * A retry simply reruns the user-info load.
     */
    override fun retryData() {
        initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_account_selecter -> {
                val dialog = AccountDialog()
                dialog.setAccountListener(object : OnAccountListener {
                    override fun select(fragment: DialogFragment, type: Int) {
                        // Type 1 shows a hint dialog before the text input, type 2 shows the bank
                        // form, and any other type opens the text input directly. The picker is
                        // dismissed after every choice.
                        if (type == 1) {//微信
                            showWechatHintDialog()
                        } else if (type == 2) {//银行卡
                            supportFragmentManager.beginTransaction()
                                .show(bankInputFragment)
                                .commit()
                        } else {
                            showInputDialog(type)
                        }
                        fragment.dismiss()
                    }
                });
                dialog.show(supportFragmentManager, "account")
            }
            R.id.tv_withdraw -> {
                if (user != null) {
                    // Withdraw-all copies the whole balance into the amount field, which the text
                    // watcher then checks again.
                    binding.etPrice.setText(user!!.balance ?: "0.00")
                }
            }
            R.id.bt_confirm -> {
                val price = binding.etPrice.text.toString()
                // The account is checked before the amount, so when both are empty only the
                // account toast appears.
                if (payAccount.isEmpty()) {
                    this.showToast(R.string.please_input_account)
                    return
                }
                if (price.isEmpty()) {
                    this.showToast(R.string.please_input_price1)
                    return
                }
                request {
                    val authUser = UserHelper.getAuthUser()
                    getHttpApi(this).withdrawal(
                        authUser.userId,
                        authUser.token,
                        payType + 1,
                        payAccount,
                        price,
                        if (payType == 2) bankBean!!.house else null,
                        if (payType == 2) bankBean!!.bank else null,
                        null
                    ).apply {
                        // The server message is shown for every response. Only statusCode 1 posts
                        // the amount as WithdrawalSuccessEvent and closes the screen.
                        this@WithdrawalBalanceActivity.showToast(this.msg)
                        if (this.statusCode == 1) {
                            EventBus.getDefault().post(WithdrawalSuccessEvent(price))
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun showWechatHintDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.hint_jianlian))
            .setMessage(getString(R.string.wechat_withdraw_hint))
            .setPositiveButton(R.string.confirm, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                    // Confirming the hint opens the text input with payType 1.
                    showInputDialog(1)
                }
            })
            .create()
            .show()

    }

    /**
     * 获取用户信息并显示账户余额
     */
    fun initData() {
        request {
            val user = UserHelper.getAuthUser()
            getHttpApi(this).getUserInfo(user.userId, user.token).apiData().apply {
                // Storing the result in user enables the amount cap and the withdraw-all button.
                this@WithdrawalBalanceActivity.user = this
                binding.tvBalance.text = "当前账户余额为 ${this@WithdrawalBalanceActivity.user!!.balance} 元"
            }
        }
    }

    private fun showInputDialog(type: Int) {
        // payType changes as soon as the dialog opens, while payAccount and tvAccount change only
        // when text is submitted.
        this.payType = type
        AccountInputDialog().apply {
            setAccountInput(object : OnAccountInputListener {
                override fun setContent(fragment: DialogFragment, text: String) {
                    payAccount = text
                    this@WithdrawalBalanceActivity.binding.tvAccount.text = payAccount
                    fragment.dismiss()
                }

            })
        }.show(supportFragmentManager, "inputDialog")
    }

}
