package com.meldarel.jilian.widget

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Moves the attached indicators when a page is chosen by a tap rather than by a pager.
 */
class FragmentContainerHelper {
    private val magicIndicators = ArrayList<MagicIndicator>()

    fun attachMagicIndicator(magicIndicator: MagicIndicator) {
        magicIndicators.add(magicIndicator)
    }

    fun handlePageSelected(selectedIndex: Int) {
        magicIndicators.forEach { it.onPageSelected(selectedIndex) }
    }
}
