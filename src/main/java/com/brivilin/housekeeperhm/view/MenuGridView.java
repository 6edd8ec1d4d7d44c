/*
 * A GridView that measures its height as the full height of all its rows instead of scrolling
 * inside a limited area.
 */
package com.brivilin.housekeeperhm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MenuGridView extends GridView {
    public MenuGridView(Context context) {
        super(context);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
     * MeasureSpec, and with AT_MOST the grid grows to fit its content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限，展开显示全部条目
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST));
    }


    public MenuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
