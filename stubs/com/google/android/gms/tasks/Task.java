// Stand-in for Google Play services' Task (no served package fits): a finished task, success or failure.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) { this.result = result; this.error = error; }

    /** The result, or the failure thrown as `type` when it is one (else wrapped). */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (error == null) return result;
        if (type.isInstance(error)) throw type.cast(error);
        throw new IllegalStateException(error);
    }
}
