/*
 * Shows terminal rows in a load-more list, filling the terminal number and address through a view
 * binding instead of view ids.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemSelectTerminalBinding
import com.brivilin.housekeeperhm.model.bean.OnSiteItemBean

class SelectTerminalAdapter(resId: Int = R.layout.item_select_terminal) : BaseLoadMoreAdapter<OnSiteItemBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: OnSiteItemBean) {
        // getBinding gets a lambda that binds the row view with ItemSelectTerminalBinding.bind,
        // and the result fills both text fields.
        val viewBind = holder.getBinding<ItemSelectTerminalBinding> { ItemSelectTerminalBinding.bind(it) }
        viewBind.terminalNoTv.text = item.terminalNo
        viewBind.terminalAddressTv.text = item!!.address
    }
}
