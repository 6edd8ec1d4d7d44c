/*
 * A text view that centers its text and right-side compound drawable together as one block. The
 * content is right-aligned first, then onDraw shifts the canvas left by half the leftover width.
 */
package com.brivilin.housekeeperhm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RightDrawableCenterTextView extends AppCompatTextView {

    public RightDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        alignDrawableRight();
    }

    private void alignDrawableRight(){//内容靠右并垂直居中，再由onDraw整体平移到中间
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //计算出控件的左右内边距 + 文字的宽度+ drawableRight宽度 + Drawable与text之间的间距
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable!=null){
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            // Index 2 of getCompoundDrawables is the right drawable. For example, a width of 300
            // with text, drawable, gap and padding summing to 200 translates by -50, which moves
            // the right-aligned block to the middle.
            float space = textWidth + drawable.getMinimumWidth() + drawablePadding + getPaddingLeft() + getPaddingRight();
            //将x轴位移到总间距计算出文字真正起点X位置
            canvas.translate((space-getWidth())/2f,0);
        }
        super.onDraw(canvas);
    }
}
