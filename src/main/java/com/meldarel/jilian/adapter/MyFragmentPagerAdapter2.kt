/*
 * Pager adapter over a caller-owned ArrayList of fragments that can grow after creation; getItem
 * indexes that list and getCount tracks its size.
 */
package com.meldarel.jilian.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyFragmentPagerAdapter2(
    val fragments: java.util.ArrayList<Fragment>,
    fragmentManager: FragmentManager,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    @SuppressLint("NotifyDataSetChanged")
    fun addFragments(fragmentList: java.util.ArrayList<Fragment>) {
        // Appends in place to the list passed to the constructor, then notifyDataSetChanged makes
        // the pager read getCount again.
        fragments.addAll(fragmentList)
        notifyDataSetChanged()
    }
}
