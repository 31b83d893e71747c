/*
 * Sets the static DrawableUtils.isClickGuardActive flag back to false each time it runs.
 */
package app.listener;

import drawable.DrawableUtils;
import kotlin.Unit;

public final class ResetFlagRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        synchronized (Boolean.valueOf(DrawableUtils.isClickGuardActive)) {
            DrawableUtils.isClickGuardActive = false;
            Unit unit = Unit.INSTANCE;
        }
    }
}
