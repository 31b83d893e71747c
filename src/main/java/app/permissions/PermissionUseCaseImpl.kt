package app.permissions

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import cp.o_2

/**
 * Has no members of its own; all behaviour comes from BaseViewModel.
 */
class PermissionUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkStateMonitor
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    PermissionDialogUseCase
