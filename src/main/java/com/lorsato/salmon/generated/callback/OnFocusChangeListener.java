/*
 * Wraps a shared FocusChangeCallback as a View focus listener and forwards every focus change with
 * the source id fixed at construction, along with the view and its new focus state.
 */
package com.lorsato.salmon.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final FocusChangeCallback mListener;
    final int mSourceId;

    public OnFocusChangeListener(FocusChangeCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View arg0, boolean arg1) {
        mListener.invoke(mSourceId , arg0, arg1);
    }

    public interface FocusChangeCallback {
        void invoke(int sourceId, android.view.View v, boolean hasFocus);
    }
}
