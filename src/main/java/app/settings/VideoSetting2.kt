/*
 * Pairs each stored VideoSetting with a label resource and a mutable selected flag that is shared
 * app-wide through the enum constant. isLast is true only for PLAY_OFF.
 */
package app.settings

import androidx.annotation.StringRes
import com.quamenix.data.preferences.entity.VideoSetting
import com.dorritor.sg.catalogue.R

enum class VideoSetting2(
    val setting: VideoSetting, @StringRes val label: Int,
    var selected: Boolean = false
) {
    PLAY_AUTO(VideoSetting.PLAY_AUTO, R.string.text_video_auto_play_always_play),
    PLAY_WIFI(VideoSetting.PLAY_WIFI, R.string.text_video_auto_play_play_when_connected_to_wifi),
    PLAY_OFF(VideoSetting.PLAY_OFF, R.string.text_video_auto_play_do_not_play);

    fun isLast() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = values().size
    }
}
