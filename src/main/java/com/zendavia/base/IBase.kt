/*
 * Contract for setting up views, given any saved instance state.
 */
package com.zendavia.base

import android.os.Bundle

interface IBase {

  fun initView(savedInstanceState: Bundle?)

}
