/*
 * Binds paged sales-ranking rows: salesperson name, new and historical merchant counts and fee.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.SalesRankingBean
import com.brivilin.housekeeperhm.util.StringUtil

class SalesRankingListAdapter(@LayoutRes layoutResId: Int = R.layout.item_sales_ranking_list) : BaseLoadMoreAdapter<SalesRankingBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: SalesRankingBean) {
        // Every field goes through StringUtil.checkValue, so null bean values reach checkValue
        // rather than setText. The chained calls fill all four views in one expression.
        holder.
                setText(R.id.salesNameTv,StringUtil.checkValue(item.salesName)).
                setText(R.id.newMerchantTv,StringUtil.checkValue(item.merchantNewCount)).
                setText(R.id.historyMerchantTv,StringUtil.checkValue(item.merchantHistoryCount)).
                setText(R.id.commissionFeeTv,StringUtil.checkValue(item.fee))

    }

}
