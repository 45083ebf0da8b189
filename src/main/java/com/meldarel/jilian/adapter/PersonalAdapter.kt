/*
 * Binds each PersonalBean into an item_personal row, with its number converted to text in tv_title
 * and its title in tv_content.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.PersonalBean

class PersonalAdapter : BaseQuickAdapter<PersonalBean, BaseViewHolder>(R.layout.item_personal) {

    override fun convert(helper: BaseViewHolder, item: PersonalBean) {
        helper.setText(R.id.tv_title, item.number.toString())
            .setText(R.id.tv_content, item.title)
    }
}
