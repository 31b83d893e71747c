/*
 * Publishes whether the device has a connection as a Boolean stream. networkStream starts with
 * isNetworkAvailable(). While the callback is registered, it gets hasNetwork() again whenever a
 * matching network becomes available or is lost. Registration happens in onCreate and removal in
 * onDestroy, so the observer must be added to a lifecycle. Outside that span the stream only holds
 * its last value, and the remaining lifecycle hooks do nothing.
 */
package com.quamenix.selnolin.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.isNetworkConnected as hasNetwork
import app.util.isNetworkConnected as isNetworkAvailable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class NetworkObserver(context: Context) : DefaultLifecycleObserver {

    private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Being a BehaviorSubject, it gives each new subscriber the latest value at once.
     */
    var networkStream = BehaviorSubject.createDefault(connectivityManager.isNetworkAvailable())

    init {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Timber.d("NetworkCallback network called from onAvailable ")
                // The value comes from hasNetwork(), not from which callback ran. So onAvailable
                // and onLost may emit the same value, and consecutive items can repeat.
                networkStream.onNext(connectivityManager.hasNetwork())
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Timber.d("NetworkCallback called from onLost")
                networkStream.onNext(connectivityManager.hasNetwork())
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The request matches Wi-Fi or cellular transports, so changes on other transports do not
        // reach the callbacks.
        connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build(),
                networkCallback)
    }

    /**
     * This must be paired with the registration in onCreate, passing the same networkCallback
     * instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
