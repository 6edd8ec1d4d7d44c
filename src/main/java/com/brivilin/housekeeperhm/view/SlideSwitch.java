/*
 * A custom on/off switch drawn as a rounded track with a rounded thumb that slides between the
 * left edge and the right end. Sizes come from styled attributes, and -1 marks sizes that are
 * later derived from the measured height by a task posted during construction. A click flips
 * checked through setChecked, which animates thumbPosition to the other end, switches the paint
 * colors past the midpoint, and notifies the listener with the new state.
 */
package com.brivilin.housekeeperhm.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brivilin.housekeeperhm.R;

public class SlideSwitch extends View implements View.OnClickListener {

    protected boolean checked;
    protected OnCheckedListener checkedListener;
    protected int offColor;
    protected int onColor;
    protected int offThumbColor;
    protected int onThumbColor;
    protected int viewWidth = 0;
    protected int viewHeight = 0;
    protected Paint trackPaint = new Paint();
    protected Paint thumbPaint = new Paint();
    /**
     * The left x of the thumb in pixels: 0 when unchecked, measured width minus thumbWidth when
     * checked, and values in between while animating.
     */
    protected float thumbPosition = 0;
    protected long animationDuration = 300; // millis
    protected Context context;

    private int trackRadius;
    private int trackHeight;
    private int thumbRadius;
    private int thumbHeight;
    private int thumbWidth;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(attrs);
        initView();
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel, so 1.5dp at density 3 gives 4.5 + 0.5, which truncates to
        // 5.
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideSwitch);

        // Each get call reads one entry of the SlideSwitch styleable array by index and falls back
        // to the given default when the attribute is absent.
        offColor = typedArray.getColor(6, Color.parseColor("#CCCCCC"));
        onColor = typedArray.getColor(7, Color.parseColor("#50D94F"));

        offThumbColor = typedArray.getColor(1, Color.parseColor("#FFFFFF"));
        onThumbColor = typedArray.getColor(2, Color.parseColor("#FFFFFF"));

        // -1 is a sentinel that measureSizes replaces with a value derived from the view height.
        trackRadius = typedArray.getDimensionPixelOffset(9, -1);
        trackHeight = typedArray.getDimensionPixelOffset(8, -1);

        thumbRadius = typedArray.getDimensionPixelOffset(4, -1);
        thumbHeight = typedArray.getDimensionPixelOffset(3, -1);
        thumbWidth = typedArray.getDimensionPixelOffset(5, -1);

        checked = typedArray.getBoolean(0, false);
        // A checked switch puts the thumb at getThumbPositionChecked (the right end) and an unchecked
        // one at 0. The measured width is still 0 here, so initView computes the position again.
        thumbPosition = checked ? getThumbPositionChecked() : getThumbPositionUnchecked();

        // recycle returns the array to the framework, so it must not be read after this line.
        typedArray.recycle();
    }

    private void initView() {
        updatePaint();
        setOnClickListener(this);
        // This is deferred with post so the sizes come from the measured dimensions after
        // construction rather than during it. Until the task runs, viewWidth and viewHeight stay
        // 0.
        post(() -> {
            measureSizes();
            // the thumb position depends on the measured width
            thumbPosition = checked ? getThumbPositionChecked() : getThumbPositionUnchecked();
            invalidate();
        });
    }

    private void updatePaint() {
        // init paint objects
        trackPaint.setAntiAlias(true);
        thumbPaint.setAntiAlias(true);

        // The paint colors follow the initial checked state directly, without animation.
        if (checked) {
            applyOnColors();
        } else {
            applyOffColors();
        }
    }

    private float getThumbPositionUnchecked() {
        return 0;
    }

    private float getThumbPositionChecked() {
        // For example, a measured width of 120 and a thumbWidth of 60 put the checked thumb at x
        // 60, flush with the right end.
        return getMeasuredWidth() - thumbWidth;
    }

    private void measureSizes() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Only -1 values are replaced, so sizes from attributes, or from setters called before
        // this runs, are kept. With a height of 60 and no attributes, track and thumb height
        // become 60, both radii 30 and the thumb width 60, which makes the thumb round.
        trackRadius = trackRadius == -1 ? viewHeight / 2 : trackRadius;
        trackHeight = trackHeight == -1 ? viewHeight : trackHeight;

        thumbRadius = thumbRadius == -1 ? viewHeight / 2 : thumbRadius;
        thumbHeight = thumbHeight == -1 ? viewHeight : thumbHeight;
        thumbWidth = thumbWidth == -1 ? viewHeight : thumbWidth;
    }

    private void applyOffColors() {
        trackPaint.setColor(offColor);
        thumbPaint.setColor(offThumbColor);
    }

    private void applyOnColors() {
        trackPaint.setColor(onColor);
        thumbPaint.setColor(onThumbColor);
    }

    public boolean isChecked() {
        return checked;
    }

    protected void animateThumb(float start, float end) {

        ValueAnimator anim = ValueAnimator.ofFloat(start, end);
        anim.addUpdateListener(valueAnimator -> {

            // switch colors once the thumb is past the halfway point
            float position = (float) valueAnimator.getAnimatedValue();

            // The assignment stores the animated x in thumbPosition, and the colors switch once
            // that x is nearer end than start. For example, animating from 0 to 60, at 31 the
            // distances are 31 and 29, so the new state's colors apply from then on.
            if (Math.abs(start - (thumbPosition = position)) > Math.abs(end - thumbPosition)) {
                if (checked) {
                    applyOnColors();
                } else {
                    applyOffColors();
                }
            }
            // redraw at the new position
            invalidate();
        });
        anim.setDuration(animationDuration);
        anim.start();
    }

    @Override
    public void onClick(View v) {
        this.setChecked(!checked);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        // Draw the track
        int top = (viewHeight - trackHeight) / 2;
        // This centers the track vertically, so a height of 60 with a track height of 40 gives a
        // top of 10 and a bottom of 50.
        RectF rect = new RectF(0, top, viewWidth, top + trackHeight);
        c.drawRoundRect(rect, trackRadius, trackRadius, trackPaint);

        // Draw the thumb
        int centeringHeight = (viewHeight - thumbHeight) / 2;
        // The thumb spans thumbWidth starting at thumbPosition and is centered vertically the same
        // way as the track.
        RectF rectThumb = new RectF(thumbPosition, centeringHeight,
                thumbWidth + thumbPosition, thumbHeight + centeringHeight);
        c.drawRoundRect(rectThumb, thumbRadius, thumbRadius, thumbPaint);
    }

    public void setChecked(boolean checked) {

        // only react if the check state has changed
        if (this.checked == checked) return;

        // The field changes before the animation starts so the update listener chooses the new
        // state's colors. The listener below is called immediately, before the animation finishes.
        this.checked = checked;
        if (checked) {
            animateThumb(getThumbPositionUnchecked(), getThumbPositionChecked());
        } else {
            animateThumb(getThumbPositionChecked(), getThumbPositionUnchecked());
        }

        if (checkedListener != null) {
            checkedListener.onChecked(checked);
        }
    }

    public void setOnCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * These setters convert dp to pixels and neither remeasure nor invalidate, so the new value
     * appears on the next draw. A value set before the posted measureSizes runs is kept, because
     * it is no longer -1.
     */
    public void setThumbHeight(float height) {
        this.thumbHeight = dpToPx(height);
    }

    public void setThumbRadius(float radius) {
        this.thumbRadius = dpToPx(radius);
    }

    public void setThumbWidth(float width) {
        this.thumbWidth = dpToPx(width);
    }

    public void setTrackHeight(float height) {
        this.trackHeight = dpToPx(height);
    }

    public void setTrackRadius(float radius) {
        this.trackRadius = dpToPx(radius);
    }

    /**
     * Receives the new checked state from setChecked.
     */
    public interface OnCheckedListener {
        void onChecked(boolean checked);
    }
}
