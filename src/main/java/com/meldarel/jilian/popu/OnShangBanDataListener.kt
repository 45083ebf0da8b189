/*
 * Callback that returns a ScreenModel bean to its implementer through onReturnData.
 */
package com.meldarel.jilian.popu

import com.meldarel.jilian.bean.ScreenModel

interface OnShangBanDataListener {
    /**
     * 返回数据
     */
    fun onReturnData(bean: ScreenModel)
}
