package app.work

import android.os.PowerManager

import java.util.WeakHashMap

/**
 * Tags of wake locks, weakly keyed by the lock.
 */
object WakeLockTags {
    /**
     * Weak keys let discarded locks be collected; WeakHashMap is not synchronized.
     */
    val tags = WeakHashMap<PowerManager.WakeLock, String>()
}
