/*
 * Wi-Fi and mobile availability flags that AutoPlaySettings stores, both false by default.
 */
package app.player

data class NetworkStatus(
    val wifiEnable: Boolean = false,
    val mobileEnable: Boolean = false,
)
