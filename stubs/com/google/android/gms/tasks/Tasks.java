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
}
