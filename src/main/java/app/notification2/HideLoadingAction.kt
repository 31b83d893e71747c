package app.notification2

import app.config.RemoteConfigModel

/** The remote config has arrived: the screen's loading state ends. */
class HideLoadingAction(private val viewModel: NotificationViewModel) : (RemoteConfigModel) -> Unit {
    override fun invoke(config: RemoteConfigModel) {
        viewModel.loadingCounter.reset()
    }
}
