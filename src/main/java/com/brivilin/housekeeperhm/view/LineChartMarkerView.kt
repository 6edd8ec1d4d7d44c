/*
 * Draws the marker for a highlighted line-chart point: a dot bitmap centred on the point and a
 * blue rounded box with a triangular arrow. The box goes above the point, or below it when the
 * space above is too small, and shifts sideways to stay within the chart width. refreshContent
 * fills the two text views from the entry's LineChartEntryData, and draw then renders that layout
 * inside the box. The dot bitmap and the dp sizes are computed once per instance.
 */
package com.brivilin.housekeeperhm.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.model.bean.LineChartEntryData

class LineChartMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view_layout) {

    private val DEFAULT_INDICATOR_COLOR = Color.parseColor("#5791EC")

    /**
     * 剪头高度, 单位dp
     */
    private val ARROW_HEIGHT = dp2px(8)

    /**
     * 剪头宽度, 单位dp
     */
    private val ARROW_WIDTH = dp2px(10)

    /**
     * px,剪头和矩形重叠区间的偏移
     */
    private val ARROW_OFFSET = dp2px(2).toFloat()

    /**
     * px, 矩形四个角的大小
     */
    private val BG_CORNER = dp2px(4).toFloat()

    /**
     * Truncates after scaling, e.g. 10 dp at density 2.75 gives 27.5, stored as 27.
     */
    private fun dp2px(dpValues:Int):Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues.toFloat(), resources.displayMetrics).toInt()
    }
    private val dateTv: TextView
    private val countTv: TextView
    private val bitmapForDot: Bitmap
    private val bitmapWidth: Int
    private val bitmapHeight: Int

    init {
        dateTv = findViewById<TextView>(R.id.date_tv)!!
        countTv = findViewById<TextView>(R.id.count_tv)!!
        // Rasterised once here; draw only blits it and uses its height to keep the box clear of
        // the dot.
        bitmapForDot = getBitmap(context, R.mipmap.common_img_pc_point)
        bitmapWidth = bitmapForDot.width
        bitmapHeight = bitmapForDot.height
    }
    companion object{
        /**
         * Above API 21 the drawable is rendered at its intrinsic size into an ARGB_8888 bitmap,
         * which also handles vector resources; the other branch decodes the resource as a raster
         * image.
         */
        private fun getBitmap(context: Context, vectorDrawableId: Int): Bitmap {
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val vectorDrawable = context.getDrawable(vectorDrawableId)
                bitmap =
                    Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                vectorDrawable.draw(canvas)
            } else {
                bitmap = BitmapFactory.decodeResource(context.resources, vectorDrawableId)
            }
            return bitmap
        }
    }
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val rect: RectF
        val path: Path

        val chartView = chartView
        // Without a chart there is no width to clamp against, so the library's default placement
        // through getOffset is used.
        if (chartView == null) {
            super.draw(canvas, posX, posY)
            return
        }

        val background = Paint()
        background.style = Paint.Style.FILL
        background.isAntiAlias = true
        background.color = DEFAULT_INDICATOR_COLOR

        val ptPaint = Paint()
        ptPaint.style = Paint.Style.FILL
        ptPaint.isAntiAlias = true
        ptPaint.color = DEFAULT_INDICATOR_COLOR

        val mWidth = width.toFloat()
        val mHeight = height.toFloat()
        val saveId = canvas.save()
        canvas.translate(posX, posY)
        canvas.drawBitmap(bitmapForDot, -bitmapWidth / 2f, -bitmapHeight / 2f, null)

        path = Path()
        // Draws below when posY cannot fit box, arrow and half the dot above it, e.g. a 60 px box,
        // 16 px arrow and 20 px dot need 86 px, so posY 50 draws below.
        if (posY < ARROW_HEIGHT + mHeight + bitmapHeight / 2f) {
            // 绘制由上向下的箭头
            canvas.translate(0f, ARROW_HEIGHT + mHeight + bitmapHeight / 2f)
            val chartViewWidth = chartView.width.toFloat()

            // Checked before the left case, so it wins when the box is wider than the chart. E.g.
            // chart 1000, box 200, posX 950: the box shifts left 50 px to span 800 to 1000, and
            // the apex moves back 50 px to stay on the dot.
            if (posX > chartViewWidth - mWidth / 2f) {
                // 标记在右侧
                canvas.translate(-(mWidth / 2f - (chartViewWidth - posX)), 0f)
                path.moveTo(mWidth / 2f - (chartViewWidth - posX) - ARROW_OFFSET,
                    -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
                path.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                path.moveTo(mWidth / 2f - (chartViewWidth - posX) - ARROW_OFFSET,
                    -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
            } else if (posX > mWidth / 2f) {
                path.moveTo(0f, -(ARROW_HEIGHT + mHeight))
                path.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                path.lineTo(0f, -(ARROW_HEIGHT + mHeight))
            } else {
                // Shifts the box right so it starts at x 0, e.g. posX 40 with a 200 px box shifts
                // it 60 px.
                canvas.translate(mWidth / 2f - posX, 0f)

                path.moveTo(posX - mWidth / 2f - ARROW_OFFSET,
                    -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
                path.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                path.moveTo(posX - mWidth / 2f - ARROW_OFFSET,
                    -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
            }

            rect = RectF(-mWidth / 2f, -mHeight, mWidth / 2f, 0f)

            canvas.drawPath(path, ptPaint)
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, background)

            // Moves to the box's top-left corner, where draw(canvas) renders the inflated views in
            // their own coordinates.
            canvas.translate(-mWidth / 2f, -mHeight)
        } else {
            // 绘制由下向上的箭头
            canvas.translate(0f, -mHeight - ARROW_HEIGHT - bitmapHeight / 2f)
            if (posX < mWidth / 2f) {
                canvas.translate(mWidth / 2f - posX, 0f)
                path.moveTo(posX - mWidth / 2f + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
                path.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                path.moveTo(posX - mWidth / 2f + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
            } else if (posX > chartView.width - mWidth / 2f) {
                canvas.translate(-(mWidth / 2f - (chartView.width - posX)), 0f)
                path.moveTo(mWidth / 2f - (chartView.width - posX) + ARROW_OFFSET,
                    ARROW_HEIGHT + mHeight + ARROW_OFFSET)
                path.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                path.moveTo(mWidth / 2f - (chartView.width - posX) + ARROW_OFFSET,
                    ARROW_HEIGHT + mHeight + ARROW_OFFSET)
            } else {
                path.moveTo(0f, ARROW_HEIGHT + mHeight)
                path.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                path.moveTo(0f, ARROW_HEIGHT + mHeight)
            }
            rect = RectF(-mWidth / 2f, 0f, mWidth / 2f, mHeight)

            canvas.drawPath(path, ptPaint)
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, background)
            canvas.translate(-mWidth / 2f, 0f)
        }

        draw(canvas)
        // Undoes every translation above so later chart drawing is unaffected.
        canvas.restoreToCount(saveId)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker above the point. The override above ignores it; only the super.draw
        // fallback uses it.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e.data != null && e.data is LineChartEntryData) {
            val entryData = e.data as LineChartEntryData
            when (entryData.type) {
                "year" -> {
                    dateTv.text = "${entryData.content}${if (entryData.bMax) " 进件最多" else ""}"
                    // y is truncated, so 12.8 shows as 12家.
                    countTv.text = "${e.y.toInt()}家"
                }
                "month" -> {
                    //2022-02
                    if (entryData.bMax) {
                        // Expects a dash, as in the example: "2022-02" shows "02 进件最多". A value
                        // without a dash makes index 1 throw.
                        dateTv.text = "${entryData.content.split("-")[1]} 进件最多"
                    } else {
                        // The non-maximum case just drops the dashes, so "2022-02" shows as
                        // "202202".
                        dateTv.text = "${entryData.content.replace("-", "")}"
                    }
                    countTv.text = "${e.y.toInt()}家"
                }
            }
        }
        super.refreshContent(e, highlight)
    }
}
