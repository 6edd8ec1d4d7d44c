/*
 * Fills each row of the merchant audit record list from a MerchantAuditBean. The audit type picks
 * the logo drawable. The name, number, time and result text go straight into the row's text views.
 * The result code then picks the state text color and decides whether the reject-reason block is
 * shown. All of this happens in convert, which reads only the item it is given and keeps no state
 * between rows.
 */
package com.brivilin.housekeeperhm.adpater

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemReviewBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean

/**
 *
 * 商户审核记录列表
 */
class MerchantReviewAdapter(layoutResId: Int = 2131493081) :
    BaseLoadMoreAdapter<MerchantAuditBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MerchantAuditBean) {
        val binding: ItemReviewBinding = getBinding(holder, ItemReviewBinding::bind)
        // The match is exact and case-sensitive, so only these three type strings set a logo
        // drawable on reviewLogoIv.
        when (item.auditType) {
            "BUSINESS_AUDIT" -> {
                binding.reviewLogoIv.setImageResource(2131623979)
            }

            "RISK_AUDIT" -> {
                binding.reviewLogoIv.setImageResource(2131624058)
            }

            "MERCHANT_CHANGE_AUDIT" -> {
                binding.reviewLogoIv.setImageResource(2131624040)
            }
        }
        binding.apply {
            reviewMerchantTv.text = item.merchantName
            reviewMerchantNoTv.text = item.userNo
            reviewDateTv.text = item.createTime
            reviewStateTv.text = item.auditResultDesc
            // Only UNAPPROVE shows the reject block and fills its reason from auditOpinion;
            // APPROVE, UNDERAPPROVAL and any other code hide the block and leave its reason text
            // unset.
            when (item.auditResultEnum) {
                "APPROVE" -> {
                    reviewStateTv.setTextColor(context.color(2131099708))
                    reviewRejectLl.isVisible = false
                }

                "UNAPPROVE" -> {
                    reviewStateTv.setTextColor(context.color(2131099756))
                    reviewRejectLl.isVisible = true
                    reviewRejectReasonTv.text = item.auditOpinion
                }
                "UNDERAPPROVAL" -> {
                    reviewStateTv.setTextColor(context.color(2131099763))
                    reviewRejectLl.isVisible = false
                }
                else -> {
                    reviewStateTv.setTextColor(context.color(2131099724))
                    reviewRejectLl.isVisible = false
                }
            }

        }
    }
}
