/*
 * Lets the signed-in user set a new password, typed twice, with a checkbox on each field that
 * shows or masks its text. Confirm checks the input locally and sends a request only when it
 * passes; otherwise it toasts the reason. The request carries the user's id and token. Its message
 * is toasted, and statusCode 1 opens the success screen.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.databinding.ActivitySettingPasswordBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.showToast

class SettingPasswordActivity : BaseActivity() {

    lateinit var binding: ActivitySettingPasswordBinding
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setCheck and the listeners, which all read the lateinit binding.
        binding = ActivitySettingPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)
        setCheck()
        binding.btConfirm.setOnClickListener {
            val password = binding.etNewPassword.text.toString()
            val confirmPassword = binding.etConfirmPassword.text.toString()
            // Any length under 6, empty included, is rejected: "abc12" fails and "abc123" passes.
            if (password.isEmpty() || password.length < 6) {
                showToast("密码格式错误")
                return@setOnClickListener
            }
            // The comparison is exact, so a difference in spaces or letter case counts as a
            // mismatch.
            if (password != confirmPassword) {
                showToast("密码不一致")
                return@setOnClickListener
            }
            request({
                val authUser = UserHelper.getAuthUser()
                val result = httpApi.changePassword(authUser.userId, authUser.token, "1", password).checkToken()
                showToast(result.msg)
                // Any other status keeps the user on this screen after the toast.
                if (result.statusCode == 1) {
                    jumpUpdatePasswordSuccess(this)
                }
            })
        }
    }

    /**
     * 密码显示和隐藏的点击事件
     */
    private fun setCheck() {
        // Checked shows plain text and unchecked masks it; the confirm field has its own checkbox.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.checkbox1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

}
