/*
 * Exposes ConnectivityManager's getActiveNetwork as an internal extension property, marked for API
 * level 23.
 */
package app.work

import android.annotation.TargetApi
import android.net.ConnectivityManager

@get:TargetApi(23)
internal val ConnectivityManager.activeNetwork
    get() = getActiveNetwork()
