/*
 * Shows picked media as image tiles in a grid. While fewer than selectMax items are picked and
 * editing is on, one add tile follows them. The caller supplies the list through setList. Tapping
 * a delete icon edits that same list in place and reports the removed index through
 * onDeletePicClickListener. Tapping the add tile only calls onAddPicClickListener, so adding media
 * and refreshing rows is left to the caller.
 */
package com.brivilin.housekeeperhm.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.PictureSelectMoreBinding
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.luck.picture.lib.entity.LocalMedia

/**
 * 适配器
 */
class GridImageAdapter(
    var context: Context,
    private var monAddPicClickListener: onAddPicClickListener, private var monDeleteClickListener: onDeletePicClickListener,
    val selectMax:Int = 10) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE an image tile; both use the same
     * binding layout.
     */
    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
    private var skipCache: Boolean = false
    /**
     * setList and data share this list by reference, so deletions here also change the caller's
     * list.
     */
    private var list: ArrayList<LocalMedia> = ArrayList()
    private var showDeleteImg: Boolean = true

    class ViewHolder(var viewBinding: PictureSelectMoreBinding) : RecyclerView.ViewHolder(viewBinding.root)

    val data: ArrayList<LocalMedia>
        get() {
            return list
        }

    /**
     * 是否显示添加item
     */
    private fun isShowAddItem(position: Int): Boolean {
        // With 3 images the add tile sits at position 3. A full list has no such row, so no
        // position ever reaches list.size.
        return position == list.size
    }

    private fun showAddItem(holder: ViewHolder) {
        holder.viewBinding.pictureAddLl.visibility = View.VISIBLE
        holder.viewBinding.pictureShowImg.visibility = View.GONE
        holder.viewBinding.pictureMoreDeleteImg.visibility = View.GONE
        holder.viewBinding.pictureAddLl.setOnClickListener { monAddPicClickListener.onAddPicClick() }
        // The add tile accepts clicks only while showDeleteImg is true.
        holder.viewBinding.pictureAddLl.setEnabled(showDeleteImg)
        holder.viewBinding.pictureAddHintTv.setText(context.getString(R.string.choose_photo_hint,selectMax))
    }

    private fun showImageItem(holder: ViewHolder, position: Int) {
        holder.viewBinding.pictureAddLl.visibility = View.GONE
        holder.viewBinding.pictureShowImg.visibility = View.VISIBLE
        holder.viewBinding.pictureMoreDeleteImg.visibility = if (showDeleteImg) View.VISIBLE else View.GONE
        holder.viewBinding.pictureMoreDeleteImg.setOnClickListener(View.OnClickListener{
            // The position is read at click time because earlier deletions shift rows, which makes
            // the bound position stale.
            val position: Int = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION || list.size <= position) {
                return@OnClickListener
            }
            // The list shrinks before notifyItemRemoved, so getItemCount already matches the new
            // row count.
            list.removeAt(position)
            monDeleteClickListener.onDeletePicClick(position)
            notifyItemRemoved(position)
            // A full list showed no add tile; the removal brings it back as the last row.
            if (list.size == selectMax - 1) notifyItemInserted(list.size)
            // Rebinds the rows from the removed index onward, so their images match their new
            // positions.
            notifyItemRangeChanged(position, list.size)
        })
        val media = list[position]
        if (media.path != null) {
            // Prefers the compressed file when there is one, and passes skipCache through to the
            // loader.
            GlideImageLoader.displayRoundedImage(holder.itemView.context, if (media.compressPath == null) media.path else media.compressPath, holder.viewBinding.pictureShowImg, skipCache)
        }

    }

    override fun getItemCount(): Int {
        // Example: with selectMax 10, 4 images give 5 rows. With 10 images, or with editing off,
        // only the images are shown.
        return if (list.size < selectMax && showDeleteImg) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) { //最后一个显示加号图片
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * Only swaps the reference and sends no change notification, so a notify call must follow.
     */
    fun setList(list: ArrayList<LocalMedia>) {
        this.list = list
    }

    /**
     * Takes effect on the next bind and count query, because nothing is notified here.
     */
    fun showDeleteImg(flag: Boolean) {
        showDeleteImg = flag
    }

    fun skipCache(flag: Boolean) {
        skipCache = flag
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PictureSelectMoreBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            showAddItem(holder)
        } else {
            showImageItem(holder, position)
        }
    }

    /**
     * A "CanEdit" payload refreshes only the add tile or the delete icon's visibility, without
     * reloading images. Any other non-empty payload leaves the row as it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads.contains("CanEdit")) { // 更新是否可编辑状态，只需要更新删除图片和点击问题。
            val viewBinding: PictureSelectMoreBinding = holder.viewBinding
            if (getItemViewType(position) == TYPE_CAMERA) {
                showAddItem(holder)
            } else {
                viewBinding.pictureMoreDeleteImg.visibility = if (showDeleteImg) View.VISIBLE else View.GONE
            }
        }
    }

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface onDeletePicClickListener {
        fun onDeletePicClick(index: Int)
    }
}
