package app.listener;

import drawable.DrawableUtils;

public final class ResetFlagRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        synchronized (Boolean.valueOf(DrawableUtils.isClickGuardActive)) {
            DrawableUtils.isClickGuardActive = false;
            eq.l_2 unit = eq.l_2.a;
        }
    }
}
