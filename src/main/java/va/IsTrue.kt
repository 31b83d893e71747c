/*
 * Reads an ObservableBoolean's current value.
 */
package va

import androidx.databinding.ObservableBoolean

fun ObservableBoolean.isTrue(): Boolean = get()

/**
 * Without this name both functions compile to the same JVM signature.
 */
@JvmName("isTrueOf")
fun isTrue(value: ObservableBoolean): Boolean = value.get()
