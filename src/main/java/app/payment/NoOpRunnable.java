/*
 * An RxJava Action that does nothing, for callers required to supply one.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
    }
}
