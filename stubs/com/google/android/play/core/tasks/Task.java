// Stand-in for the in-app review library's task, made already finished with a result or a
// failure. Listeners are called later on the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {

    private final T result;
    private final Exception failure;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /**
     * Returns the result even after a failure, where the library's getResult throws a
     * RuntimeExecutionException.
     */
    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        handler.post(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            handler.post(() -> listener.onFailure(failure));
        }
        return this;
    }
}
