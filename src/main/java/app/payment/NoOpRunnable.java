package app.payment;

/**
 * Calling run does nothing, so this can be used wherever an action is required but no work is.
 */
public final class NoOpRunnable implements ep.a_2 {
    @Override
    public final void run() {
    }
}
