/*
 * Fills the figures part of a profit detail row: agent income, ratio with a percent sign, fee,
 * trade amount and trade count. Each value passes through StringUtil.checkValue before display.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.ProfitDetailItemBean
import com.brivilin.housekeeperhm.util.StringUtil

class ProfitDetailAdapter(
    layoutResId: Int = R.layout.item_profit_detail_left
) : BaseLoadMoreAdapter<ProfitDetailItemBean, BaseViewHolder>(layoutResId) {
    /**
     * The layout is item_profit_detail_left while the view ids start with right_ and center_;
     * ProfitDetailMerNameAdapter binds the merchant columns of the same bean type.
     */
    override fun convert(holder: BaseViewHolder, item: ProfitDetailItemBean) {
        holder.setText(R.id.right_agent_income_tv, StringUtil.checkValue(item.agentIncome))
            .setText(R.id.right_ratio_tv, StringUtil.checkValue(item.ratio) + "%")
            .setText(R.id.center_fee_tv, StringUtil.checkValue(item.fee))
            .setText(R.id.center_trade_amount_tv, StringUtil.checkValue(item.tradeAmount))
            .setText(R.id.center_trade_count_tv, StringUtil.checkValue(item.tradeCount))
    }
}
