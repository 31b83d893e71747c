/*
 * Offers internal extension functions that pass through to ConnectivityManager and
 * NetworkCapabilities methods with the same names. Within each body, the call resolves to the
 * platform member, not to the extension.
 */
package app.work

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities

internal fun ConnectivityManager.getNetworkCapabilities(network: Network?)
        = getNetworkCapabilities(network)

internal fun NetworkCapabilities.hasCapability(capability: Int)
        = hasCapability(capability)

/**
 * The TargetApi(23) annotation marks this wrapper for API level 23, like the callback registration
 * wrapper.
 */
@TargetApi(23)
internal fun ConnectivityManager.unregisterNetworkCallback(networkCallback: NetworkCallback)
        = unregisterNetworkCallback(networkCallback)
