package network

import app.player.NetworkStatus

object NetworkState {
    /** Connected over Wi-Fi or over the cellular network. */
    fun isConnected(status: NetworkStatus): Boolean = status.wifiEnable || status.mobileEnable
}
