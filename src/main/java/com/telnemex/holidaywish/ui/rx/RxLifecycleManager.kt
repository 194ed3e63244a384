package com.telnemex.holidaywish.ui.rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds two subscription groups: one cleared on pause and renewed on resume, one cleared only on
 * destroy.
 */
class RxLifecycleManager : DefaultLifecycleObserver {
    val destroyDisposables = CompositeDisposable()
    var pauseDisposables = CompositeDisposable()

    override fun onPause(owner: LifecycleOwner) {
        // Cleared, not disposed: the owner's own onResume (and a fragment's onViewCreated) adds
        // to the group before this observer's onResume runs, so it must stay usable.
        pauseDisposables.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyDisposables.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (pauseDisposables.isDisposed) {
            pauseDisposables = CompositeDisposable()
        }
    }

    /**
     * Returns false when the container is already disposed; the subscription is then disposed
     * immediately.
     */
    fun addUntilDestroy(subscription: Disposable): Boolean{
        return destroyDisposables.add(subscription)
    }

    fun addUntilPause(subscription: Disposable): Boolean{
        return pauseDisposables.add(subscription)
    }
}
