/*
 * Connectivity callback that turns system network events into updates on a NetworkStateMonitor.
 * Availability and loss push plain booleans into its stateFlow. Capability changes, and a recheck
 * scheduled after each loss, recompute the full wifi/mobile status through updateState. The
 * context is held weakly, so these status reads are skipped once it has been collected.
 */
package app.config2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.util.isNetworkConnected
import java.lang.ref.WeakReference
import java.util.Timer
import com.google.firebase.crashlytics.FirebaseCrashlytics

class NetworkStateCallback(
    val connectivityManager: ConnectivityManager,
    val stateMonitor: NetworkStateMonitor,
    val contextRef: WeakReference<Context>,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Daemon timer, so it never keeps the process alive; it is created only when the first loss
     * schedules a recheck.
     */
    private val recheckTimer by lazy { Timer(true) }

    override fun onAvailable(network: Network) {
        with(stateMonitor) {
            // Any failure here, the logging included, is reported to Crashlytics instead of
            // escaping the system callback.
            try {
                FirebaseCrashlytics.getInstance().log("onAvailable() network: $network connectivityManager: $connectivityManager _state: $stateFlow ")
                super.onAvailable(network)
                stateFlow.onNext(connectivityManager.isNetworkConnected())
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        contextRef.get()?.also {
            val state = NetworkStateMonitor.readStateFromContext(it)
            stateMonitor.updateState(state = state)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        stateMonitor.stateFlow.onNext(false)
        // Re-reads the state 100 ms later on the callback's shared Timer, with a fresh weak reference.
        contextRef.get()?.also { context ->
            recheckTimer.schedule(
                NetworkRecheckTask(contextRef = WeakReference(context), stateMonitor),
                100L,
            )
        }
    }
}
