/*
 * Pairs each stored IxtaVoSetting value with a label string resource and a selected flag. Because
 * selected is a var on a shared enum constant, any change to it is seen by every user of that
 * constant.
 */
package app.settings

import androidx.annotation.StringRes
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.dorritor.sg.catalogue.R

enum class IxtaVoOption(
    val setting: IxtaVoSetting,
    @StringRes val label: Int,
    var selected: Boolean = false
) {
    SHOW_ICON_AND_MESSAGE(IxtaVoSetting.SHOW_ICON_AND_MESSAGE, R.string.text_app_iq_chat_show_message),
    SHOW_ICON_ONLY(IxtaVoSetting.SHOW_ICON_ONLY, R.string.text_app_iq_chat_hide_message),
    OFF(IxtaVoSetting.OFF, R.string.text_app_iq_chat_off);

    /**
     * With ENUM_SIZE equal to 3, only OFF (ordinal 2) returns true.
     */
    fun isLast() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = values().size
    }
}
