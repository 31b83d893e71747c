/*
 * Holds the click relays and preference keys shared with PushNotificationDialog, which must assign
 * sharedPreferences before any key is read.
 */
package app.messagebox

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.PublishSubject

class PushNotificationViewModel {

    val openSettingsRelay = PublishSubject.create<Unit>()

    val closeBannerRelay = PublishSubject.create<Unit>()

    val dismissRelay = PublishSubject.create<Unit>()

    lateinit var sharedPreferences: SharedPreferences

    val lastTimestampKey = "lastTimestamp"

    val doNotShowKey = "donotshow"

    val preferencesName = "timestamp"
}
