/*
 * Renders trade ranking rows in a load-more list with merchant name and number, trade amount,
 * order count and fee.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.TradeRankingBean
import com.brivilin.housekeeperhm.util.StringUtil

class TradeRankingListAdapter(resId: Int = R.layout.list_item_trade_ranking) : BaseLoadMoreAdapter<TradeRankingBean, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: TradeRankingBean) {
        // Every text field except orderCount goes through StringUtil.checkValue; orderCount is
        // written with toString instead.
        holder.setText(R.id.merchantNameTv, StringUtil.checkValue(item.merchantName))
            .setText(R.id.merchantNoTv, StringUtil.checkValue(item.merchantNo))
            .setText(R.id.transAmountTv, StringUtil.checkValue(item.tradeAmount))
            .setText(R.id.transCountTv, item.orderCount.toString())
            .setText(R.id.transFeeTv, StringUtil.checkValue(item.fee))

    }
}
