// Stand-in for Play services tasks: a task completed by its owner.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<TResult>() {
        @Override public boolean isComplete() { synchronized (lock) { return complete; } }
        @Override public boolean isCanceled() { return false; }
        @Override public Exception getException() { synchronized (lock) { return exception; } }
        // Gives null before completion or after failure, whereas Play services' getResult throws
        // IllegalStateException when incomplete and RuntimeExecutionException when the task
        // failed.
        @Override public TResult getResult() { synchronized (lock) { return result; } }

        @Override
        public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
            synchronized (lock) {
                if (!complete) {
                    listeners.add(() -> executor.execute(() -> listener.onComplete(this)));
                    return this;
                }
            }
            executor.execute(() -> listener.onComplete(this));
            return this;
        }
    };
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(TResult value, Exception error) {
        List<Runnable> pending;
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : pending) r.run();
    }
}
