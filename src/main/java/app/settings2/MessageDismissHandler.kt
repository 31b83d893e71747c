/*
 * Republishes every dialog event as a navigation event, which NotificationSettingsLauncher turns
 * into the system notification settings screen.
 */
package app.settings2

import app.config2.SingletonHolder

class MessageDismissHandler(private val u: AppSettingFragment) : Function1<SingletonHolder, kotlin.Unit> {
    override fun invoke(p1: SingletonHolder) {
        u.viewModel.navigationEvents.onNext(SingletonHolder.INSTANCE)
    }
}
