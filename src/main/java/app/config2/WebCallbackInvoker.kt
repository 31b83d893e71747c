/*
 * Calls a named JavaScript function in a WebView, passing one argument serialized to JSON with
 * Gson.
 */
package app.config2

import android.webkit.WebView
import app.preferences.CommonPreferences
import app.webauth.WebBridgeNames
import com.google.gson.Gson
import timber.log.Timber

class WebCallbackInvoker(
        private val gson: Gson,
        internal val accountPreferences: CommonPreferences
) {

    internal fun invokeCallback(view: WebView, callbackName: String, callbackParam: WebBridgeNames) {
        // For example, a callback named cb gives javascript:cb({...}), with the parameter's JSON
        // as the only argument.
        val rawJSCommand = "javascript:" + callbackName + "(" +
                gson.toJson(callbackParam) +
                ")"
        Timber.d("callback to webview...: $rawJSCommand")
        view.run {
            // WebView requires this call on the UI thread.
            evaluateJavascript(rawJSCommand, JavascriptResultCallback())
        }
    }

}
