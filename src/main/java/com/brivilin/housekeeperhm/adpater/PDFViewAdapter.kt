/*
 * Shows each Bitmap in the adapter's list as the image of one row, with no paging and no other
 * fields.
 */
package com.brivilin.housekeeperhm.adpater

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R

class PDFViewAdapter(
    layoutResId: Int = R.layout.item_pdf_view
) : BaseQuickAdapter<Bitmap, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: Bitmap) {
        holder.setImageBitmap(R.id.item_pdf_view_iv, item)
    }
}
