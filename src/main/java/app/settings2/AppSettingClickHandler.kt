/*
 * Turns a chosen SettingItem into navigation for AppSettingFragment, reading the fragment's
 * navigator and view model. Four items are handled: notifications, push and privacy, location and
 * the two pushed setting screens; any other item is ignored.
 */
package app.settings2

import app.cart.SimpleMessageDialog
import app.settings.SettingItem
import com.dorritor.sg.catalogue.R

class AppSettingClickHandler(private val u: AppSettingFragment) : Function1<SettingItem, kotlin.Unit> {
    override fun invoke(it: SettingItem) {
        when (it) {
            SettingItem.NOTIFICATION_SETTING -> u.navigator.showNotificationSetting()
            // viewModel.loading holds the result of areNotificationsEnabled(), which
            // AppSettingFragment.onResume sets. The privacy web page opens only while
            // notifications are on; otherwise a dialog asks the user to allow them.
            SettingItem.PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS -> if (u.viewModel.loading.get()) {
                val navigator = u.navigator
                navigator.openWebView(navigator.webUrls.privacySettingsUrl(), navigator.context.getString(R.string.text_privacy_settings))
            } else {
                val context= u.requireContext()
                val alertMessage = context.getString(R.string.text_app_push_notification_settings_allow_required)
                // The dialog is shown on the fragment's child fragment manager, so it belongs to
                // this fragment rather than to the activity.
                SimpleMessageDialog.newInstance(
                        alertMessage,
                        R.string.text_app_push_notification_off,
                        R.string.text_app_push_notification_settings,
                        "dialogTagNotificationsSettings",
                        null).show(u.childFragmentManager, "")
            }
            SettingItem.LOCATION_SETTING -> u.navigator.showLocationSetting()
            // fragmentController is nullable, and when it is null the tap does nothing; the same
            // holds for the video branch below.
            SettingItem.IQ_CHAT_SETTING -> u.navigator.fragmentController?.let { controller ->
                controller.pushFragment(IxtaVoSettingFragment.newInstance(), controller.defaultTransactionOptions)
            }
            SettingItem.VIDEO_SETTING -> u.navigator.fragmentController?.let { controller ->
                controller.pushFragment(VideoSettingFragment.newInstance(), controller.defaultTransactionOptions)
            }
            else -> {
            }
        }
    }
}
