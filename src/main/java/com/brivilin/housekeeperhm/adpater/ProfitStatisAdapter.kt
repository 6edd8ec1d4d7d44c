/*
 * Binds one paged agent profit row per AgentItemBean into item_profit_statis, passing every field
 * through StringUtil.checkValue before it reaches a TextView.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.AgentItemBean
import com.brivilin.housekeeperhm.util.StringUtil

class ProfitStatisAdapter(@LayoutRes layoutResId: Int = R.layout.item_profit_statis) : BaseLoadMoreAdapter<AgentItemBean, BaseViewHolder>(layoutResId) {

    /**
     * The chained setText calls each return the holder, so one expression fills all eight views of
     * the row.
     */
    override fun convert(holder: BaseViewHolder, item: AgentItemBean) {
        holder.
                setText(R.id.agentNameTv,StringUtil.checkValue(item.agentName)).
                setText(R.id.agentNoTv,StringUtil.checkValue(item.agentNo)).
                setText(R.id.agentIncomeTv,StringUtil.checkValue(item.agentIncome)).
                setText(R.id.shareProfitTv,"${StringUtil.checkValue(item.ratio)}%").
                setText(R.id.newMerchantTv,StringUtil.checkValue(item.merchantCount)).
                setText(R.id.tranDayTv,StringUtil.checkValue(item.tradeCount)).
                setText(R.id.tranDayAmountTv,StringUtil.checkValue(item.tradeAmount)).
                setText(R.id.commissionFeeTv,StringUtil.checkValue(item.fee))

    }

}
