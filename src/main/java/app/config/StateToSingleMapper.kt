/*
 * First config stage: a Green state loads the remote config and checks for a forced update. A load
 * error maps a default RemoteConfigModel instead, so the chain carries on, and other states pass
 * through.
 */
package app.config

import app.config.StartupPresenter.StartupState
import io.reactivex.rxjava3.core.Single

class StateToSingleMapper(private val presenter: StartupPresenter) : (StartupState) -> Single<StartupState> {
    override fun invoke(p1: StartupState): Single<StartupState> {
        return when (p1) {
            StartupPresenter.StartupState.Green -> presenter.loadRemoteConfigState()
                    .onErrorReturnItem(RemoteConfigModel())
                    .map(ForceUpdateMapper(presenter))
            else -> Single.just(p1)
        }
    }
}
