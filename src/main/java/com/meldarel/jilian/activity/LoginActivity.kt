/*
 * Hosts the login, registration and password-reset screens as fragments in one container, and
 * turns the requests those fragments post through a shared LoginViewModel into server calls. On
 * start it clears any saved user and shows LoginOrRegisterFragment, and the view model's
 * navigation requests swap fragments in that container. Registration takes two steps: phone and
 * code arrive first and are kept in fields, then name and password trigger register-then-login. A
 * successful login saves the user, posts LoginSuccessEvent and finishes the activity, while a
 * back-stack listener shows the back icon only when another fragment is on screen.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.event.LoginSuccessEvent
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.BaseBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityLoginBinding
import com.meldarel.jilian.fragment.LoginOrRegisterFragment
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.viewmodel.ForgetPasswordData
import com.meldarel.jilian.viewmodel.LoginViewModel
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.FragmentManager

class LoginActivity : BaseActivity(), View.OnClickListener,
    FragmentManager.OnBackStackChangedListener {
    lateinit var binding: ActivityLoginBinding

    /**
     * Filled by registerPhoneLiveData and read later by loginCode; while still null, loginCode
     * stops at the invalid-username toast.
     */
    var phone: String? = null
    var code: String? = null
    var type = "code"
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLight(binding.vStatus)
        // Any stored user is cleared each time the screen is built, before any new login has
        // succeeded.
        UserHelper.clearUser()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container,
                LoginOrRegisterFragment(),
                LoginOrRegisterFragment.getTAG()
            )
            .commit()

        // Keeps the back icon's visibility in step with the fragments as transactions are pushed
        // and popped.
        supportFragmentManager.addOnBackStackChangedListener(this)
        initViewModel()
        binding.ivBack.setOnClickListener {
            supportFragmentManager.popBackStack()
        }
    }

    private fun initViewModel() {
        viewModel.loginLiveData.observe(this) {
            loginPassword(it.first, it.second)
        }
        viewModel.navigateToFragment.observe(this) { request ->
            val transaction = supportFragmentManager.beginTransaction()
            // Each replace leaves only the requested fragment in the container; only requests with
            // backStack set can later be undone by popBackStack.
            transaction.replace(R.id.fl_container, request.fragment, request.tag)
            if (request.backStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
        viewModel.registerPhoneLiveData.observe(this) {
            phone = it.first
            code = it.second
            logd(TAG, "phone==" + phone.toString())
        }
        viewModel.namePasswordLiveData.observe(this) {
            // The pair holds name and password, joined with the phone and code kept from the
            // earlier registration step.
            loginCode(phone, code, it.first, it.second)
        }

        viewModel.forgetPasswordLiveData.observe(this) {
            forgetPassword(it)
        }
    }

    private fun forgetPassword(bean: ForgetPasswordData?) {
        if (bean == null) {
            return
        }
        if (bean.phone.isNullOrEmpty()) {
            showToast(getString(R.string.invalid_username))
            return
        }
        if (bean.code.isNullOrEmpty()) {
            showToast(getString(R.string.please_input_code))
            return
        }
        if (bean.password.isNullOrEmpty()) {
            showToast(getString(R.string.invalid_password))
            return
        }
        showProgressDialog()
        // request takes a success block and a failure block; both hide the progress dialog so it
        // never stays up after the call ends.
        request({
            val resp = httpApi.backCaptcha(bean.phone, bean.code, bean.password)
            hideProgressDialog()
            // A statusCode of 1 means success; any other code is handed to apiData().
            if (resp.statusCode == 1) {
                showToast(resp.msg)
                supportFragmentManager.popBackStack()
            } else {
                resp.apiData()
            }
        }, {
            hideProgressDialog()
        })
    }

    /**
     * Registers the account with the verification code, then logs in with it.
     */
    private fun loginCode(phone: String?, code: String?, name: String?, password: String?) {
        if (phone.isNullOrEmpty()) {
            showToast(getString(R.string.invalid_username))
            return
        }
        if (code.isNullOrEmpty()) {
            showToast(getString(R.string.please_input_code))
            return
        }
        if (password.isNullOrEmpty()) {
            showToast(getString(R.string.invalid_password))
            return
        }
        showProgressDialog(R.string.logining)
        request({
            // The response is typed BaseBean<*> so the same variable can hold the register reply
            // or the later login reply; name is not checked and may be null.
            var resp: BaseBean<*> = httpApi.userRegister(phone, code, password, name)
            if (resp.statusCode == 1) {
                // Login runs only after registration succeeds; if registration returns, say, 0,
                // resp keeps that reply and falls through to apiData().
                resp = httpApi.login("phone", phone, null, password)
            }
            hideProgressDialog()
            if (resp.statusCode == 1) {
                (resp.data as UserBean).phone = phone
                // The cast is needed because resp is typed BaseBean<*>; when this branch runs,
                // data comes from the login reply.
                UserHelper.saveUser(resp.data as UserBean)
                EventBus.getDefault().post(LoginSuccessEvent())
                showToast(resp.msg)
                finish()
            } else {
                resp.apiData()
            }
        }, {
            hideProgressDialog()
        })
    }

    private fun loginPassword(phone: String?, password: String?) {
        if (phone.isNullOrEmpty()) {
            showToast(getString(R.string.invalid_username))
            return
        }
        // Unlike loginCode, this path also rejects short passwords before any network call, so
        // "12345" only shows the toast.
        if (password.isNullOrEmpty() || password.length < 6) {
            showToast(getString(R.string.invalid_password))
            return
        }
        showProgressDialog(R.string.logining)
        request({
            val resp = httpApi.login("phone", phone, null, password)
            hideProgressDialog()
            if (resp.statusCode == 1) {
                // The phone typed by the user is written onto the returned user before it is
                // saved.
                resp.data.phone = phone
                UserHelper.saveUser(resp.data)
                EventBus.getDefault().post(LoginSuccessEvent())
                showToast(resp.msg)
                finish()
            } else {
                resp.apiData()
            }
        }, {
            hideProgressDialog()
        })
    }

    val viewModel: LoginViewModel by viewModels()
    override fun onClick(v: View) {
    }

    override fun onBackStackChanged() {
        val fragments = supportFragmentManager.fragments
        logd(TAG, "fragments==" + fragments.toString())
        if (fragments.isEmpty()) {
            binding.ivBack.visibility = View.GONE
        } else {
            // Only the first fragment is checked: after a back-stack navigation to another screen
            // the icon appears, and popping back to LoginOrRegisterFragment hides it again.
            if (fragments[0] is LoginOrRegisterFragment) {
                binding.ivBack.visibility = View.GONE
            } else {
                binding.ivBack.visibility = View.VISIBLE
            }
        }
    }
}
