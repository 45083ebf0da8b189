/*
 * Subclasses YouAndMeActivity with an empty initView that skips the parent's view setup.
 */
package com.meldarel.jilian.activity

import android.os.Bundle

class ItYouAndMeActivity: YouAndMeActivity()  {
    override fun initView(savedInstanceState: Bundle?) {
    }
}
