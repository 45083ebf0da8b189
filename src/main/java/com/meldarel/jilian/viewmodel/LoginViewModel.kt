/*
 * Passes login, registration, password reset and fragment navigation requests from callers to
 * observers through LiveData; each method only wraps its arguments and assigns them with setValue,
 * so calls must come from the main thread.
 */
package com.meldarel.jilian.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.meldarel.jilian.base.BaseViewModel

//登录ViewModel
class LoginViewModel : BaseViewModel() {

    val loginLiveData = MutableLiveData<Pair<String, String>>()

    fun login(phone: String, password: String) {
        loginLiveData.value = phone to password
    }

    /**
     * Phone is paired with code and name with password, each set by its own method.
     */
    val registerPhoneLiveData = MutableLiveData<Pair<String, String>>()
    val namePasswordLiveData = MutableLiveData<Pair<String, String>>()

    fun registerUserPassword(name: String, password: String) {
        namePasswordLiveData.value = name to password
    }

    fun registerPhone(phone: String, code: String) {
        registerPhoneLiveData.value = phone to code
    }

    val forgetPasswordLiveData = MutableLiveData<ForgetPasswordData>()

    fun forgetPassword(phone: String, code: String, password: String) {
        forgetPasswordLiveData.value = ForgetPasswordData(phone, code, password)
    }

    val navigateToFragment = MutableLiveData<FragmentNavigationRequest>()

    /**
     * 用于控制页面跳转展示的Fragment
     */
    fun showFragment(newInstance: Fragment, tag: String, backStack: Boolean) {
        // The arguments are reordered here, because the request takes backStack before tag.
        navigateToFragment.value = FragmentNavigationRequest(newInstance, backStack, tag)
    }

}
