/*
 * Fills each row of the submitted-task list from a MySubmitTaskItemBean. It gets the row's view
 * binding through getBinding, then copies the terminal number, merchant name and inspector time
 * into its three text views as they are, with no formatting, no branching and no state kept
 * between rows.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemMySubmitTaskBinding
import com.brivilin.housekeeperhm.model.bean.MySubmitTaskItemBean

class MySubmitTaskAdapter(layoutResId: Int = 2131493068) :
    BaseLoadMoreAdapter<MySubmitTaskItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MySubmitTaskItemBean) {
        val binding :ItemMySubmitTaskBinding = getBinding(holder, ItemMySubmitTaskBinding::bind)

        binding.apply {
            terminalNoTv.text = item.terminalNo
            merchantNameTv.text = item.merchantName
            dateTimeTv.text = item.inspectorTime
        }

    }
}
