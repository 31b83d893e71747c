/*
 * Constant names for the user bridge call and the account-access-token bridge call.
 */
package app.webauth

internal sealed class WebBridgeNames {
    companion object {
        const val GET_USER: String = "getUser"

        const val GET_ACCOUNT_ACCESS_TOKEN: String = "getAccountAccessToken"
    }
}
