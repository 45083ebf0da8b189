package com.zendavia.base.popu

import android.widget.PopupWindow

/**
 * The base of the app's popups: the subclasses set their content, background and touch modes.
 */
open class BasePopupWindow(width: Int, height: Int) : PopupWindow(width, height)
