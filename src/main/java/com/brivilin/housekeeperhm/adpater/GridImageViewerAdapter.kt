/*
 * Shows a grid of image paths, each loaded with rounded corners and the cache skipped. Tapping an
 * image opens a full-screen viewer over the whole list, starting at that image. Names appear under
 * the images only once setNameList has been called, and from then on every item shows a caption.
 */
package com.brivilin.housekeeperhm.adpater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.PictureShowBinding
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.view.imageviewer.ImageViewerBuilder

class GridImageViewerAdapter(
    var context : Activity
) :
    RecyclerView.Adapter<GridImageViewerAdapter.ViewHolder>() {


    private var list = arrayListOf<String>()
    private var nameList = arrayListOf<String>()
    private var showPicName = false

    class ViewHolder(var viewBinding: PictureShowBinding) : RecyclerView.ViewHolder(viewBinding.root)


    fun getData(): ArrayList<String> {
        return list
    }

    override fun getItemCount(): Int {
       return list.size
    }

    fun setList(list: ArrayList<String>) {
        this.list = list
    }

    fun setNameList(list: ArrayList<String>) {
        this.nameList = list
        this.showPicName = true
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewBinding = holder.viewBinding
        // The lambda captures the bind-time position, so the viewer starts at the index the item
        // had when it was bound.
        viewBinding.pictureShowImg.setOnClickListener {
            ImageViewerBuilder.with(list)
                .setStartPosition(position)
                .setShowCounter(true)
                .setErrorRes(R.mipmap.not_find)
                .start(context,viewBinding.sharedView)
        }
        // Empty paths are not passed to the image loader.
        if (list[position].isNotEmpty()){
            GlideImageLoader.displayRoundedImage(holder.itemView.context,list[position],viewBinding.pictureShowImg,true)
        }
        // Once names are on, nameList must be at least as long as list, or this throws at the
        // first missing index.
        if(showPicName){
            viewBinding.pictureNameTv.visibility = View.VISIBLE
            viewBinding.pictureNameTv.text = nameList[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridImageViewerAdapter.ViewHolder {
        val viewBinding = PictureShowBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(viewBinding)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
