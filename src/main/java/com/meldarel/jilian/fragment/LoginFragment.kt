/*
 * Builds the login screen, where the user must tick an agreement box before entering a phone
 * number and password. Each listener is attached in initView. Login and the forgot-password link
 * both hand off to the activity-scoped LoginViewModel, which performs the login and swaps
 * fragments. The agreement state lives only in the check icon's view tag, which the toggle
 * listener writes and the login listener reads.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpWebActivity
import com.meldarel.jilian.databinding.FragmentLoginBinding
import com.meldarel.jilian.viewmodel.LoginViewModel
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.utils.showToast

class LoginFragment : BaseFragment(R.layout.fragment_login) {
    companion object {
        private var TAG: String = "LoginFragment"
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    val binding by FragmentBindingDelegate(FragmentLoginBinding::class.java)
    /**
     * Scoped to the activity, so this fragment shares one LoginViewModel with the other fragments
     * shown in the same activity.
     */
    val viewModel by activityViewModels<LoginViewModel>()


    override fun initView(savedInstanceState: Bundle?) {
        binding.ivCheck.setOnClickListener {
            // A null or non-Boolean tag counts as unchecked, so the first tap stores true and
            // shows the checked icon.
            val isCheck: Boolean = binding.ivCheck.tag as? Boolean ?: false
            binding.ivCheck.tag = !isCheck
            if (!isCheck) {
                binding.ivCheck.setImageResource(R.mipmap.ic_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.ic_uncheck)
            }
        }
        binding.btLogin.setOnClickListener {
            val isCheck: Boolean = binding.ivCheck.tag as? Boolean ?: false
            // Stops here with a toast asking the user to agree to the service agreement and
            // privacy policy, so login is never called without consent.
            if (!isCheck) {
                showToast("请阅读并同意服务协议和隐私政策")
                return@setOnClickListener
            }
            it.hideSoftInput()
            val tel=binding.etPasswordPhone.text.toString()
            val password=binding.etPassword.text.toString()
            // Passes the raw text unvalidated, so an empty phone number or password still reaches
            // the view model.
            viewModel.login(tel,password)
        }
        binding.tvForgetPassword.setOnClickListener {
            viewModel.showFragment(ForgetPasswordFragment.newInstance(), ForgetPasswordFragment.getTAG(), true)
        }
        // The agreement text and the password toggle are set up after the click listeners, on
        // every initView call.
        setPrimary()
        initPassword()
    }

    private fun initPassword() {
        // Checked shows the password as plain text, and unchecked masks it again.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    private fun setPrimary() {
        val spannableStringBuilder = SpannableStringBuilder()
        val firstString = "请阅读并同意我们的《服务协议》和《隐私政策》"
        spannableStringBuilder.append(firstString)
        // The span covers only the four characters inside the brackets. indexOf finds them at 10,
        // so the range is 10 to 14.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                jumpWebActivity(context!!,"服务协议","http://image.example/user-agreement.html")

            }
        }, firstString.indexOf("服务协议"), firstString.indexOf("服务协议") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span includes both brackets. 《隐私政策》 starts at 16, and adding 6 gives 22, the end of
        // the string.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                jumpWebActivity(context!!,"隐私协议","http://image.example/privacy-policy.html")

            }
        }, firstString.indexOf("《隐私政策》"), firstString.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpans would be drawn but never receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

    }



}
