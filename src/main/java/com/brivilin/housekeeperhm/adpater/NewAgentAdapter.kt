/*
 * Fills each row of the new agent list from a NewAgentListBean. convert writes the agent name and
 * number, then builds a remark line that is visible only for the UNACTIVE status. Finally it maps
 * the status code to a label, a background drawable and a text color on the status view. Most
 * statuses share one background and color pair, while RISK and UNACTIVE each get their own.
 * Nothing is kept between rows.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.NewAgentListBean

class NewAgentAdapter(layoutResId: Int = 2131493069) :
    BaseLoadMoreAdapter<NewAgentListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NewAgentListBean) {
        holder.setText(R.id.agent_name_tv, item.agentName)
        holder.setText(R.id.agent_code_tv, item.agentNo)
        // A null or empty remark is replaced by a dash, so the line always ends in some value
        // after the fixed prefix instead of ending with the bare prefix.
        holder.setText(R.id.remark_tv, "停用原因：${if (item.remark.isNullOrEmpty()) "-" else item.remark}")
        // setGone hides the view when its flag is true, so the remark shows only when status is
        // exactly UNACTIVE; for every other status, null included, the remark view is gone.
        holder.setGone(R.id.remark_tv, item.status != "UNACTIVE")

        // Eleven exact status strings are matched, and each branch sets background, text color and
        // text in that order. A status outside these eleven leaves all three properties of the
        // status view untouched by this call.
        when (item.status) {
            "UNAPPROVE" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "审核未通过")
            }

            "FIRSTPASS" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "初审通过")
            }

            "UNDERAPPROVAL" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "待审核")
            }

            "RISK" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231030)
                holder.setTextColor(R.id.status_tv, context.color(2131099764))
                holder.setText(R.id.status_tv, "被风控")
            }

            "UNACTIVE" -> {
                // UNACTIVE is the one status that both shows the remark line above and gets a
                // background and color pair of its own.
                holder.setBackgroundResource(R.id.status_tv, 2131231032)
                holder.setTextColor(R.id.status_tv, context.color(2131099731))
                holder.setText(R.id.status_tv, "停用")
            }

            "UNAPPROVALBANK" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "银行待审核")
            }

            "BUSIAPPROVAL" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "业务待审核")
            }

            "CREATED" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "创建")
            }

            "UNDERAPPROVALBANKACTIVITY" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "银行活动待审核")
            }

            "ACTIVE" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "启用")
            }

            "UNDERAPPROVALCHANGEBANKACTIVITY" -> {
                holder.setBackgroundResource(R.id.status_tv, 2131231029)
                holder.setTextColor(R.id.status_tv, context.color(2131099712))
                holder.setText(R.id.status_tv, "银行活动变更待审核")
            }
        }

    }
}
