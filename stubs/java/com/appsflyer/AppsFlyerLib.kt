// Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib (the served library's class sends to
// AppsFlyer's servers and does not run under Robolectric). It replaces that one class of the
// library: events are written to Logcat (tag AppsFlyer), and attribution, which needs the vendor's
// server, is reported to the conversion listener as unavailable.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {

    private var devKey: String? = null
    private var conversionListener: AppsFlyerConversionListener? = null

    fun init(devKey: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        this.conversionListener = conversionListener
        return this
    }

    fun start(context: Context) {
        Log.i(TAG, "start for ${context.packageName}")
        conversionListener?.onConversionDataFail("attribution server not reachable")
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        Log.i(TAG, "event $eventName $eventValues")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
