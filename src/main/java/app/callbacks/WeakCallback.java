/*
 * Wraps a callback in a weak reference so that holding the wrapper does not keep the callback
 * reachable. accept forwards to the callback while it is alive, and once it has been collected it
 * disposes the task stored in the task field.
 */
package app.callbacks;

import java.lang.ref.WeakReference;

public final class WeakCallback<T> implements Callback<T>, CallbackSource {
    public final WeakReference<Callback<T>> callbackRef;
    public Cancellable task;

    public WeakCallback(Callback<T> callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public Callback<T> getCallback() {
        return this.callbackRef.get();
    }

    @Override
    public void accept(T t) {
        Callback<T> callback = this.callbackRef.get();
        // Precondition: task must hold a CancelableTask by the time the callback is collected, or
        // the cast in the else branch throws.
        if (callback != null) {
            callback.accept(t);
        } else {
            // The wrapped callback was collected, so release the registration.
            ((CancelableTask) this.task).dispose();
        }
    }

    public boolean equals(Object obj) {
        if (obj instanceof WeakCallback) {
            Callback<T> callback = this.callbackRef.get();
            // Two wrappers are equal when they reference the same live callback; if this one's
            // callback is gone or differs, comparison falls back to identity.
            return (callback == null || callback != ((WeakCallback) obj).callbackRef.get()) ? super.equals(obj) : true;
        }
        return false;
    }

    public int hashCode() {
        Callback<T> callback = this.callbackRef.get();
        // Uses the live callback's hash so that wrappers around the same callback match; after
        // collection it switches to the identity hash.
        return callback != null ? callback.hashCode() : super.hashCode();
    }
}
