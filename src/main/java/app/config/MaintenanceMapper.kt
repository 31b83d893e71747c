/*
 * Picks MaintenanceMode only when maintenance is on and the app's version code is below
 * maintenanceDisabledAppVersion. For example, version 40 against 45 is blocked, while 45 passes as
 * Green.
 */
package app.config

import app.config.StartupPresenter.StartupState

class MaintenanceMapper(private val presenter: StartupPresenter) : (RemoteConfigModel) -> StartupState {
    override fun invoke(p1: RemoteConfigModel): StartupState {
        val resolveStartupState = when
        {
            p1.isMaintenanceMode && (presenter.appVersionCode < p1.maintenanceDisabledAppVersion) -> StartupState.MaintenanceMode
            else -> StartupState.Green
        }
        return resolveStartupState
    }
}
