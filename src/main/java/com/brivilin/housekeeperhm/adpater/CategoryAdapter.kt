/*
 * Declares a paged adapter for CategoryBean rows whose convert binds nothing, so each row shows
 * its layout exactly as inflated.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.model.bean.CategoryBean

class CategoryAdapter(layoutResId: Int = 2131493054) :
    BaseLoadMoreAdapter<CategoryBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: CategoryBean
    ) {

    }


}
