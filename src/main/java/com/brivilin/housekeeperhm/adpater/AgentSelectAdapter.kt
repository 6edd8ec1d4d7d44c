/*
 * Shows an agent row with name, number and a level label, where the bean's level code drives both
 * the label text and its styling. getLevelStr turns codes 1 to 4 into role names and anything else
 * into an unknown-role label. convert picks a background resource and text colour for the same
 * four codes.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.AgentBean

class AgentSelectAdapter(layoutResId: Int = 2131493050) :
    BaseQuickAdapter<AgentBean, BaseViewHolder>(layoutResId) {
    /***
     * 等级 判断
     */
    private fun getLevelStr(level: String): String {
        // The match is on the exact string, so a value such as "01" or " 1" falls through to the
        // unknown-role label.
        return when (level) {
            "1" -> "管理员"
            "2" -> "一级角色"
            "3" -> "二级角色"
            "4" -> "三级角色"
            else -> "未知角色"
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AgentBean
    ) {
        holder
            .setText(R.id.agentNameTv, item.agentName)
            .setText(R.id.agentNoTv, item.agentNo)
            .setText(R.id.levelTv, getLevelStr(item.level))

        // Only codes 1 to 4 restyle levelTv. For any other level, the background and colour stay
        // as the layout or a previous bind left them.
        when (item.level) {
            "1" -> {
                holder.setBackgroundResource(
                    R.id.levelTv,
                    2131230992
                )
                    .setTextColor(
                        R.id.levelTv,
                        context.color(2131099731)
                    )
            }


            "2" -> {
                holder.setBackgroundResource(
                    R.id.levelTv,
                    2131230993
                )
                    .setTextColor(
                        R.id.levelTv,
                        context.color(2131099708)
                    )
            }

            "3" -> {
                holder.setBackgroundResource(R.id.levelTv, 2131230995)
                    .setTextColor(
                        R.id.levelTv,
                        context.color(2131099763)
                    )
            }
            "4" -> {
                holder.setBackgroundResource(R.id.levelTv, 2131230994)
                    .setTextColor(
                        R.id.levelTv,
                        context.color(2131099709)
                    )
            }

        }
    }
}
