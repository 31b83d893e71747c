/*
 * Second stage of state resolution: a Green state is checked for maintenance, and any other state
 * passes through unchanged.
 */
package app.config

import app.config.StartupPresenter.StartupState
import io.reactivex.rxjava3.core.Single

class StateResolver(private val presenter: StartupPresenter) : (StartupState) -> Single<StartupState> {

    override fun invoke(p1: StartupState): Single<StartupState> {
        return when (p1) {
            // Uses the cached config when a load has already succeeded. Otherwise it loads one,
            // falling back to a default config on error, and applies the same MaintenanceMapper
            // check.
            StartupPresenter.StartupState.Green -> presenter.cachedConfig?.let {
                val forceUpdateAppVersionCode = when
                {
                    (it.isMaintenanceMode && (presenter.appVersionCode < it.maintenanceDisabledAppVersion)) -> StartupPresenter.StartupState.MaintenanceMode
                    else -> StartupPresenter.StartupState.Green
                }
                Single.just(forceUpdateAppVersionCode)
            }
                    ?: presenter.loadRemoteConfigState()
                            .onErrorReturnItem(RemoteConfigModel())
                            .map(MaintenanceMapper(presenter))
            else -> Single.just(p1)
        }
    }

}
