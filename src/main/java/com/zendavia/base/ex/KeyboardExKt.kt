/*
 * Closes the soft keyboard for the window a view is attached to. The Activity and Fragment forms
 * only forward to the view's own method.
 */
package com.zendavia.base.ex

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideSoftInput(view: View) = view.hideSoftInput()

fun Fragment.hideSoftInput(view: View) = view.hideSoftInput()
