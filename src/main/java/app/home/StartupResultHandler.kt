package app.home

import app.config.RemoteConfigModel
import app.config2.SingletonHolder
import app.store.FloormapEnabledStores
import parsing.AppConfig

class StartupResultHandler(private val viewModel: HomeViewModel2) :
    (RemoteConfigModel) -> Unit {
    override fun invoke(remote_config: RemoteConfigModel) {
        viewModel.isTimerRunning = remote_config.getFloormapEnabled()
        // A null parse result or a null store list falls back to an empty list.
        val tabs = AppConfig().get(
            FloormapEnabledStores::class.java,
            remote_config.getFloormapEnabledStores()
        )?.getStoreList() ?: emptyList()
        viewModel.tabLabels = tabs
        viewModel.showForYou = remote_config.getPersonalizedForYouEnabled() &&
                viewModel.featureFlagsConfiguration.isForYouEnabled()
        // Emitted only after every field above is set, so subscribers read the fresh values.
        viewModel.dataReadySignals.onNext(SingletonHolder.INSTANCE)
        val action = LoadStoreModeAction(viewModel)
        // When run, the new action subscribes to getStoreRoute again with a fresh
        // StartupResultHandler.
        viewModel.homeUseCase.fetchStartup(action)
    }
}
