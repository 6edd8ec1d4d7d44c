/*
 * Renders settlement records in a load-more list. Each row has a type label chosen by channel
 * code, a yuan amount, a reformatted creation time and a coloured status tag. The status code
 * picks one of three looks, and only the failure case shows the error line with the response
 * message.
 */
package com.brivilin.housekeeperhm.adpater

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.SettlementBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.StringUtil

class SettlementAdapter(resId:Int = R.layout.item_settlement) : BaseLoadMoreAdapter<SettlementBean, BaseViewHolder>(resId){
    override fun convert(holder: BaseViewHolder, item: SettlementBean) {
        holder!!.setText(
            R.id.settlementTypeTv,
            if (item.proxyChannelCode == "HMP_D1_PAYMENT") "收单结算" else "河马付结算"
        )
        holder!!.setText(R.id.amountTv,"¥"+ StringUtil.formatAmount(item?.proxyAmount))

        holder!!.setText(R.id.settlementTimeTv,
            DateUtils.formatDate(
                15,
                DateUtils.parseDate(item.createTime, "yyyy-MM-dd HH:mm:ss")
            ))
        // Hide the error line first, so a recycled row from a failed record does not show it for a
        // pending or successful one.
        holder.setGone(R.id.errorTv,true)
        when(item.status){
            "01"-> {
                // A failed record whose redrawStatus is REDRAW gets the green colour and the
                // redrawn label; any other redraw value stays red.
                if(!item.redrawStatus.isNullOrEmpty() && item.redrawStatus == "REDRAW"){
                    holder!!.setText(R.id.statusTag, "结算失败(已重划)")
                    holder!!.setTextColor(R.id.statusTag, Color.parseColor("#1ED07F"))
                }else {
                    holder!!.setText(R.id.statusTag, "结算失败")
                    holder!!.setTextColor(R.id.statusTag, Color.parseColor("#F83232"))
                }
                holder.setGone(R.id.errorTv,false)
                holder.setText(R.id.errorTv,"失败原因："+item.origRespMsg)
            }
            "02"->{
                holder!!.setText(R.id.statusTag,"处理中")
                holder!!.setTextColor(R.id.statusTag, Color.parseColor("#FF9930"))
            }
            else->{
                // Any status other than 01 or 02, including null or an unknown code, is shown as a
                // success.
                holder!!.setText(R.id.statusTag,"结算成功")
                holder!!.setTextColor(R.id.statusTag, Color.parseColor("#1ED07F"))
            }
        }
    }

}
