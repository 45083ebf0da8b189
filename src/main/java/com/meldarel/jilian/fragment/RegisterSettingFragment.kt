/*
 * Collects a name and password and hands them to the activity-shared LoginViewModel when btLogin
 * is tapped. The fragment checks neither field, so empty input reaches registerUserPassword as
 * empty strings.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.FragmentRegisterSettingBinding
import com.meldarel.jilian.viewmodel.LoginViewModel

/**
 * 注册设置账户密码
 */
class RegisterSettingFragment: BaseFragment(R.layout.fragment_register_setting) {
    val viewModel: LoginViewModel by activityViewModels()
    val binding: FragmentRegisterSettingBinding by com.zendavia.base.BaseFragment.FragmentBindingDelegate(FragmentRegisterSettingBinding::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        binding.btLogin.setOnClickListener {
          // Both fields are read inside the click listener, so the values sent are the ones
          // present at tap time, not at setup.
          val name  =  binding.etName.text.toString()
          val password  =  binding.etPassword.text.toString()
          viewModel.registerUserPassword(name,password)
        }
    }

    companion object{
        val TAG = "RegisterSettingFragment"
        fun newInstance() = RegisterSettingFragment()
    }
}
