/*
 * Lists beneficiaries in a paged list, binding only each bean's beneficiary text to beneficiaryTv.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.BeneficiaryBean

class BeneficiaryListAdapter(layoutResId: Int = 2131493053) :
    BaseLoadMoreAdapter<BeneficiaryBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: BeneficiaryBean
    ) {
        // No other view in the row is touched, so any other content comes from the layout as
        // inflated.
        holder
            .setText(R.id.beneficiaryTv, item.beneficiary)
    }


}
