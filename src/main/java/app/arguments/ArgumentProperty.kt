/*
 * Lets a Fragment property live in its arguments Bundle under one key, read back with a fallback
 * default.
 */
package app.arguments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument under [key] as a property; [default] while the arguments lack the key. */
class ArgumentProperty<T>(private val key: String, private val default: T) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        // containsKey, not a null check, decides: a key stored with a null value reads as null,
        // not as default.
        return if (arguments != null && arguments.containsKey(key)) arguments.get(key) as T else default
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A fragment with no arguments gets a new Bundle first; putAll then replaces any earlier
        // value under the key.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putAll(bundleOf(key to value))
    }
}
