/*
 * Wraps registerDefaultNetworkCallback as an internal extension. Inside the body, the call
 * resolves to ConnectivityManager's own member method.
 */
package app.work

import android.annotation.TargetApi
import android.net.ConnectivityManager

@TargetApi(23)
internal fun ConnectivityManager.registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback)
        = registerDefaultNetworkCallback(networkCallback)
