package com.telnemex.holidaywish.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds one fixed position to a shared listener so a single Listener can serve many swipe-refresh
 * views.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener; public final int mPosition;
    public OnRefreshListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    @Override
    public void onRefresh() {
        // Reports the position captured at construction, not any current adapter position.
        mListener.onRefreshItem(mPosition);
    }

    public interface Listener {
        void onRefreshItem(int position);
    }
}
