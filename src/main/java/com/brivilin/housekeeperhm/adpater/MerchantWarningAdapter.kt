/*
 * Fills each row of the merchant warning list from a Record. convert first writes the text fields:
 * name, activation time with its hyphens turned into dots, merchant number, sales name, ratio with
 * a percent sign, and trade amount. The risk level then decides the risk label and one color. That
 * color goes on three views at once: the risk label, the monthly turnover and the interest rate.
 * No state is kept between rows.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.Record
import com.brivilin.housekeeperhm.util.StringUtil.checkValue

/**
 *
 * 商户预警列表
 */
class MerchantWarningAdapter(
    layoutResId: Int = 2131493067,
) : BaseLoadMoreAdapter<Record, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        // Each setText returns the holder, so the calls chain. The ratio gets a trailing percent
        // sign, so a ratio of "0.6" shows as "0.6%". Every hyphen in activateTime becomes a dot,
        // so "a-b-c" shows as "a.b.c".
        holder.setText(R.id.title_tv, checkValue(item.merchantName))
            .setText(R.id.activation_date_tv, item.activateTime?.replace("-","."))
            .setText(R.id.sn_tv, checkValue(item.merchantNo))
            .setText(R.id.salesman_tv, checkValue(item.salesName))
            .setText(R.id.interest_rate_tv, "${checkValue(item.ratio)}%")
            .setText(R.id.monthly_turnover_tv, checkValue(item.tradeAmount))
        // Matching is exact on the lowercase strings high, middle and low, and each of these
        // writes a fixed label character. Any other value, including a differently cased one,
        // shows the raw riskLevel through checkValue.
        when(item.riskLevel){
            "high"->{
                holder.setText(R.id.risk_tv, "${checkValue("高")}")
                    .setTextColor(
                        R.id.risk_tv,
                        context.color(2131099737)
                    )
                    .setTextColor(
                        R.id.monthly_turnover_tv,
                        context.color(2131099737)
                    )
                    .setTextColor(
                        R.id.interest_rate_tv,
                        context.color(2131099737)
                    )
            }
            "middle"->{
                holder.setText(R.id.risk_tv, "${checkValue("中")}")
                    .setTextColor(
                        R.id.risk_tv,
                        context.color(2131099765)
                    )  .setTextColor(
                        R.id.monthly_turnover_tv,
                        context.color(2131099765)
                    )
                    .setTextColor(
                        R.id.interest_rate_tv,
                        context.color(2131099765)
                    )
            }
            "low"->{
                holder.setText(R.id.risk_tv, "${checkValue("低")}")
                    .setTextColor(
                        R.id.risk_tv,
                        context.color(2131099716)
                    )
                    .setTextColor(
                        R.id.monthly_turnover_tv,
                        context.color(2131099716)
                    ).setTextColor(
                        R.id.interest_rate_tv,
                        context.color(2131099716)
                    )
            }
            else -> {
                // Unrecognised levels use the same color resource as low, so on screen they differ
                // from low rows only in the label text.
                holder.setText(R.id.risk_tv, "${checkValue(item.riskLevel)}")
                    .setTextColor(
                        R.id.risk_tv,
                        context.color(2131099716)
                    )
                    .setTextColor(
                        R.id.monthly_turnover_tv,
                        context.color(2131099716)
                    ).setTextColor(
                        R.id.interest_rate_tv,
                        context.color(2131099716)
                    )
            }
        }

    }

}
