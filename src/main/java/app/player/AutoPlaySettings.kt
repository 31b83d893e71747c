/*
 * Keeps one shared video setting and network status and decides from them whether videos may
 * auto-play. The outer isAutoPlayAllowed only hands off to AutoPlayPolicy, which reads both
 * fields. Changing either field changes the next answer at once.
 */
package app.player

import com.quamenix.data.preferences.entity.VideoSetting

object AutoPlaySettings {
    var videoSetting: VideoSetting = VideoSetting.DEFAULT
    var networkStatus: NetworkStatus = NetworkStatus(wifiEnable = false, mobileEnable = false)

    /** The settings themselves, as the home banner pager takes them. */
    val instance: AutoPlaySettings
        get() = this

    fun isAutoPlayAllowed(): Boolean = AutoPlayPolicy.isAutoPlayAllowed()

    object AutoPlayPolicy {
        // Stores the new status before checking, so the returned answer already reflects it; for
        // example, PLAY_WIFI with wifiEnable true returns true.
        fun updateNetworkStatus(status: NetworkStatus): Boolean {
            networkStatus = status
            return isAutoPlayAllowed()
        }

        fun isAutoPlayAllowed(): Boolean {
            // This when has no else branch, so it must cover every VideoSetting value.
            return when (videoSetting) {
                VideoSetting.PLAY_AUTO -> {
                    true
                }

                VideoSetting.PLAY_WIFI -> {
                    // Only wifiEnable counts here, so mobileEnable has no effect on the result.
                    networkStatus.wifiEnable
                }

                VideoSetting.PLAY_OFF -> {
                    false
                }
            }
        }
    }

}
