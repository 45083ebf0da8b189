/*
 * Resets a password. The user asks for a verification code for a phone number, then sends the
 * phone number, code and new password to the activity-scoped LoginViewModel. Asking for a code
 * disables the button. A successful reply starts a countdown driven by a handler, which re-enables
 * the button when it ends.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.os.Handler
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.FragmentForgetPasswordBinding
import com.meldarel.jilian.viewmodel.LoginViewModel
import com.zendavia.base.utils.showToast
import androidx.fragment.app.activityViewModels

class ForgetPasswordFragment : BaseFragment(R.layout.fragment_forget_password) {
    val binding: FragmentForgetPasswordBinding by bindView()
    val viewModel: LoginViewModel by activityViewModels()
    /**
     * Handler() binds to the looper of the thread that creates the fragment, and that looper runs
     * each countdown tick.
     */
    val handler = Handler()

    companion object {
        private var TAG = "ForgetPasswordFragment"
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): ForgetPasswordFragment {
            return ForgetPasswordFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initCodeView()
        binding.btLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            val password = binding.etPassword.text.toString()
            viewModel.forgetPassword(phone, code, password)
        }
    }

    private fun initCodeView() {
        binding.tvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                showToast(getString(R.string.invalid_username))
                return@setOnClickListener
            }
            getCode(phone)
        }
    }

    private fun getCode(phone: String) {
        request({
            // The button is disabled before the call, so further taps cannot start another request
            // while one is pending.
            binding.tvGetCode.isEnabled = false

            val bean = getHttpApi().code("forget", phone, phone)
            showToast(bean.msg)
            // A statusCode of 1 counts as success. Any other status re-enables the button right
            // away, with no countdown.
            if (bean.statusCode == 1) {
                startCount()
            } else {
                binding.tvGetCode.isEnabled = true
            }
        }, {
            // request failed: allow asking for a new code again
            binding.tvGetCode.isEnabled = true
        })
    }

    private fun startCount() {
        // The label shows 60 at once, then one tick per second counts down to 0. One more tick
        // brings back the normal label and enables the button, about 61 seconds in total.
        var count = 60
        binding.tvGetCode.text = "重新发送($count)"
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (count == 0) {
                    binding.tvGetCode.text = getString(R.string.get_code)
                    binding.tvGetCode.isEnabled = true
                } else {
                    count--
                    binding.tvGetCode.text = "重新发送($count)"
                    handler.postDelayed(this, 1000)
                }
            }
        }, 1000)
    }

    override fun onDestroyView() {
        // This removes every pending tick, so the countdown stops touching the binding once the
        // view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
