/*
 * Shows the entry screen that offers login or registration. Each button asks the shared
 * activity-scoped LoginViewModel to show the chosen fragment under its tag, passing true.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.FragmentLoginOrRegisterBinding
import com.meldarel.jilian.viewmodel.LoginViewModel

class LoginOrRegisterFragment : BaseFragment(R.layout.fragment_login_or_register) {
    companion object {
        private var TAG: String = "LoginOrRegisterFragment"
        fun getTAG(): String {
            return TAG
        }
    }

    val binding by FragmentBindingDelegate(FragmentLoginOrRegisterBinding::class.java)
    val viewModel by activityViewModels<LoginViewModel>()


    override fun initView(savedInstanceState: Bundle?) {
        binding.btLogin.setOnClickListener {
           viewModel.showFragment(LoginFragment.newInstance(),LoginFragment.getTAG(),true)
        }
        binding.btRegister.setOnClickListener {
            // RegisterSelectFragment's TAG is read directly, while LoginFragment exposes it
            // through getTAG().
            viewModel.showFragment(RegisterSelectFragment.newInstance(),RegisterSelectFragment.TAG,true)
        }
    }


}
