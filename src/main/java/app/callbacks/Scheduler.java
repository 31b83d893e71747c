/*
 * Two entry points, schedule and scheduleLater, each taking a callback and its argument.
 */
package app.callbacks;

public interface Scheduler<T> {
    void schedule(Callback<T> callback, Object argument);

    void scheduleLater(Callback<T> callback, Object argument);
}
