/*
 * Fills each electronic agreement row with its protocol number, contract type and protocol name,
 * then styles a status badge by the status text. Two known statuses each get their own badge
 * colour and a visible action label. Any other status falls to a disabled style. Every branch sets
 * the badge background, colour, text and the action view's visibility, so a recycled row never
 * keeps the previous item's styling.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.ElectronicAgreementBean

class ElectronicAgreementAdapter(layoutResId: Int = R.layout.item_electronic_agreement) :
    BaseQuickAdapter<ElectronicAgreementBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ElectronicAgreementBean) {
        holder.setText(R.id.tvContractNo, item.protocolNo)
            .setText(R.id.tvContractTypeDesc, item.contractTypeDesc)
            .setText(R.id.tvContractName, item.protocolName)
        // The match is on the exact status text, so any other wording, including extra spaces,
        // lands in the else branch.
        when (item.statusDesc) {
            "待签约" -> {
                // Pending-signature status: a blue badge, and the action view appears with the
                // resend-SMS label.
                holder.setBackgroundResource(R.id.tvState, R.drawable.shape_electronic_un)
                    .setTextColor(R.id.tvState, context.color(R.color.color_3733FF))
                    .setText(R.id.tvState, item.statusDesc)
                    .setVisible(R.id.tvReSended, true)
                    .setText(R.id.tvReSended, "重发短信")
            }
            "已签约" -> {
                // Signed status: a green badge, and the same action view is relabelled for viewing
                // the agreement.
                holder.setBackgroundResource(R.id.tvState, R.drawable.shape_electronic_sign)
                    .setTextColor(R.id.tvState, context.color(R.color.color_00C980))
                    .setText(R.id.tvState, item.statusDesc)
                    .setVisible(R.id.tvReSended, true)
                    .setText(R.id.tvReSended, "查看协议")
            }
            else -> {
                // Any other status shows its own text in grey and hides the action view.
                holder.setBackgroundResource(R.id.tvState, R.drawable.shape_disable_bg)
                    .setTextColor(R.id.tvState, context.color(R.color.white))
                    .setText(R.id.tvState, item.statusDesc)
                    .setVisible(R.id.tvReSended, false)
            }
        }
    }
}
