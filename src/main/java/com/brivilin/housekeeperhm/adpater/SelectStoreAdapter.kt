/*
 * Renders store rows in a load-more list so the user can pick one. Each row shows the store name,
 * merchant name, store number and formatted creation time. The row's frame and check icon follow
 * the item's isSelect flag.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.StoreDataBean
import com.brivilin.housekeeperhm.util.DateUtils

class SelectStoreAdapter(resId: Int = R.layout.layout_select_store) : BaseLoadMoreAdapter<StoreDataBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: StoreDataBean) {
        holder.setText(R.id.storeNameTv, item.storeName)
            .setText(R.id.selectMerchantNameTv, "商户名称：${item.merchantName}")
            .setText(R.id.storeNoTv, "门店编号：${item.storeNo}")
            .setText(R.id.timeTv, "时间：${DateUtils.formatTimestamp(item!!.createTime)}")
        // Both branches set the background and the icon, so a recycled row never keeps the
        // previous item's selected look. A changed isSelect only shows once the row is bound
        // again.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.selectLayout, R.drawable.shape_login_select_margin)
            holder.setImageResource(R.id.selectIv, R.drawable.icon_login_sel)

        } else {
            holder.setBackgroundResource(R.id.selectLayout, R.drawable.shape_login_select_unmargin)
            holder.setImageResource(R.id.selectIv, R.drawable.icon_login_unsel)
        }
    }
}
