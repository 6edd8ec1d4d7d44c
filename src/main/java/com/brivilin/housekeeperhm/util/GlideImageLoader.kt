package com.brivilin.housekeeperhm.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture (URL, file path or drawable id) into an ImageView with rounded corners.
 */
object GlideImageLoader {

    /**
     * skipCache loads the picture afresh, bypassing the memory and disk caches.
     */
    fun displayRoundedImage(context: Context, source: Any?, imageView: ImageView, skipCache: Boolean = false) {
        Glide.with(context)
            .load(source)
            .transform(CenterCrop(), RoundedCorners(8))
            .skipMemoryCache(skipCache)
            .diskCacheStrategy(if (skipCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
    }
}
