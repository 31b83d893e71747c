/*
 * Lifecycle observer that sets the held auto-cleared value to null when its owner is destroyed.
 */
package app.config2

import androidx.lifecycle.LifecycleOwner

class AutoClearObserver(val autoCleared: AutoClearedValue<*>) : androidx.lifecycle.DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        autoCleared.value = null
    }
}
