/*
 * Stores each video setting it receives in the global AutoPlaySettings.videoSetting, replacing the
 * previous value.
 */
package app.home

import app.player.AutoPlaySettings
import com.quamenix.data.preferences.entity.VideoSetting

object VideoSettingSaver : (VideoSetting) -> Unit {
    override fun invoke(value: VideoSetting) {
        AutoPlaySettings.videoSetting = value
    }
}
