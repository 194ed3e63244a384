// Stand-in for Firebase Storage's cancellable task (see FirebaseStorage): a task of a download that
// can be cancelled until it completes. The stand-in's downloads complete when they are made, so
// cancel() only answers that there is nothing left to cancel.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Wraps a task and forwards every query and listener registration to it, returning itself from
 * each registration.
 */
public class CancellableTask<T> extends Task<T> {
    private final Task<T> task;

    CancellableTask(Task<T> task) {
        this.task = task;
    }

    /**
     * Always returns false and cancels nothing, unlike Firebase Storage, which returns true when
     * it cancels a running task.
     */
    public boolean cancel() {
        return false;
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public T getResult() { return task.getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }
}
