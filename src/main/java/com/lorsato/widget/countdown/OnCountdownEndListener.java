package com.lorsato.widget.countdown;

/**
 * Called once when a running countdown reaches zero.
 */
public interface OnCountdownEndListener {
    void onEnd(JlCountdownView view);
}
