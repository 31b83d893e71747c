/*
 * Lets a holder expose the callback it wraps through one getter.
 */
package app.callbacks;

public interface CallbackSource<T> {
    Callback<T> getCallback();
}
