/*
 * Lists the settings screen entries in ordinal order, each with a label resource. isLast is true
 * only for IQ_CHAT_SETTING, so appending an entry moves that mark.
 */
package app.settings

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class SettingItem(@StringRes val label: Int) {
    PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS(R.string.text_gdpr_privacy_settings_title),
    NOTIFICATION_SETTING(R.string.text_app_notification_settings),
    LOCATION_SETTING(R.string.text_app_location_settings),
    VIDEO_SETTING(R.string.text_app_setting_video_auto_play),
    IQ_CHAT_SETTING(R.string.text_app_iq_chat_setting);

    fun isLast() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = values().size
    }
}
