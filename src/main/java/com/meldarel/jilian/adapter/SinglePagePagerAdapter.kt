package com.meldarel.jilian.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meldarel.jilian.fragment.BaseRefreshFragment

/**
 * A pager of the one page the activity keeps calling. Only that page is resumed. After the
 * activity is recreated the fragment manager puts back the page it saved instead of asking for
 * [page], so the restored page replaces it and is handed to [onRestored].
 */
class SinglePagePagerAdapter(
    private var page: BaseRefreshFragment,
    fragmentManager: FragmentManager,
    private val onRestored: (BaseRefreshFragment) -> Unit
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = page

    override fun getCount(): Int = 1

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also {
            if (it is BaseRefreshFragment && it !== page) {
                page = it
                onRestored(it)
            }
        }
}
