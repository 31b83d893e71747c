/*
 * Extension that creates an AutoClearedValue bound to this fragment, for use as a property
 * delegate.
 */
package app.config2

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
