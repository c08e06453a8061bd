// Stand-in for Play services Tasks: already finished tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override public boolean isComplete() { return true; }
            @Override public boolean isCanceled() { return false; }
            @Override public Exception getException() { return null; }
            @Override public TResult getResult() { return result; }

            @Override
            public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
                executor.execute(() -> listener.onComplete(this));
                return this;
            }
        };
    }

    /** Completes (with no result) once every given task has completed; null entries count as done. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(tasks.length + 1);
        // The result is success even when given tasks failed, whereas Play services' whenAll then
        // fails, and it throws NullPointerException on a null entry.
        Runnable done = () -> {
            if (left.decrementAndGet() == 0) source.setResult(null);
        };
        for (Task<?> task : tasks) {
            if (task == null) done.run();
            else addListener(task, done);
        }
        done.run();
        return source.getTask();
    }

    private static <T> void addListener(Task<T> task, Runnable done) {
        task.addOnCompleteListener(Runnable::run, t -> done.run());
    }
}
