/*
 * Lists cities and shows a letter header only on the first row of each letter. On every bind it
 * looks up the first data index that carries the row's letter.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.CityInfoBean

class CityAdapter : BaseQuickAdapter<CityInfoBean, BaseViewHolder>(R.layout.item_city) {

    /**
     * Holds the letter of the most recently bound section head, and is -1 until one binds.
     */
    var currentLetter: String = "-1"

    override fun convert(helper: BaseViewHolder, item: CityInfoBean) {
        // With one header and letters A, A, B, the row at adapter position 2 finds the first A at
        // 1, so its letter is gone. Position 3 finds B at 3 and shows it.
        val sectionPosition = getSectionForPosition(
            getPositionForSection(helper.absoluteAdapterPosition - headerLayoutCount)
        )
        if (sectionPosition == helper.absoluteAdapterPosition) {
            helper.setVisible(R.id.tv_letter, true)
            currentLetter = item.letter
        } else {
            helper.setGone(R.id.tv_letter, true)
        }
        helper.setText(R.id.tv_letter, item.letter)
            .setText(R.id.tv_title, item.name)
    }

    fun getPositionForSection(position: Int): String {
        val item = data[position]
        return item.letter
    }

    /**
     * Scans linearly and returns an adapter position offset by the headers, or -1 when no item has
     * that letter.
     */
    fun getSectionForPosition(section: String): Int {
        val count = data.size
        for (i in 0 until count) {
            val item = data[i]
            if (item.letter == section) {
                return i + headerLayoutCount
            }
        }
        return -1
    }
}
