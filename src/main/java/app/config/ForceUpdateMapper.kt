/*
 * Picks ForceUpdate when the app's version code is below the config's force-update code, else
 * Green. For example, 40 against 41 gives ForceUpdate and 41 gives Green.
 */
package app.config

import app.config.StartupPresenter.StartupState

class ForceUpdateMapper(private val presenter: StartupPresenter) : (RemoteConfigModel) -> StartupState {
    override fun invoke(p1: RemoteConfigModel): StartupState {
        val resolveStartupState = when
        {
            (presenter.appVersionCode < p1.forceUpdateAppVersionCode) -> StartupState.ForceUpdate
            else -> StartupState.Green
        }
        return resolveStartupState
    }
}
