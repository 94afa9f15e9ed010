/*
 * Wraps a shared ClickCallback as a View click listener and forwards every click with the source
 * id fixed at construction, so one callback can serve many bound views.
 */
package com.lorsato.salmon.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener.invoke(mSourceId , arg0);
    }

    public interface ClickCallback {
        void invoke(int sourceId, android.view.View v);
    }
}
