/*
 * Collects a house number, account and bank name from three text fields and passes them to a view
 * model shared with the hosting activity. The delete icon calls finishBankInput(true) on that view
 * model. The confirm button hides the keyboard, checks the fields and calls setBank only when none
 * of them is empty.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.FragmentInputBankBinding
import com.meldarel.viewmodel.WithdrawalBalanceViewModel
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.utils.showToast
import androidx.fragment.app.activityViewModels

class BankInputFragment : BaseFragment(R.layout.fragment_input_bank) {

    val binding: FragmentInputBankBinding by bindView()

    val viewModel: WithdrawalBalanceViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivDelete.setOnClickListener {
            viewModel.finishBankInput(true)
        }
        binding.btConfirm.setOnClickListener {
            hideSoftInput(it)
            val house = binding.etHouse.text.toString()
            val account = binding.etAccount.text.toString()
            val bank = binding.etBank.text.toString()
            // Checks run house, then account, then bank. The first empty field shows its toast and
            // stops the handler, so each tap shows at most one message. Text made only of spaces
            // is not empty and passes.
            if (house.isEmpty()) {
                showToast(R.string.please_input_house_number)
                return@setOnClickListener
            }
            if (account.isEmpty()) {
                showToast(R.string.please_input_account)
                return@setOnClickListener
            }
            if (bank.isEmpty()) {
                showToast(R.string.please_input_bank)
                return@setOnClickListener
            }
            viewModel.setBank(house, account, bank)
        }
    }
}
