package app.messagebox

import android.content.SharedPreferences
import app.config2.ClickEvent
import io.reactivex.rxjava3.subjects.PublishSubject

class PushNotificationViewModel {

    val openSettingsRelay = PublishSubject.create<ClickEvent>()

    val closeBannerRelay = PublishSubject.create<ClickEvent>()

    val dismissRelay = PublishSubject.create<ClickEvent>()

    /**
     * Must be set before use. The dialog sets it in onAttach from the file named preferencesName.
     */
    lateinit var sharedPreferences: SharedPreferences

    val lastTimestampKey = "lastTimestamp"

    val doNotShowKey = "donotshow"

    val preferencesName = "timestamp"
}
