package app.config2

import android.webkit.WebView
import app.preferences.CommonPreferences
import app.webauth.WebBridgeNames

class WebCallbackInvoker(
        private val gson: ig.h,
        private val accountPreferences: CommonPreferences
) {

    /**
     * Builds javascript:callbackName(serialized param); evaluateJavascript must be called on the
     * WebView's UI thread.
     */
    fun invokeCallback(view: WebView, callbackName: String, callbackParam: WebBridgeNames) {
        val rawJSCommand = "javascript:" + callbackName + "(" +
                gson.k(callbackParam) +
                ")"
        hs.a_2.a.a("callback to webview...: $rawJSCommand")
        view.run {
            evaluateJavascript(rawJSCommand, JavascriptResultCallback())
        }
    }

}
