package com.quamenix.data.preferences.entity

/**
 * How the chat assistant shows itself; stored by [id].
 */
enum class IxtaVoSetting(val id: Int) {
    SHOW_ICON_AND_MESSAGE(0),
    SHOW_ICON_ONLY(1),
    OFF(2);

    companion object {
        @JvmField
        val DEFAULT = SHOW_ICON_AND_MESSAGE

        @JvmStatic
        fun fromId(id: Int): IxtaVoSetting = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
