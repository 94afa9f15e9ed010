/*
 * Draws a horizontal progress bar: a rounded track across the full view width, then a rounded fill
 * whose width is that width scaled by a 0..1 progress fraction. Colours and heights come from XML
 * attributes with fixed defaults, or from setters that take effect at the next redraw.
 * setProgressWithAnimation drives setProgress by reflection through ObjectAnimator, which redraws
 * each frame.
 */
package com.lorsato.widget.horizontalprogressbar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

public class JlHorizontalProgressbar extends View {

    /**
     * Must match setProgress, because ObjectAnimator finds the setter by this property name at run
     * time.
     */
    private static final String PROGRESS_PROPERTY = "progress";
    private Paint paint;
    private RectF rectF;
    private int backGroundColor;
    private int progressColor;
    private float backgroundHeight;
    private float progressHeight;
    /**
     * Fraction of the width to fill; setProgress caps it at 1.
     */
    protected float progress;

    public JlHorizontalProgressbar(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Paint and rect are made once and reused by onDraw, so drawing allocates nothing per
        // frame.
        paint = new Paint();
        rectF = new RectF();
    }

    public void bindingProgressWithAnimation(float progress) {
        setProgressWithAnimation(progress);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(backGroundColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(backgroundHeight);
        paint.setAntiAlias(true);
        // Track spans the whole width, with both corner radii equal to its height.
        rectF.set(0, 0, getWidth(), backgroundHeight);
        canvas.drawRoundRect(rectF, backgroundHeight, backgroundHeight, paint);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressHeight);
        // Fill width is width times progress: a 400 px view at 0.25 fills 100 px. Both rects use
        // backgroundHeight as their height, so progressHeight only sets the corner radius and
        // stroke width here.
        rectF.set(0, 0, getWidth() * progress, backgroundHeight);
        canvas.drawRoundRect(rectF, progressHeight, progressHeight, paint);
    }

    /**
     * Setters store values without calling invalidate, so changes show only when the view next
     * redraws.
     */
    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setColor(int color) {
        this.progressColor = color;
    }

    public void setHeight(int height) {
        this.backgroundHeight = height;
        this.progressHeight = height;
    }

    @Keep
    public void setProgress(float progress) {
        // Only values above 1 are clamped: 1.4 becomes 1, while negatives are stored unchanged.
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each call animates from 0, not from the current value: setting 0.3 and then 0.6 drops
        // the fill to 0 and grows it to 0.6 over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0, progress);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animator);
        animatorSet.start();
    }

    public JlHorizontalProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JlHorizontalProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Reads the styled attributes; a missing attribute falls back to the default given in each
        // call.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JlHorizontalProgressbar,
                defStyleAttr, 0);
        backGroundColor = array.getColor(R.styleable.JlHorizontalProgressbar_jlProgressBackgroundColor,
                Color.parseColor("#cccccc"));
        // getDimension returns pixels, so the fallback 20 is used as 20 raw pixels, not dp.
        backgroundHeight = array.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressBackgroundHeight,
                20);
        progressColor = array.getColor(R.styleable.JlHorizontalProgressbar_jlProgressColor,
                Color.parseColor("#ff3b30"));
        progressHeight = array.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressHeight, 20);
        // Recycling releases the TypedArray, so it must come after every read above.
        array.recycle();
        init();
    }
}
