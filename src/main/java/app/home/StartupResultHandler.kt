/*
 * Copies remote config values into the home view model, signals that its data is ready, then
 * starts the startup fetch with a fresh LoadStoreModeAction.
 */
package app.home

import app.config.RemoteConfigModel
import common.Signal
import app.store.FloormapEnabledStores
import com.google.gson.Gson

class StartupResultHandler(private val viewModel: HomeViewModel2) :
    (RemoteConfigModel) -> Unit {
    override fun invoke(remote_config: RemoteConfigModel) {
        viewModel.isTimerRunning = remote_config.flooMapEnable
        // enableStoreList is parsed with Gson. If the parse returns null, or its storeList is
        // null, tabLabels becomes an empty list.
        val tabs = Gson().fromJson(
            remote_config.enableStoreList,
            FloormapEnabledStores::class.java
        )?.storeList ?: emptyList()
        viewModel.tabLabels = tabs
        // Set to true only when both the remote flag and the local feature flag are on.
        viewModel.showForYou = remote_config.personalizedForYouEnabled &&
                viewModel.featureFlagsConfiguration.isForYouEnabled()
        // Emitted after the fields above are set, so subscribers read the updated values.
        viewModel.dataReadySignals.onNext(Signal)
        val action = LoadStoreModeAction(viewModel)
        viewModel.homeUseCase.fetchStartup(action)
    }
}
