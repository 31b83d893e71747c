/*
 * Holds a scheduler, callback and argument so that a single dispose call hands the callback and
 * argument to the scheduler's schedule method.
 */
package app.callbacks;

public final class CancelableTask<T> implements Cancellable {
    public Object argument;
    public Callback<T> callback;
    public Scheduler<T> scheduler;

    public CancelableTask(Scheduler<T> scheduler, Object argument, Callback<T> callback) {
        this.scheduler = scheduler;
        this.argument = argument;
        this.callback = callback;
    }

    // Runs at most once; afterwards all references are released.
    public synchronized void dispose() {
        // A null scheduler marks the task as already disposed, so later calls do nothing;
        // synchronized keeps two threads from both scheduling.
        if (this.scheduler != null) {
            this.scheduler.schedule(this.callback, this.argument);
            this.scheduler = null;
            this.callback = null;
            this.argument = null;
        }
    }
}
