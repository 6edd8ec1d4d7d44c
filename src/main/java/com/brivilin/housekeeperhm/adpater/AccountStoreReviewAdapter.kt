/*
 * Binds each merchant audit record into an item_review row of a load-more list. The audit type
 * chooses the logo and how the merchant name and number are shown. The audit result chooses the
 * status color and whether the rejection block, with its opinion text, is visible.
 */
package com.brivilin.housekeeperhm.adpater

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemReviewBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean

class AccountStoreReviewAdapter(layoutResId: Int = R.layout.item_review) :
    BaseLoadMoreAdapter<MerchantAuditBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MerchantAuditBean) {
        val binding = holder.getBinding(ItemReviewBinding::bind)
        // An auditType other than these three leaves the logo, name and number views as they were,
        // so a recycled row keeps the previous item's values there.
        when (item.auditType) {
            "STORE_AUDIT" -> {
                binding.reviewLogoIv.setImageResource(R.drawable.merchant_temp_store)
                // Shows only the last five characters of userNo, e.g. name "Shop" and userNo
                // "1234567890" give "Shop(67890)". userNo needs at least five characters, or the
                // start index goes negative and substring throws.
                binding.reviewMerchantTv.text =
                    "${item.merchantName}(${item.userNo.substring(item.userNo.length - 5, item.userNo.length)})"
                binding.reviewMerchantNoTv.text = item.storeName
            }

            "STORE_CHANGE_AUDIT" -> {
                binding.reviewLogoIv.setImageResource(R.drawable.temp_merchant)
                binding.reviewMerchantTv.text =
                    "${item.merchantName}(${item.userNo.substring(item.userNo.length - 5, item.userNo.length)})"
                binding.reviewMerchantNoTv.text = item.storeName
            }

            "ACCOUNT_AUDIT" -> {
                binding.reviewLogoIv.setImageResource(R.drawable.merchant_temp_account)
                // Account audits show the full userNo on its own line instead of the
                // five-character suffix.
                binding.reviewMerchantTv.text = item.merchantName
                binding.reviewMerchantNoTv.text = item.userNo
            }
        }
        binding.reviewDateTv.text = item.createTime
        binding.reviewStateTv.text = item.auditResultDesc
        when (item.auditResultEnum) {
            "APPROVE" -> {
                //同意
                binding.reviewStateTv.setTextColor(color(context, R.color.color_15C001))
                binding.reviewRejectLl.visibility = View.GONE
            }

            "UNDERAPPROVAL" -> {
                //审核中
                binding.reviewStateTv.setTextColor(color(context, R.color.color_666666))
                binding.reviewRejectLl.visibility = View.GONE
            }

            "UNAPPROVE" -> {
                binding.reviewStateTv.setTextColor(color(context, R.color.color_FA2C28))
                binding.reviewRejectLl.visibility = View.VISIBLE
                // The opinion is set only in this branch; every other branch hides the block, so
                // leftover text from a recycled row is not shown.
                binding.reviewRejectReasonTv.text=item.auditOpinion
            }

            else -> {
                // Any other result value gets black text and a hidden rejection block.
                binding.reviewStateTv.setTextColor(color(context, R.color.black))
                binding.reviewRejectLl.visibility = View.GONE
            }
        }
    }
}
