package com.telnemex.holidaywish.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds one fixed callback id to a shared listener so a single Listener can serve many
 * swipe-refresh views.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener; public final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
