/*
 * Permission dialog use case that adds no members, only forwarding schedulers and network monitor
 * to BaseViewModel.
 */
package app.permissions

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import io.reactivex.rxjava3.core.Scheduler

class PermissionUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    PermissionDialogUseCase
