/*
 * Property delegate for fragments that holds a value and sets it to null when the fragment's view
 * lifecycle is destroyed. When the fragment is created, it watches the fragment's view lifecycle
 * owner live data. For each non-null owner it receives, it attaches an AutoClearObserver, whose
 * onDestroy clears value.
 */
package app.config2

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import androidx.lifecycle.LifecycleOwner

class AutoClearedValue<T : Any>(val fragment: Fragment) {

    var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Every run of onCreate attaches another FunctionObserver to the view lifecycle owner.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, FunctionObserver { lifecycleOwner ->
                    (lifecycleOwner as LifecycleOwner?)?.let {
                        it.lifecycle.addObserver(AutoClearObserver(this@AutoClearedValue))
                    }
                })
            }

        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before any set, or after the value is cleared, throws instead of returning null.
        return value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }

}
