/*
 * This is the callback that receives the text InputDialog sends when its send button is tapped.
 */
package com.zendavia.base.dialog

interface SendBackListener {

    fun sendBack(inputText: CharSequence)

}
