package app.notification2

import app.config.RemoteConfigModel

/** Takes the update message and the store link from the remote config. */
class ApplyDetailsAction(private val viewModel: NotificationViewModel) : (RemoteConfigModel) -> Unit {
    override fun invoke(config: RemoteConfigModel) {
        viewModel.message.set(config.forceUpdateText)
        viewModel.actionUrl = config.forceUpdatePlaystoreUrl.takeIf { it.isNotEmpty() }
    }
}
