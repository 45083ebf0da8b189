package com.meldarel.jilian.viewmodel

//重置密码时的参数
data class ForgetPasswordData(
    val phone: String,
    val code: String,
    val password: String
)
