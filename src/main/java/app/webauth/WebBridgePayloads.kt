package app.webauth

/** The answer to the page's getAccountAccessToken call. */
internal data class AccessTokenPayload(val session: String, val accessToken: String) : WebBridgeNames()

/** The answer to the page's getUser call: the OS version, the device and the account's ids. */
internal data class UserPayload(
    val session: String,
    val osVersion: String,
    val device: String,
    val memberId: String?,
    val userId: String?
) : WebBridgeNames()

/** The answer when a bridge call cannot be served (missing session or callback). */
internal class JsCallbackError : WebBridgeNames() {
    val error: Boolean = true
}
