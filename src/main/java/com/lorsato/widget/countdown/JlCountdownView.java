package com.lorsato.widget.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down to an absolute end time (epoch ms) and shows what is left as "HH:mm:ss", with the
 * days in front when there are any. Ticks once a second on the main looper while attached; the time
 * left is measured on the monotonic clock, so changing the wall clock does not move it.
 */
public class JlCountdownView extends TextView {

    private static final long SECOND = 1000;
    private long deadline;
    private boolean running;
    private OnCountdownEndListener onCountdownEndListener;
    private final Runnable tick = this::update;

    public JlCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    /**
     * An end time already past shows zeros without calling the end listener.
     */
    public void startByEndTime(long endTime) {
        long left = endTime - System.currentTimeMillis();
        deadline = SystemClock.elapsedRealtime() + left;
        running = left > 0;
        update();
    }

    public void allShowZero() {
        running = false;
        removeCallbacks(tick);
        show(0);
    }

    private void update() {
        removeCallbacks(tick);
        long left = deadline - SystemClock.elapsedRealtime();
        if (left <= 0) {
            show(0);
            if (running) {
                running = false;
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(this);
                }
            }
            return;
        }
        // Whole seconds rounded up, so zero is shown exactly when the time is over.
        show((left + SECOND - 1) / SECOND);
        long delay = left % SECOND;
        postDelayed(tick, delay == 0 ? SECOND : delay);
    }

    private void show(long seconds) {
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            update();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
