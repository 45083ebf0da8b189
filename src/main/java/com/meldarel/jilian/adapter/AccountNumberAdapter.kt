/*
 * Supplies AccountNumberBean rows to a list using item_account_number; convert sets no views, so
 * every row shows the layout unchanged.
 */
package com.meldarel.jilian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.AccountNumberBean

class AccountNumberAdapter : BaseQuickAdapter<AccountNumberBean, BaseViewHolder>(R.layout.item_account_number) {
    override fun convert(holder: BaseViewHolder, item: AccountNumberBean) {

    }
}
