/*
 * Renders paged merchant audit entries. Each row picks an icon from auditType and copies the
 * merchant name, merchant number, creation time and result text. It then sets the result text
 * color and shows or hides the refusal reason block according to auditResultEnum. Binding goes
 * through getBinding with ItemReviewEntryBinding.bind as the factory.
 */
package com.brivilin.housekeeperhm.adpater

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemReviewEntryBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean

class ReviewEntryAdapter(@LayoutRes layoutResId:Int = R.layout.item_review_entry) :
        BaseLoadMoreAdapter<MerchantAuditBean,BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MerchantAuditBean) {

                val binding = holder.getBinding<ItemReviewEntryBinding> {
                    ItemReviewEntryBinding.bind(it)
                }
                // An auditType outside the three listed sets no image, so auditLogoIv keeps
                // whatever drawable the view already holds.
                when(item.auditType){
                    "BUSINESS_AUDIT" ->{    //商家入驻
                        binding.auditLogoIv.setImageResource(R.mipmap.ic_business_review)
                    }
                    "MERCHANT_CHANGE_AUDIT" ->{   //商家信息变更
                        binding.auditLogoIv.setImageResource(R.mipmap.ic_info_change_review)
                    }
                    "RISK_AUDIT" ->{      //风险状态变更
                        binding.auditLogoIv.setImageResource(R.mipmap.ic_risk_status_change_review)
                    }
                }
                binding.merchantNameTv.text = item.merchantName
                binding.merchantNoTv.text = item.userNo
                binding.auditDateTv.text = item.createTime
                binding.auditStatusTv.text = item.auditResultDesc
                // Every branch sets both the text color and the visibility of refuseReasonLl. A
                // recycled row therefore never keeps the reason block of an earlier item.
                when(item.auditResultEnum){
                    "APPROVE" -> {  //通过
                        binding.auditStatusTv.setTextColor(color(context,R.color.t1A1B1C))
                        binding.refuseReasonLl.visibility = View.GONE
                    }
                    "UNDERAPPROVAL" ->{ //审核中
                        binding.auditStatusTv.setTextColor(color(context,R.color.t3386FF))
                        binding.refuseReasonLl.visibility = View.GONE
                    }
                    "UNAPPROVE" -> {    //拒绝
                        binding.auditStatusTv.setTextColor(color(context,R.color.tFB553E))
                        binding.refuseReasonLl.visibility = View.VISIBLE
                        binding.refuseReasonTv.text = item.auditOpinion
                    }
                    else ->{
                        binding.auditStatusTv.setTextColor(color(context,R.color.t5F6164))
                        binding.refuseReasonLl.visibility = View.GONE
                    }
                }

        }
}
