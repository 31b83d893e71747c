/*
 * Timer task that re-reads the network status from a weakly held context and hands it to the
 * monitor; once the context is collected it does nothing.
 */
package app.config2

import android.content.Context
import java.lang.ref.WeakReference
import java.util.TimerTask

class NetworkRecheckTask(
    val contextRef: WeakReference<Context>,
    val stateMonitor: NetworkStateMonitor
) : TimerTask() {
    override fun run() {
        contextRef.get()?.also {
            val state = NetworkStateMonitor.readStateFromContext(it)
            stateMonitor.updateState(state = state)
        }
    }
}
