/*
 * Registration screen for either phone or email, chosen by the "type" argument, which sets the
 * input hint and code-button label. Agreement consent is kept in the check icon's view tag and
 * must be true before submission. The code button calls the HTTP API inside request and, on status
 * 1, runs a one-second countdown on handler that keeps the button disabled. Submitting hands the
 * input and code to the activity-shared LoginViewModel and asks it to show
 * RegisterSettingFragment. onDestroyView clears handler's pending countdown ticks.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpWebActivity
import com.meldarel.jilian.bean.BaseBean
import com.meldarel.jilian.databinding.FragmentRegisterBinding
import com.meldarel.jilian.viewmodel.LoginViewModel
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast

class RegisterFragment : BaseFragment(R.layout.fragment_register) {

    /**
     * Drives the countdown ticks; its queue is emptied in onDestroyView so no tick touches binding
     * after the view is gone.
     */
    val handler = Handler()

    /**
     * 0 means phone and any other value email; set from arguments in initView and read again by
     * the countdown to restore the button label.
     */
    var type = 0

    /**
     * Scoped to the host activity, so the same instance is shared with the activity's other
     * fragments.
     */
    val viewModel by activityViewModels<LoginViewModel>()

    val binding by FragmentBindingDelegate(FragmentRegisterBinding::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle or key falls back to 0, i.e. phone mode.
        type = arguments?.getInt("type", 0) ?: 0
        logd(TAG, "tag==$type")
        if (type == 0) {
            //phone
            binding.tvAmount.visibility = View.VISIBLE
            binding.tvHint.visibility = View.INVISIBLE
            binding.etCodePhone.hint = getString(R.string.please_input_phone)
            binding.tvGetCode.text = getString(R.string.get_code)
        } else {
            //email
            binding.tvAmount.visibility = View.GONE
            binding.tvHint.visibility = View.VISIBLE
            binding.etCodePhone.hint = getString(R.string.please_input_email)
            binding.tvGetCode.text = getString(R.string.get_confrim_code)
        }
        initCodeView()
        binding.ivCheck.setOnClickListener {
            // The tag holds the checked state; null (never tapped) counts as unchecked, so the
            // first tap stores true and shows the checked icon.
            val isCheck = binding.ivCheck.tag as Boolean? ?: false
            binding.ivCheck.tag = !isCheck
            if (!isCheck) {
                binding.ivCheck.setImageResource(R.mipmap.ic_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.ic_uncheck)
            }
        }
        binding.btLogin.setOnClickListener {

            // Only a tag of true passes; null and false both block submission.
            if (binding.ivCheck.tag == null || binding.ivCheck.tag == false) {
                showToast("请阅读并同意服务协议和隐私政策")
                return@setOnClickListener
            }
            it.hideSoftInput()
            val phone = binding.etCodePhone.text.toString()
            val code = binding.etCode.text.toString()
            if (phone.isEmpty()) {
                showToast(getString(R.string.invalid_username))
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                showToast(getString(R.string.please_input_code))
                return@setOnClickListener
            }
            // registerPhone is called with the field's text in email mode as well, and the next
            // fragment is shown right after without waiting on any result.
            viewModel.registerPhone(phone, code)
            viewModel.showFragment(
                RegisterSettingFragment.newInstance(), RegisterSettingFragment.TAG, true
            )
        }
        //设置富文本
        setAgreement()
    }

    /**
     * 设置协议可点击
     */
    private fun setAgreement() {
        // Span ranges come from indexOf: the first covers only the four characters inside the
        // brackets, while the second is six characters long and includes its brackets.
        val spanStr = "请阅读并同意我们的《服务协议》和《隐私政策》"
        val spannableStr = SpannableStringBuilder()
        spannableStr.append(spanStr)

        //设置服务协议点击效果
        spannableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpWebActivity(context!!,"服务协议","http://image.host.example/user-agreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link colour and underline of ClickableSpan.
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = false
            }
        }, spanStr.indexOf("服务协议"), spanStr.indexOf("服务协议") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置隐私政策点击效果
        spannableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                jumpWebActivity(context!!,"隐私协议","http://image.host.example/privacy-policy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = false
            }
        }, spanStr.indexOf("《隐私政策》"), spanStr.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = spannableStr
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan
        // onClick handlers.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initCodeView() {
        binding.tvGetCode.setOnClickListener {
            val emailOrPhone = binding.etCodePhone.text.toString()
            if (emailOrPhone.isEmpty()) {
                showToast(getString(R.string.invalid_username))
                return@setOnClickListener
            }
            getCode(emailOrPhone)
        }
    }

    private fun getCode(emailOrPhone: String) {
        // The button is disabled before the call so repeated taps cannot start parallel requests;
        // the second block re-enables it when the request fails.
        request({
            binding.tvGetCode.isEnabled = false
            val bean: BaseBean<Any> =
                getHttpApi().code("register", emailOrPhone, emailOrPhone)
            showToast(bean.msg)
            // Status 1 starts the countdown with the button still disabled; any other status
            // re-enables it at once.
            if (bean.statusCode == 1) {
                startCount()
            } else {
                binding.tvGetCode.isEnabled = true
            }
        }, {
            binding.tvGetCode.isEnabled = true
        })
    }

    private fun startCount() {
        // time is captured by the runnable. Ticks run every second: 60 becomes 59 after one
        // second, and so on down to 0 after sixty seconds. The next tick finds 0, restores the
        // label and re-enables the button, about 61 seconds in.
        var time = 60
        binding.tvGetCode.text = "重新发送(60)"
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (time == 0) {
                    binding.tvGetCode.text =
                        getString(if (type == 0) R.string.get_code else R.string.get_confrim_code)
                    binding.tvGetCode.isEnabled = true
                } else {
                    time--
                    binding.tvGetCode.text = "重新发送($time)"
                    handler.postDelayed(this, 1000)
                }
            }
        }, 1000)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message, stopping the countdown.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * type is stored in the arguments bundle, which the fragment keeps when it is recreated,
         * rather than in a constructor parameter.
         */
        fun newInstance(type: Int): RegisterFragment {
            val fragment = RegisterFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

        val TAG: String = "RegisterFragment"
    }
}
