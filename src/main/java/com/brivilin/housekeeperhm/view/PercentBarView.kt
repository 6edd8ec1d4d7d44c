/*
 * A bar that fills from the left to a percentage of the view's width. draw clamps the request to
 * 0..100, then on the main dispatcher steps nowNumber toward it, asking for a redraw after each
 * step. onDraw paints a rounded rectangle nowNumber hundredths of the measured width wide.
 * percentNumber and nowNumber are the state shared between the coroutine and onDraw.
 */
package com.brivilin.housekeeperhm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PercentBarView:View {
    private var mPaint: Paint
    private var percentNumber:Int
    private var nowNumber:Int
    private var canvasWidth:Float
    private var canvasHeight:Float
    constructor(context: Context) : super(context) {
        mPaint = Paint()
        percentNumber = 0
        nowNumber = 0
        canvasWidth = 0f
        canvasHeight = 0f
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mPaint = Paint()
        percentNumber = 0
        nowNumber = 0
        canvasWidth = 0f
        canvasHeight = 0f
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        mPaint = Paint()
        percentNumber = 0
        nowNumber = 0
        canvasWidth = 0f
        canvasHeight = 0f
    }

    /**
     * An overload that takes a percentage, separate from View.draw(Canvas). Each call launches its
     * own coroutine.
     */
    fun draw(percent:Int){
        CoroutineScope(Dispatchers.Main).launch {
            // Clamps the request, e.g. 130 becomes 100 and -5 becomes 0.
            percentNumber = if(percent>100){
                100
            }else if(percent < 0){
                0
            }else{
                percent
            }
            if(percentNumber==0){
                // This runs on the main thread; postInvalidate schedules the redraw.
                nowNumber = 0
                postInvalidate()
            }else{
                // Steps nowNumber up by one every 8 ms, so 0 to 50 takes about 400 ms. A lower
                // value is applied at once.
                if(nowNumber>percentNumber){
                    nowNumber = percentNumber
                    postInvalidate()
                }
                // delay suspends instead of blocking, so the main thread keeps handling other work
                // between steps.
                while (nowNumber<percentNumber){
                    ++nowNumber;
                    delay(8)
                    postInvalidate()
                }
            }
        }

    }
    /**
     * The float-coordinate drawRoundRect overload used below needs API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Size is read on every frame, so a resize shows on the next redraw.
        canvasHeight = measuredHeight.toFloat()
        canvasWidth = measuredWidth.toFloat()
        // Nothing is painted while the target is 0.
        if(percentNumber>0){
            mPaint.color = Color.parseColor("#74A5F3")
            mPaint.style = Paint.Style.FILL
            // E.g. a 300 px wide view at nowNumber 40 gives 300/100*40 = 120 px.
            canvas.drawRoundRect(0f,0f,canvasWidth/100*nowNumber,canvasHeight,50f,50f,mPaint)
        }
    }
}
