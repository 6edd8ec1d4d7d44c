/*
 * Renders paged agent transaction summaries as expandable rows: a date header, plus a detail group
 * of amounts and counts shown only for a selected record. The expanded state lives in each bean's
 * select flag. Tapping a header rewrites the flags across the whole data list and redraws
 * everything, so at most one row is open after a tap.
 */
package com.brivilin.housekeeperhm.adpater

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.NewAgentRecordBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.StringUtil

class AgentTransactionAdapter(layoutResId: Int = 2131493051) :
    BaseLoadMoreAdapter<NewAgentRecordBean, BaseViewHolder>(layoutResId) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: NewAgentRecordBean) {

        // createTime is parsed with the yyyy-MM-dd pattern, then reformatted by
        // DateUtils.formatDate using the format code passed to it.
        holder.setText(
            R.id.agentRecordDateTv,
            DateUtils.formatDate(
                17,
                DateUtils.parseDate(item.createTime, "yyyy-MM-dd")
            )
        )
        holder.setText(R.id.tvTranNum, StringUtil.formatAmount(item.allAmount))
        holder.setText(R.id.tvExciseCharge, StringUtil.formatAmount(item.platIncome))
        holder.setText(R.id.tvPayCount, StringUtil.formatAmount(item.orderAmount))
        // Trade and refund counts are bound as given, without amount formatting.
        holder.setText(R.id.tvPayCharge, item.tradeCount)
        // An empty refundAmount shows 0.00 instead of being passed to the formatter.
        holder.setText(
            R.id.tvRefundCharge,
            if (TextUtils.isEmpty(item.refundAmount)) "0.00" else StringUtil.formatAmount(item.refundAmount)
        )
        holder.setText(R.id.tvRefundCount, item.refundCount)

        // The group is hidden first, then the select branch below settles its final visibility and
        // the header's trailing icon.
        holder.setGone(R.id.agentRecordItemGroup, true)

        if (item.select) {
            holder.getView<TextView>(R.id.agentRecordDateTv).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    context,
                    2131623973
                ),
                null
            )
            holder.setGone(R.id.agentRecordItemGroup, false)
        } else {
            holder.getView<TextView>(R.id.agentRecordDateTv).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    context,
                    2131623964
                ),
                null
            )
            holder.setGone(R.id.agentRecordItemGroup, true)
        }
        // Toggle the tapped record and collapse all others
        holder.getView<TextView>(R.id.agentRecordDateTv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Tap on an open row: its flag goes from true to false and every other flag is
                    // forced false, so all rows collapse. Tap on a closed row: it opens and the
                    // rest close.
                    for (result in data) {
                        if (result == item) {
                            result.select = !item.select
                        } else {
                            result.select = false
                        }
                    }
                    // A full refresh is needed because rows other than the tapped one may have
                    // changed their flag.
                    notifyDataSetChanged()

                }
            }
        )
    }

}
