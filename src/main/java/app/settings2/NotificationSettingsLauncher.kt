/*
 * For each navigation event, opens the system notification settings for this app. It uses the
 * APP_NOTIFICATION_SETTINGS action with the app's package name as the extra.
 */
package app.settings2

import android.content.Intent
import app.config2.SingletonHolder

class NotificationSettingsLauncher(private val u: AppSettingFragment) : Function1<SingletonHolder, kotlin.Unit> {
    override fun invoke(p1: SingletonHolder) {
        val intent = Intent()

        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", u.requireContext().packageName)

        u.requireContext().startActivity(intent)
    }
}
