package app.config2

import androidx.lifecycle.LifecycleOwner

class AutoClearObserver(val autoCleared: AutoClearedValue<*>) : androidx.lifecycle.d_2 {
    override fun n(owner: LifecycleOwner) {
        // After this, getValue throws until a new value is set.
        autoCleared.value = null
    }
}
