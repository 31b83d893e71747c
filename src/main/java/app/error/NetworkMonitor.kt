/*
 * Publishes device connectivity as a Boolean stream for as long as an observed lifecycle owner is
 * started. Once the monitor is added as a lifecycle observer, onStart registers a Wi-Fi and
 * cellular network callback and onStop removes it. Each onAvailable or onLost queries
 * isNetworkConnected again and pushes the result into networkStream. The subject starts with the
 * state read at construction, so new subscribers get a current value at once.
 */
package app.error

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import app.util.isNetworkConnected

/**
 * Checks the connectivity status of a registered lifecycle owner using the connectivity manager.
 *
 * @field networkCallback Used by connectivity manager to check connection status.
 * @field networkStream Observable of a Boolean that maps directly to the connection status.
 */
class NetworkMonitor(
    context: Context
) : DefaultLifecycleObserver {

    private val connectivityManager : ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Refers to networkStream only inside callbacks, which run after onStart registers them, so it
     * is initialised by then.
     */
    private val networkCallback : ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network : Network) {
                super.onAvailable(network)
                Timber.v("NetworkCallback network called from onAvailable ")
                // Emits the state read again rather than a fixed true, so the stream follows
                // isNetworkConnected.
                networkStream.onNext(connectivityManager.isNetworkConnected())
            }

            override fun onLost(network : Network) {
                super.onLost(network)
                Timber.v("NetworkCallback called from onLost")
                // Emits what isNetworkConnected reports after the loss rather than a fixed false,
                // since another matching network may still be up.
                networkStream.onNext(connectivityManager.isNetworkConnected())
            }
        }

    val networkStream : BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(connectivityManager.isNetworkConnected())

    override fun onStart(owner : LifecycleOwner) {
        // The request matches networks with either transport; changes on other transports produce
        // no callback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            networkCallback
        )
    }

    override fun onStop(owner : LifecycleOwner) {
        // Pairs with onStart, so while the owner is stopped no events reach networkStream, and it
        // keeps its last value.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
