package app.config2

class AutoClearObserver(val autoCleared: AutoClearedValue<*>) : androidx.lifecycle.d_2 {
    override fun n(owner: androidx.lifecycle.o_2) {
        // After this, getValue throws until a new value is set.
        autoCleared.value = null
    }
}
