/*
 * Backs a grid of picture slots, each showing either a pick prompt with a name or a compressed
 * image with a delete button. The caller passes in the media list and a parallel name list by
 * reference, and both are read at bind time. Tapping a prompt reports its index to the select
 * listener. Tapping delete clears that slot's compressPath, reports the index and rebinds the slot
 * as a prompt. A "CanEdit" payload re-enables a slot without reloading its image.
 */
package com.brivilin.housekeeperhm.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.databinding.PictureSelectBinding
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.luck.picture.lib.entity.LocalMedia

class GridImageSelectAdapter(
    var context: Context,
    monSelectPicClickListener: onSelectPicClickListener,
    monDeleteClickListener: onDeletePicClickListener
) :
    RecyclerView.Adapter<GridImageSelectAdapter.ViewHolder>() {

    private var list: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Read by position alongside list, so it must have an entry for every index whose media has no
     * image, or nameList[position] throws.
     */
    private var nameList: ArrayList<String> = arrayListOf()
    private var monSelectPicClickListener: onSelectPicClickListener
    private var monDeleteClickListener: onDeletePicClickListener
    /**
     * When false, image slots hide the delete button and empty slots are drawn disabled; only a
     * later full bind or the "CanEdit" payload changes that.
     */
    private var showDeleteImg = true
    /**
     * Passed straight to GlideImageLoader.displayRoundedImage for each image slot.
     */
    private var skipCache = false

    interface onSelectPicClickListener {
        fun onSelectPicClick(index: Int)
    }

    interface onDeletePicClickListener {
        fun onDeletePicClick(index: Int)
    }


    class ViewHolder(var viewBinding: PictureSelectBinding) : RecyclerView.ViewHolder(viewBinding.root)


    val data: ArrayList<LocalMedia>
        get() = list

    init {
        this.monSelectPicClickListener = monSelectPicClickListener
        this.monDeleteClickListener = monDeleteClickListener
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Keeps the caller's list object itself and issues no notify call, so the caller must refresh
     * the view after setting or changing it.
     */
    fun setList(list: ArrayList<LocalMedia>) {
        this.list = list
    }

    fun setNameList(list: ArrayList<String>) {
        this.nameList = list
    }

    fun showDeleteImg(showDeleteImg: Boolean) {
        this.showDeleteImg = showDeleteImg
    }


    fun skipCache(skipCache: Boolean) {
        this.skipCache = skipCache
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridImageSelectAdapter.ViewHolder {
        val viewBinding = PictureSelectBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val viewBinding = holder.viewBinding
        val media = list[position]
        // A null or empty compressPath means the slot has no image yet and gets the pick prompt
        // instead.
        if (media.compressPath.isNullOrEmpty()) {
            viewBinding.pictureSelectLl.visibility = View.VISIBLE
            viewBinding.pictureSelectLl.isEnabled = showDeleteImg
            viewBinding.pictureNameTv.text = nameList[position]
            viewBinding.pictureShowImg.visibility = View.GONE
            viewBinding.pictureDeleteImg.visibility = View.GONE
        } else {
            viewBinding.pictureSelectLl.visibility = View.GONE
            viewBinding.pictureShowImg.visibility = View.VISIBLE
            viewBinding.pictureDeleteImg.visibility = if (showDeleteImg) View.VISIBLE else View.GONE

            GlideImageLoader.displayRoundedImage(holder.itemView.context, media.compressPath, viewBinding.pictureShowImg, skipCache)
        }
        viewBinding.pictureSelectLl.setOnClickListener {
            // The position is read at click time because the holder may have moved or been rebound
            // since the listener was set; the size check drops clicks after the list has shrunk.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= list.size) {
                return@setOnClickListener
            }
            monSelectPicClickListener.onSelectPicClick(adapterPosition)
        }
        viewBinding.pictureDeleteImg.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= list.size) {
                return@setOnClickListener
            }
            val media = list[adapterPosition]
            // Clearing the path first makes the rebind below draw the slot as an empty prompt, and
            // the listener sees the cleared media at that index.
            media.compressPath = null
            monDeleteClickListener.onDeletePicClick(adapterPosition)
            notifyItemChanged(adapterPosition)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Partial rebind: make the item editable again without reloading the image
            if (payloads.contains("CanEdit")) {
                val viewBinding = holder.viewBinding
                val path = list[position].compressPath
                // Only slots that still hold an image get the delete button back.
                if (!path.isNullOrEmpty()) {
                    viewBinding.pictureDeleteImg.visibility = View.VISIBLE
                }
                viewBinding.pictureSelectLl.isEnabled = true
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
