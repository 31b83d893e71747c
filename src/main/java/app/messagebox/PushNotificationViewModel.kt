package app.messagebox

import android.content.SharedPreferences
import app.config2.ClickEvent
import zp.b_2

class PushNotificationViewModel {

    val openSettingsRelay = b_2<ClickEvent>()

    val closeBannerRelay = b_2<ClickEvent>()

    val dismissRelay = b_2<ClickEvent>()

    /**
     * Must be set before use. The dialog sets it in onAttach from the file named preferencesName.
     */
    lateinit var sharedPreferences: SharedPreferences

    val lastTimestampKey = "lastTimestamp"

    val doNotShowKey = "donotshow"

    val preferencesName = "timestamp"
}
