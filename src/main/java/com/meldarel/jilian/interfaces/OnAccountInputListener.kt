/*
 * Callback that hands its implementer a dialog fragment plus a text string.
 */
package com.meldarel.jilian.interfaces

import androidx.fragment.app.DialogFragment

interface OnAccountInputListener {
    fun setContent(dialog: DialogFragment,text:String)
}
