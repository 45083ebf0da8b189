/*
 * Keeps withdrawal bank state in LiveData: setBank publishes a BankBean and then sets hideLiveData
 * to true, while finishBankInput sets that flag directly.
 */
package com.meldarel.viewmodel

import androidx.lifecycle.MutableLiveData

import com.meldarel.jilian.base.BaseViewModel
import com.meldarel.jilian.bean.BankBean

class WithdrawalBalanceViewModel : BaseViewModel() {


    val hideLiveData = MutableLiveData<Boolean>()

    val bankLiveData = MutableLiveData<BankBean>()

    /**
     * 完成银行输入
     */
    fun finishBankInput(show : Boolean){
        hideLiveData.value = show
    }

    /**
     * 设置银行卡
     */
    fun setBank(house : String, account : String , bank : String){
        bankLiveData.value = BankBean(house , account , bank)
        // Set after bankLiveData, so the bank value is already current when this flag changes.
        hideLiveData.value = true
    }
}
