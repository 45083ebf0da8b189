/*
 * Callback reporting a dialog fragment together with an integer type value.
 */
package com.meldarel.jilian.interfaces

import androidx.fragment.app.DialogFragment

interface OnAccountListener {
    fun select(dialog: DialogFragment,type:Int)
}
