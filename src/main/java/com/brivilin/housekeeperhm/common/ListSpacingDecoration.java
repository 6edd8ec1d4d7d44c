/*
 * Computes padding around each RecyclerView item so that sides on the outer boundary of the list
 * or grid get spacing and inner sides get baseSpacing. getItemOffsets reads the orientation and
 * span count from the layout manager once and keeps them in fields. It then finds the item's span
 * index and span size and passes them to setOffsets. setOffsets sets every side to baseSpacing and
 * lets four edge tests decide which sides to widen. In vertical layouts spans run across and rows
 * run down, and the horizontal branches of the tests swap these two axes.
 */
package com.brivilin.housekeeperhm.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset for any side on the outer boundary; with the no-argument constructor it stays 0, so
     * every offset comes out 0.
     */
    private int spacing;
    /**
     * Offset for every side that is not on the outer boundary.
     */
    private int baseSpacing;
    /**
     * -1 means not yet read from the layout manager; once a value other than -1 is stored it is
     * reused by every later call.
     */
    private int spanCount = -1;
    /**
     * Cached the same way as spanCount, so only the first call asks the layout manager.
     */
    private int orientation = -1;

    public ListSpacingDecoration() {
    }

    public ListSpacingDecoration(int spacing, int baseSpacing) {
        this.spacing = spacing;
        this.baseSpacing = baseSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);

        // Because of the -1 check, a layout manager set after the first call does not change the
        // cached orientation or span count.
        if (orientation == -1) {
            orientation = orientation(parent);
        }

        if (spanCount == -1) {
            spanCount = spanCount(parent);
        }

        int childCount = parent.getLayoutManager().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);

        int spanSize = spanSize(parent, itemPosition);
        int spanIndex = spanIndex(parent, itemPosition);

        // An unrecognised layout manager gives a span count of -1, so this item keeps whatever the
        // superclass left in outRect.
        if (spanCount < 1) return;

        setOffsets(outRect, parent, childCount, itemPosition, spanSize, spanIndex);
    }

    protected int spanIndex(RecyclerView parent, int childIndex) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanSizeLookup().getSpanIndex(childIndex, spanCount);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // For staggered grids the span index is taken as position modulo spanCount, e.g.
            // position 7 with 3 spans gives index 1.
            return childIndex % spanCount;
        } else if (lm instanceof LinearLayoutManager) {
            return 0;
        }
        return -1;
    }

    protected int spanSize(RecyclerView parent, int childIndex) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanSizeLookup().getSpanSize(childIndex);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if (lm instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    protected int orientation(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation();
        } else if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getOrientation();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getOrientation();
        }
        // Unrecognised layout managers fall back to vertical.
        return LinearLayoutManager.VERTICAL;
    }

    protected int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        } else if (lm instanceof LinearLayoutManager) {
            return 1;
        }
        // -1 makes getItemOffsets skip the item, and the -1 check there means the span count is
        // asked for again on each call.
        return -1;
    }

    /**
     * Adds the span sizes of positions 0 through childIndex; the item is in the first row when the
     * total fits in spanCount. With 3 spans and sizes 1,1,2, position 2 totals 4, so it starts the
     * second row. When inRange is false the loop is skipped and false is returned.
     */
    protected boolean isFirstRow(boolean inRange, RecyclerView parent, int childIndex) {
        int spanSizeSum = 0;
        if (inRange) {
            while (childIndex >= 0) {
                spanSizeSum += spanSize(parent, childIndex);
                childIndex--;
            }
        }
        return (inRange && spanSizeSum <= spanCount);
    }

    /**
     * Adds the span sizes from childIndex to the end; the item is in the last row when they fit in
     * the spans left after spanIndex. With 5 single-span items and 3 spans, position 3 (index 0)
     * sums 2 ≤ 3, so it is last; position 2 (index 2) sums 3 > 1, so it is not.
     */
    protected boolean isLastRow(boolean inRange, RecyclerView parent, int itemCount, int childIndex, int spanIndex) {
        int spanSizeSum = 0;
        if (inRange) {
            while (childIndex < itemCount) {
                spanSizeSum += spanSize(parent, childIndex);
                childIndex++;
            }
        }
        return (inRange && spanSizeSum <= spanCount-spanIndex);
    }

    protected boolean isTopEdge(RecyclerView parent, int itemCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            // The childIndex < spanCount guard keeps the scan to the first spanCount positions.
            return (childIndex == 0 || isFirstRow(childIndex < spanCount, parent, childIndex));
        } else { //orientation == RecyclerView.HORIZONTAL
            return (spanIndex == 0);
        }
    }

    protected boolean isLeftEdge(RecyclerView parent, int itemCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return (spanIndex == 0);
        } else { //orientation == RecyclerView.HORIZONTAL
            return (childIndex == 0 || isFirstRow(childIndex < spanCount, parent, childIndex));
        }
    }

    protected boolean isRightEdge(RecyclerView parent, int itemCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return (spanIndex + spanSize == spanCount);
        } else { //orientation == RecyclerView.HORIZONTAL
            // The guard limits the scan to the last spanCount positions, so the loop runs at most
            // spanCount times.
            return isLastRow(childIndex >= itemCount - spanCount, parent, itemCount, childIndex, spanIndex);
        }
    }

    protected boolean isBottomEdge(RecyclerView parent, int itemCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return isLastRow(childIndex >= itemCount - spanCount, parent, itemCount, childIndex, spanIndex);
        } else { //orientation == RecyclerView.HORIZONTAL
            return (spanIndex + spanSize == spanCount);
        }
    }

    /**
     * Example: spacing 16, baseSpacing 8, vertical 2-span grid of 4 single-span items. Position 1
     * has spanIndex 1, so it is a right edge. It is in the first row, so it is a top edge. 1 <
     * 4−2, so it is not a bottom edge. The result is top 16, left 8, right 16, bottom 8.
     */
    protected void setOffsets(Rect outRect, RecyclerView parent, int itemCount, int childIndex, int spanSize, int spanIndex)
    {
        // Every side starts as an inner side; only the edge tests below switch a side to spacing.
        outRect.top = baseSpacing;
        outRect.bottom = baseSpacing;
        outRect.left = baseSpacing;
        outRect.right = baseSpacing;

        if (isTopEdge(parent, itemCount, childIndex, spanSize, spanIndex)) {
            outRect.top = spacing;
        }

        if (isLeftEdge(parent, itemCount, childIndex, spanSize, spanIndex)) {
            outRect.left = spacing;
        }

        if (isRightEdge(parent, itemCount, childIndex, spanSize, spanIndex)) {
            outRect.right = spacing;
        }

        if (isBottomEdge(parent, itemCount, childIndex, spanSize, spanIndex)) {
            outRect.bottom = spacing;
        }
    }

}
