/*
 * Shows each string from the list the caller passes as one text row; the layout has a default but
 * the list does not.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R

class SpinnerAdapter(resId:Int = R.layout.item_spinner,list:ArrayList<String>) : BaseQuickAdapter<String,BaseViewHolder>(resId,list){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.textTv,item)
    }

}
