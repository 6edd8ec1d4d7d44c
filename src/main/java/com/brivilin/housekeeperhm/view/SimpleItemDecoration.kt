/*
 * Reserves and paints dividers for a RecyclerView. getItemOffsets leaves a gap after each item
 * except the adapter's last one, and onDraw paints the drawable into that same gap, with both
 * sized by size(). Orientation is compared only with RecyclerView.VERTICAL, so any other value
 * gives the horizontal layout.
 */
package com.brivilin.housekeeperhm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws divider between the items of a list: below each item for VERTICAL (1), to the right of
 * each item for HORIZONTAL (0). The last item gets none.
 */
class SimpleItemDecoration(context: Context, private val divider: Drawable?, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * The thickness runs along the list's axis and is at least 1 px, so a drawable reporting 0 or
     * -1 still gets a gap; a null divider gives 0.
     */
    private fun size(): Int {
        val d = divider ?: return 0
        return maxOf(if (orientation == RecyclerView.VERTICAL) d.intrinsicHeight else d.intrinsicWidth, 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Compares the adapter position with state.itemCount - 1; for example, with 5 items,
        // position 4 gets no offset and no drawing.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) return
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, size()) else outRect.set(0, 0, size(), 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                d.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + size())
            } else {
                d.setBounds(child.right, parent.paddingTop, child.right + size(), parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
