/*
 * Shows the ways to reach the author of a post: phone, SMS, email, QQ and WeChat, taken from a
 * ReleaseContactBean passed in by jumpConsultContract. Each button is enabled only when its field
 * holds text. Phone and SMS ask for confirmation before acting. Email, QQ and WeChat instead open
 * a ContractDialog holding the account and its command. Each contact attempt also calls userChat
 * to report targetId and modular to the server. The bean is kept across recreation under the same
 * "msg" key used for the intent extra.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ReleaseContactBean
import com.meldarel.jilian.databinding.ActivityConsultContractBinding
import com.meldarel.jilian.dialog.ContractDialog
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.callPhoneDial
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.sendSMS

class ConsultContractActivity : BaseActivity(), View.OnClickListener {
    /**
     * The first access inflates the layout and sets it as the content view, so the first use in
     * initView is what puts the screen on display.
     */
    val binding by lazy { ActivityConsultContractBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    var bean: ReleaseContactBean? = null
    var modular: Int = 0
    var targetId: Int = 0
    var contractDialog: ContractDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        // The intent copy is read first. On recreation, the copy saved by onSaveInstanceState
        // replaces it, and both paths use the "msg" key.
        bean = intent.getSerializableExtra("msg") as ReleaseContactBean?
        savedInstanceState?.let { bean = savedInstanceState?.getSerializable("msg") as ReleaseContactBean? }
        // A missing extra gives 0, not -1, so userChat still reports it.
        targetId = intent.getIntExtra("targetId", 0)
        modular = intent.getIntExtra("modular", 0)
        // With no bean, every option is disabled. Otherwise each is enabled only for a non-null,
        // non-empty field, so a phone of "" disables tv_phone.
        if (bean == null) {
            binding.tvPhone.isEnabled = false
            binding.tvSms.isEnabled = false
            binding.tvEmail.isEnabled = false
            binding.tvQq.isEnabled = false
            binding.tvWechat.isEnabled = false
        } else {
            bean?.let {
                binding.tvPhone.isEnabled = !it.phone.isNullOrEmpty()
                binding.tvSms.isEnabled = !it.message.isNullOrEmpty()
                binding.tvEmail.isEnabled = !it.email.isNullOrEmpty()
                binding.tvQq.isEnabled = !it.qq.isNullOrEmpty()
                binding.tvWechat.isEnabled = !it.wechat.isNullOrEmpty()
            }
        }
        binding.tvPhone.setOnClickListener(this)
        binding.tvEmail.setOnClickListener(this)
        binding.tvSms.setOnClickListener(this)
        binding.tvQq.setOnClickListener(this)
        binding.tvWechat.setOnClickListener(this)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putSerializable("msg", bean)
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_phone -> {
                // The report is sent as soon as the button is tapped, before the user confirms or
                // cancels the dialog.
                userChat()
                AlertDialog.Builder(this).setTitle(R.string.hint)
                    .setMessage(R.string.phone_and_sms_hint)
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        bean?.also { contact ->
                            PermissionUtils.requestPhonePermission(this) {
                                // Dialing runs only after the user confirms and the permission
                                // callback fires. A null phone is passed on as an empty string.
                                callPhoneDial(contact.phone ?: "")
                            }
                        }
                    }.create().show()
            }
            R.id.tv_sms -> {
                userChat()
                AlertDialog.Builder(this).setTitle(R.string.hint)
                    .setMessage(R.string.phone_and_sms_hint)
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        bean?.also {
                            // The dialog is dismissed here only when a bean exists. Without one,
                            // confirming leaves the dismissal to the dialog itself.
                            sendSMS(it.message ?: "")
                            dialog.dismiss()
                        }
                    }.create().show()
            }
            R.id.tv_email -> {
                bean?.also {
                    // Each tap builds a new dialog and overwrites contractDialog. The content
                    // string is the hint telling the user to paste the command into the email.
                    contractDialog = ContractDialog().apply {
                        command = it.emailCommand
                        content =
                            "请复制口令粘贴到邮件里，对方看到熟悉的口令，不用额外介绍，就知道是看过TA的发布后的你发的邮件，不会当成垃圾邮件。"
                        account = it.email
                        accountType = "邮箱："
                    }
                    contractDialog?.show(supportFragmentManager, "contract")
                    // Unlike phone and SMS, these three options report only when a bean exists,
                    // and only after the dialog is shown.
                    userChat()
                }
            }
            R.id.tv_qq -> {
                bean?.also {
                    contractDialog = ContractDialog().apply {
                        command = it.qqCommand
                        content =
                            "请复制口令粘贴到验证短语里，对方看到熟悉的口令，不用额外介绍，就知道是看过TA的发布后的你加的，不会当成乱加QQ者。"
                        account = it.qq
                        accountType = "QQ："
                    }
                    contractDialog?.show(supportFragmentManager, "contract")
                    userChat()
                }
            }
            R.id.tv_wechat -> {
                bean?.also {
                    contractDialog = ContractDialog().apply {
                        command = it.wechatCommand
                        content =
                            "请复制口令粘贴到微信验证短语里，对方看到熟悉的口令，不用额外介绍，就知道是看过TA的发布后的你加的，不会当成乱加微信者。"
                        account = it.wechat
                        accountType = "微信："
                    }
                    contractDialog?.show(supportFragmentManager, "contract")
                    userChat()
                }
            }
        }
    }

    // Reports the contact attempt on the target to the server
    private fun userChat() {
        // A targetId of -1 skips the report entirely. Any other value, including the default 0, is
        // sent.
        if (targetId == -1) return
        // The block runs through BaseActivity's request helper. The reply is only logged and never
        // changes the screen.
        request {
            val authUser = UserHelper.getAuthUser()
            val baseBean = getHttpApi(this@ConsultContractActivity).userChat(
                authUser.userId,
                authUser.token,
                targetId,
                modular
            )
            logd(TAG, "baseBean==$baseBean")
        }
    }
}

/**
 * Starts the screen with the three extras it reads in initView. Passing a null bean opens it with
 * every contact option disabled.
 */
fun jumpConsultContract(
    context: Context,
    releaseContactBean: ReleaseContactBean?,
    modular: Int,
    targetId: Int
) {
    context.startActivity(
        Intent(
            context,
            ConsultContractActivity::class.java
        ).putExtra("msg", releaseContactBean).putExtra("modular", modular).putExtra("targetId", targetId)
    )
}
