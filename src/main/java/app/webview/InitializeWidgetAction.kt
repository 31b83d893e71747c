/*
 * Callback that takes a user token and session id and hands the widget's setup data to the loaded
 * page by calling its initializeWidget JavaScript function.
 */
package app.webview

import android.util.Base64
import app.config2.JavascriptResultCallback

class InitializeWidgetAction(
    private val fragment: WebFragment,
    private val garmentSku: String
) : (Pair<String, String>) -> Unit {

    override fun invoke(userTokenAndSessionId: Pair<String, String>) {
        val (token, sessionId) = userTokenAndSessionId
        // The values come from feature flags, API parameters and the garmentSku given at
        // construction.
        val widgetData = mapOf(
            "userAgent" to "android",
            "clientKey" to fragment.featureFlags.clientKey,
            "brandId" to fragment.featureFlags.brandId,
            "garmentSku" to garmentSku,
            "sessionId" to sessionId,
            "countryCode" to fragment.apiParameter.countryCode,
            "languageCode" to fragment.apiParameter.locale,
            "measurementSystem" to fragment.featureFlags.measurementSystem,
            "token" to token
        )

        val widgetJson = fragment.gson.toJson(widgetData)
        // Base64 with NO_WRAP produces a single line of letters, digits, +, / and =. It can
        // therefore sit inside the single-quoted JavaScript string without escaping, whatever
        // characters the JSON contains.
        val widgetJsonBase64 = Base64.encodeToString(widgetJson.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        val initJs = "javascript:initializeWidget('$widgetJsonBase64')"
        fragment.binding.webView.evaluateJavascript(initJs, JavascriptResultCallback())
    }
}
