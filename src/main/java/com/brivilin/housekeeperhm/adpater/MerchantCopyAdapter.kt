/*
 * Fills a single-line merchant list row with a type icon, the merchant name and the user number,
 * each set by view id on the holder rather than through a binding.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean

class MerchantCopyAdapter(layoutResId: Int = R.layout.dialog_find_merchant_single_list_item)
    : BaseLoadMoreAdapter<MerchantDataBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MerchantDataBean) {
        // Only "PERSONAL_MERCHANT" gets the individual icon, and any other type, null included,
        // shows the enterprise icon.
        if (item.merchantType == "PERSONAL_MERCHANT") {
            holder.setImageResource(R.id.tradeIconIv, R.mipmap.icon_individual)
        } else {
            holder.setImageResource(R.id.tradeIconIv, R.mipmap.icon_enterprise)
        }
        holder.setText( R.id.merchantNameTxt, item.merchantName)
            .setText( R.id.merchantNoTxt, item.userNo)
    }
}
