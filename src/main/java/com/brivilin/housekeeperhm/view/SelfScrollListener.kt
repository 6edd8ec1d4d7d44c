package com.brivilin.housekeeperhm.view

import androidx.recyclerview.widget.RecyclerView

/** True while a list with a SelfScrollListener is still flinging after the finger left it. */
var flingScrolling: Boolean = false

/**
 * Scroll listener that keeps flingScrolling up to date; two synced lists use it to stop each
 * other's fling.
 */
open class SelfScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        flingScrolling = newState == RecyclerView.SCROLL_STATE_SETTLING
    }
}
