/*
 * Offers two ways into registration: each button asks the activity-shared LoginViewModel to show a
 * new RegisterFragment under RegisterFragment.TAG, and the two differ only in the integer passed
 * to newInstance.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.FragmentRegisterSelectBinding
import com.meldarel.jilian.viewmodel.LoginViewModel

class  RegisterSelectFragment: BaseFragment(R.layout.fragment_register_select) {

    /**
     * activityViewModels ties this to the host activity, so sibling login fragments work on one
     * LoginViewModel instance.
     */
    val viewModel: LoginViewModel by activityViewModels()
    val binding: FragmentRegisterSelectBinding by com.zendavia.base.BaseFragment.FragmentBindingDelegate(FragmentRegisterSelectBinding::class.java)

    override fun initView(savedInstanceState: Bundle?) {


        binding.btPhone.setOnClickListener {
            viewModel.showFragment(RegisterFragment.newInstance(0),RegisterFragment.TAG,true)

        }

        binding.btEmail.setOnClickListener {
            // Passes 1 where btPhone passes 0, and that number is the only thing that separates
            // the two paths.
            viewModel.showFragment(RegisterFragment.newInstance(1),RegisterFragment.TAG,true)


        }

    }

    companion object{
       val TAG = "RegisterSelectFragment"
        fun newInstance() = RegisterSelectFragment()
    }



}
