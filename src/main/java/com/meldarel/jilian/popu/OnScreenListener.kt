/*
 * Callback that passes a ScreenModel value to its implementer's screen method.
 */
package com.meldarel.jilian.popu

import com.meldarel.jilian.bean.ScreenModel

interface OnScreenListener {
    fun screen(type: ScreenModel)
}
