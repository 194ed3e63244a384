package com.bumptech.glide.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A {@link FrameWaiter} that adds a draw listener to the decor view of each activity. On the first
 * draw it posts a call into {@link HardwareConfigState}, removes the listener and forgets the
 * tracked activities.
 *
 * @see HardwareConfigState
 */
final class FirstFrameWaiter implements FrameWaiter {

  // Activities whose decor view already has a listener; weakly held.
  public final Set<Activity> pendingActivities =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

  // Set once the first frame has been drawn.
  public volatile boolean isFirstFrameSet;

  public FirstFrameWaiter() {}

  /**
   * Returns at once after the first frame, so no listener is added once that frame is drawn.
   */
  @Override
  public void registerSelf(Activity activity) {
    if (isFirstFrameSet) {
      return;
    }
    // A duplicate add returns false, so each activity gets at most one draw listener.
    if (!pendingActivities.add(activity)) {
      return;
    }
    final View decorView = activity.getWindow().getDecorView();
    final ViewTreeObserver.OnDrawListener listener =
        new ViewTreeObserver.OnDrawListener() {
          @Override
          public void onDraw() {
            final ViewTreeObserver.OnDrawListener listener = this;
            // The work is posted rather than done inside onDraw, so the listener is removed
            // outside the draw pass.
            Util.postOnUiThread(
                new Runnable() {
                  @Override
                  public void run() {
                    HardwareConfigState.getInstance().unblockHardwareBitmaps();
                    FirstFrameWaiter.this.isFirstFrameSet = true;
                    // The listener removes itself, so the first-frame work runs only once per
                    // decor view.
                    FirstFrameWaiter.removeListener(decorView, listener);
                    // Clearing lets activities added after this point be tracked again, though
                    // isFirstFrameSet stops any new listener.
                    FirstFrameWaiter.this.pendingActivities.clear();
                  }
                });
          }
        };
    decorView.getViewTreeObserver().addOnDrawListener(listener);
  }

  public static void removeListener(View decorView, ViewTreeObserver.OnDrawListener listener) {
    decorView.getViewTreeObserver().removeOnDrawListener(listener);
  }
}
