package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Invoke an action when the host disposes or destroyed
 *
 * @receiver [Lifecycle]
 * @param [action] to be invoked in [DefaultLifecycleObserver.onDestroy]
 * @see [LifecycleRegistry.removeObserver]
 */
inline fun Lifecycle.observeUntilDestroy(
    crossinline action: (LifecycleOwner) -> Unit
) {
    // The observer runs the action first and then removes itself, so the action fires at most once
    // per call.
    this.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The removal below casts the receiver to LifecycleRegistry; any other Lifecycle
            // implementation throws ClassCastException here.
            action(owner)
            (this@observeUntilDestroy as LifecycleRegistry).removeObserver(this)
        }
    })
}
