package com.meldarel.jilian.viewmodel

import androidx.fragment.app.Fragment

//这个类是用来封装一个 Fragment 跳转请求的数据类，它可以包含一个 Fragment
// 对象、一个字符串标签和一个布尔值来表示是否需要将 Fragment 添加到返回栈中。
data class FragmentNavigationRequest(
    val fragment: Fragment,
    val backStack: Boolean = false,
    val tag: String? = null,
)
