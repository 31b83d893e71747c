/*
 * Marks the first load as done, fetches the store route and hands the result to
 * StartupResultHandler. The subscription is kept in the view model's disposables.
 */
package app.home

import subscribers.subscribe

class LoadStoreModeAction(private val viewModel: HomeViewModel2) : () -> Unit {
    override fun invoke() {
        viewModel.isFirstLoad = false
        val addRule = subscribe(
            observable = viewModel.homeUseCase.getStoreRoute(),
            onSuccess = StartupResultHandler(viewModel)
        )
        viewModel.disposables.add(addRule)
    }
}
