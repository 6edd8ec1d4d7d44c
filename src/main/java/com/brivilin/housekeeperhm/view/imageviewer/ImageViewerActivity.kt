/*
 * Reads the picture list, start page, counter flag and error drawable from the extras that
 * ImageViewerBuilder writes, and shows the pictures in a ViewPager2. Each page is a
 * VpImageViewerItemBinding whose image Glide loads from its list entry, with the error drawable as
 * a fallback when one was given. The "n/total" text follows page changes only when showCounter is
 * true; otherwise it is hidden.
 */
package com.brivilin.housekeeperhm.view.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.brivilin.housekeeperhm.databinding.ActivityImageViewerBinding
import com.brivilin.housekeeperhm.databinding.VpImageViewerItemBinding

/**
 * Shows the pictures given by ImageViewerBuilder one per page, with an optional "n/total" counter.
 */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val list = intent.getStringArrayListExtra(LIST) ?: arrayListOf()
        // An id of 0 stands for no error drawable; the bind step below applies Glide's error()
        // only for a non-zero id.
        val errorRes = intent.getIntExtra(ERROR_RES, 0)
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = VpImageViewerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // ViewPager2 needs every page to fill it.
                item.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val request = Glide.with(holder.itemView).load(list[position])
                (if (errorRes != 0) request.error(errorRes) else request).into(VpImageViewerItemBinding.bind(holder.itemView).itemImage)
            }

            override fun getItemCount() = list.size
        }
        if (intent.getBooleanExtra(SHOW_COUNTER, false)) {
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tvIndicator.text = "${position + 1}/${list.size}"
                }
            })
        } else {
            binding.tvIndicator.visibility = View.GONE
        }
        // Opens on the start page without animation; ViewPager2 clamps the position to the
        // adapter's range.
        binding.viewPager.setCurrentItem(intent.getIntExtra(POSITION, 0), false)
        // Writes the counter for the page now shown; for example, start position 2 of 5 pictures
        // gives "3/5". An empty list leaves the text as it is.
        if (list.isNotEmpty()) binding.tvIndicator.text = "${binding.viewPager.currentItem + 1}/${list.size}"
    }

    companion object {
        const val LIST = "list"
        const val POSITION = "position"
        const val SHOW_COUNTER = "showCounter"
        const val ERROR_RES = "errorRes"
    }
}
