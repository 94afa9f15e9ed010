/*
 * Draws a horizontal rounded bar with a full-width background track and a filled segment on top,
 * whose width is progress times the view width. Colours and heights come from styled attributes
 * with defaults, or from the setters. setProgress clamps the value and redraws.
 * setProgressWithAnimation drives setProgress through an ObjectAnimator that finds it by the
 * "progress" property name.
 */
package com.lorsato.salmon.utils;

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

import com.lorsato.salmon.R;

public class HorizontalProgressbar extends View {

    private static final String PROGRESS_PROPERTY = "progress";

    /**
     * Upper bound for progress; 1 means the fill spans the whole width.
     */
    private final float totalProgress = 1f;
    private Paint paint;
    private float backgroundHeight;
    private float progressHeight;
    private int backGroundColor;
    private int progressColor;
    /**
     * Fraction of the width to fill; only the upper end is clamped, so negative values are stored
     * as given.
     */
    protected float progress;
    private RectF rectF;

    public HorizontalProgressbar(Context context) {
        super(context);
        init();
    }

    public HorizontalProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Attributes are read by index 0 to 3 within the HorizontalProgressbar styleable array, so
        // the indices must match that array's order.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressbar, defStyleAttr, 0);
        backGroundColor = typedArray.getColor(0, Color.parseColor("#FFFEF0E7"));
        // The fallback 20 is used as pixels, not dp, because getDimension returns the default
        // unchanged.
        backgroundHeight = typedArray.getDimension(1, 20f);
        progressColor = typedArray.getColor(2, Color.parseColor("#FFF96C1D"));
        progressHeight = typedArray.getDimension(3, 20f);
        typedArray.recycle();

        init();
    }

    private void init() {
        paint = new Paint();
        rectF = new RectF();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制底部背景
        paint.setColor(backGroundColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(backgroundHeight);
        paint.setAntiAlias(true);
        // The track spans the full width; corner radii equal to the height give fully rounded
        // ends.
        rectF.set(0, 0, getWidth(), backgroundHeight);
        canvas.drawRoundRect(rectF, backgroundHeight, backgroundHeight, paint);
        //绘制进度颜色
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressHeight);
        // The filled rect takes its height from backgroundHeight, so progressHeight only changes
        // the corner radii here; progress 0.25 on a 400 px wide view fills 100 px.
        rectF.set(0, 0, progress * getWidth(), backgroundHeight);
        canvas.drawRoundRect(rectF, progressHeight, progressHeight, paint);

    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * These setters do not call invalidate, so the new values appear only at the next draw.
     */
    public void setHeight(int backgroundHeight) {
        this.backgroundHeight = backgroundHeight;
        this.progressHeight = backgroundHeight;
    }

    /**
     * 设置进度。
     * @param progress 进度。
     */
    @Keep
    public void setProgress(float progress) {
        // Values above 1 become 1, and invalidate schedules onDraw with the new fill width.
        this.progress = progress > totalProgress ? totalProgress : progress;
        invalidate();
    }



    /**
     * Static form that takes the view as its first argument and sets progress at once, without
     * animation.
     */
    public static void setProgressWithAnimation(HorizontalProgressbar progressbar, float progress){
        progressbar.setProgress(progress);
    }

    /**
     * 用动画的形式设置进度。
     * @param progress 进度。
     */
    public void setProgressWithAnimation(float progress) {
        AnimatorSet animatorSet = new AnimatorSet();

        /* 对progressbar进行“progress”进度动画处理 */
        ObjectAnimator firstProgress = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0, progress);
        firstProgress.setDuration(500);
        /* 加速减速插值器（开始和结束慢，中间快） */
        firstProgress.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(firstProgress);
        animatorSet.start();
    }
}
