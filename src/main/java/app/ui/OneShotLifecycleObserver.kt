/*
 * Runs the callback once on the first onStart, then removes itself from the given lifecycle, so
 * later starts do nothing.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class OneShotLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        callback(owner)
        lifecycle.removeObserver(this)
    }
}
