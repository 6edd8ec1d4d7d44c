/*
 * Feeds a menu grid built on BaseAdapter. Each cell pairs the icon resource and the label at the
 * same index of two lists. The count comes from the label list, so the icon list must be at least
 * as long.
 */
package com.brivilin.housekeeperhm.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.brivilin.housekeeperhm.R

class GridMenuAdapter(
    var context: Context,
    private val imageList: List<Int>,
    private val nameList: List<String>,
) : BaseAdapter() {
    override fun getCount(): Int {
       return nameList.size
    }

    override fun getItem(position: Int): Any {
        return nameList[position]
    }

    override fun getItemId(position: Int): Long {
       return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        lateinit var view : View
        lateinit var holder: ViewHolder
        // A cell is inflated only when there is no view to recycle; its holder is stored in the
        // view tag so later calls reuse the looked-up views instead of searching again.
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context)
                .inflate(R.layout.grid_menu_item, null)
            holder.image = view.findViewById<ImageView>(R.id.menu_iv)!!
            holder.text = view.findViewById<TextView>(R.id.menu_tv)!!
            view.tag = holder

        }else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        // Both fields are set on every call because a recycled view still shows the previous
        // cell's icon and label.
        holder.image.setImageResource(imageList[position])
        holder.text.text = nameList[position]
        return view
    }

    inner class ViewHolder {
        lateinit var image: ImageView
        lateinit var text: TextView
    }

}
