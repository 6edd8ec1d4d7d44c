/*
 * Sizes home real-time cards from RealTimeBean items; convert binds no item fields and only sets
 * the layout params of the llView container. With a single item the card spans the width with 11dp
 * side margins. With more items each card is 311dp wide, the first gets only a left margin and
 * every later one only a right margin.
 */
package com.brivilin.housekeeperhm.adpater

import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.dpToPx
import com.brivilin.housekeeperhm.model.bean.RealTimeBean

class RealTimeDataAdapter(@LayoutRes layoutResId: Int = R.layout.item_home_real_time) :BaseQuickAdapter<RealTimeBean, BaseViewHolder>(layoutResId){

    /**
     * Margins depend on both the total item count and the holder's position, so this runs on every
     * bind; a recycled holder would otherwise keep params chosen for its old position.
     */
    private fun initLayoutParams(holder: BaseViewHolder) {
        data.size
        val div =  dpToPx(11)
        if (data.size==1){
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; every branch also sets a 3dp top
            // margin.
            val linearParams = LinearLayout.LayoutParams(-1, -2)
            linearParams.setMargins(div.toInt(),dpToPx(3).toInt(),div.toInt(),0)
            holder.getView<LinearLayout>(R.id.llView).layoutParams = linearParams
        }else{
            if (holder.layoutPosition==0){
                val linearParams = LinearLayout.LayoutParams(-1, -2)
                // This width replaces the MATCH_PARENT given in the constructor, so cards in the
                // multi-item case are fixed at 311dp.
                linearParams.width= dpToPx(311).toInt()
                linearParams.setMargins(div.toInt(),dpToPx(3).toInt(),0,0)
                holder.getView<LinearLayout>(R.id.llView).layoutParams = linearParams
            }else{
                val linearParams = LinearLayout.LayoutParams(-1, -2)
                linearParams.width= dpToPx(311).toInt()
                linearParams.setMargins(0,dpToPx(3).toInt(),div.toInt(),0)
                holder.getView<LinearLayout>(R.id.llView).layoutParams = linearParams
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RealTimeBean) {
        initLayoutParams(holder)
    }

}
