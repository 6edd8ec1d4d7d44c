/*
 * Collects the picture list and viewer options through chained setters, each of which returns the
 * builder. start packs them into intent extras under ImageViewerActivity's keys and opens the
 * activity with a scale-up animation. The defaults are page 0, no counter and error id 0, which
 * the activity reads as no error drawable.
 */
package com.brivilin.housekeeperhm.view.imageviewer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

/**
 * Opens ImageViewerActivity on a list of picture URLs or paths.
 */
class ImageViewerBuilder private constructor(private val list: List<String>) {
    private var startPosition = 0
    private var showCounter = false
    private var errorRes = 0

    fun setStartPosition(position: Int) = apply { startPosition = position }

    fun setShowCounter(show: Boolean) = apply { showCounter = show }

    fun setErrorRes(@DrawableRes res: Int) = apply { errorRes = res }

    /** The viewer grows out of sharedView. */
    fun start(context: Context, sharedView: View) {
        val intent = Intent(context, ImageViewerActivity::class.java)
            .putStringArrayListExtra(ImageViewerActivity.LIST, ArrayList(list))
            .putExtra(ImageViewerActivity.POSITION, startPosition)
            .putExtra(ImageViewerActivity.SHOW_COUNTER, showCounter)
            .putExtra(ImageViewerActivity.ERROR_RES, errorRes)
        // Offsets 0, 0 together with the view's own width and height make the whole of sharedView
        // the starting rectangle.
        val options = ActivityOptionsCompat.makeScaleUpAnimation(sharedView, 0, 0, sharedView.width, sharedView.height)
        ContextCompat.startActivity(context, intent, options.toBundle())
    }

    companion object {
        fun with(list: List<String>) = ImageViewerBuilder(list)
    }
}
