/*
 * Binds only the merchant name and merchant number of each ProfitDetailItemBean, through
 * StringUtil.checkValue, into the item_profit_detail_right layout, whose view ids start with
 * left_. ProfitDetailAdapter binds the figures of the same bean.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.ProfitDetailItemBean
import com.brivilin.housekeeperhm.util.StringUtil

class ProfitDetailMerNameAdapter(
    layoutResId: Int = R.layout.item_profit_detail_right
) : BaseLoadMoreAdapter<ProfitDetailItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ProfitDetailItemBean) {
        holder.setText(R.id.left_merchant_info_name_tv, StringUtil.checkValue(item.merchantName))
            .setText(R.id.left_merchant_info_no_tv, StringUtil.checkValue(item.merchantNo))
    }
}
