package util;

import android.os.SystemClock;
import android.view.View;

/**
 * The pay screens' guard against double taps: a click within 500 ms of the last one let through
 * is rapid, and its handler drops it. Also hides a view whose animation ended.
 */
public final class DrawableUtils {
    private static long lastClickTime;

    private DrawableUtils() {
    }

    public static synchronized boolean isRapidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /** The home banner pager's name for {@link #setGone}. */
    public static void hide(View view) {
        setGone(view);
    }
}
