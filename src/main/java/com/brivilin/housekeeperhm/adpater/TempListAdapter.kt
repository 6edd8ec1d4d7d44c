/*
 * Renders draft merchant rows in a load-more list. Each row shows a type icon, the name, the
 * creation time with dots, a fixed draft badge and a three-step progress indicator. Every step is
 * first reset to its unfinished look, and then stepPoint lights the steps in order. This lets the
 * same views be bound again for any item.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.util.StringUtil

/**
 * 草稿商户列表
 */
class TempListAdapter(resId: Int = R.layout.list_item_merchant) : BaseLoadMoreAdapter<MerchantDataBean, BaseViewHolder>(resId) {

    override fun convert(helper: BaseViewHolder, item: MerchantDataBean) {
        // Only PERSONAL_MERCHANT gets the person icon; any other type, including null, gets the
        // business icon.
        if (item.merchantType == "PERSONAL_MERCHANT") {
            helper.setImageResource(R.id.merchantTypeIcon, R.drawable.icon_vector_person_authenticationde)
        } else {
            helper.setImageResource(R.id.merchantTypeIcon, R.drawable.icon_business_authentication)
        }

        // Dashes in createTime become dots, so a value shaped like yyyy-MM-dd shows as yyyy.MM.dd.
        helper.setText(
                R.id.merchantFullNameTv,
                StringUtil.checkValue(item?.fullName)
        ) .setText(R.id.creatTimeTv, item.createTime?.replace("-", "."))

        helper.setBackgroundResource(R.id.conditionBgTv, R.drawable.shape_draft_bottom_bg)
        helper.setTextColor(R.id.conditionBgTv, context.color( R.color.draftText))
        helper.setText(R.id.conditionBgTv, "草稿")

        // Reset all three steps and both connector lines to the unfinished colours first, because
        // a recycled row may carry a previous item's progress.
        helper.setImageResource(R.id.stepIv1, R.drawable.icon_vector_step_default)
        helper.setTextColor(R.id.stepTv1, context.color( R.color.inkSub))
        helper.setBackgroundColor(R.id.stepLine1, context.color( R.color.inkSub_alpha20))

        helper.setImageResource(R.id.stepIv2, R.drawable.icon_vector_step_default)
        helper.setTextColor(R.id.stepTv2, context.color( R.color.inkSub))
        helper.setBackgroundColor(R.id.stepLine2, context.color( R.color.inkSub_alpha20))

        helper.setImageResource(R.id.stepIv3, R.drawable.icon_vector_step_default)
        helper.setTextColor(R.id.stepTv3, context.color( R.color.inkSub))

        //根据进度显示颜色
        var stepPoint = item.stepPoint?.toInt() ?: 0
        // stepPoint counts finished steps. A value of 1 lights step one; 2 also lights the first
        // line and step two; 3 or more lights every step. Null or 0 leaves all steps unfinished.
        if (stepPoint > 0) {
            helper.setImageResource(R.id.stepIv1, R.drawable.icon_vector_step_finished)
            helper.setTextColor(R.id.stepTv1, context.color( R.color.ink))
            if (stepPoint > 1) {
                helper.setBackgroundColor(R.id.stepLine1, context.color( R.color.ink_alpha20))
                helper.setImageResource(R.id.stepIv2, R.drawable.icon_vector_step_finished)
                helper.setTextColor(R.id.stepTv2, context.color( R.color.ink))
                if (stepPoint > 2) {
                    helper.setBackgroundColor(R.id.stepLine2, context.color( R.color.ink_alpha20))

                    helper.setImageResource(R.id.stepIv3, R.drawable.icon_vector_step_finished)
                    helper.setTextColor(R.id.stepTv3, context.color( R.color.ink))
                }
            }
        }

    }
}
