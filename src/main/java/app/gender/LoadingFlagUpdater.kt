/*
 * Publishes the remote config's category menu flag on the picker's loadingSubject.
 */
package app.gender

import app.config.RemoteConfigModel

class LoadingFlagUpdater(private val viewModel: GenderPickerViewModel): (RemoteConfigModel) -> Unit {
    override fun invoke(remoteConfig: RemoteConfigModel) {
        viewModel.loadingSubject.onNext(remoteConfig.isCategoryMenuEnabled)
    }
}
