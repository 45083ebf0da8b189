/*
 * Bus event that wraps a BaseBean with a String type argument.
 */
package com.meldarel.gongxiang.event

import com.meldarel.jilian.bean.BaseBean

data class PayEvent(val baseBean: BaseBean<String>)
