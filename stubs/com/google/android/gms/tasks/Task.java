// Stand-in for Google Play services' Task: a small working implementation (listeners run on the completing thread).
package com.google.android.gms.tasks;

import java.util.ArrayList;

/**
 * getResult returns null while pending or after failure, where Play services' Task throws
 * IllegalStateException or RuntimeExecutionException.
 */
public class Task<T> {
    private final ArrayList<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    void finish(T value, Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
        }
        for (OnCompleteListener<T> listener : listeners) {
            listener.onComplete(this);
        }
    }
}
