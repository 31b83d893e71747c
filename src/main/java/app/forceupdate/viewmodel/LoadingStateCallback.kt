/*
 * Reacts to changes of the loading counter. It keeps loadingShown in step with the counter and
 * hides retry when loading starts.
 */
package app.forceupdate.viewmodel

import androidx.databinding.Observable
import viewmodel.UseCaseViewModel

class LoadingStateCallback(
    val holder: UseCaseViewModel.LoadingCounter,
    val viewModel: ForceUpdateViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is UseCaseViewModel.LoadingCounter) {
            // Only show the loading state while no data has been loaded yet
            viewModel.loadingShown.set(sender.get() && viewModel.dataState.get() == null)
            // When loading stops, retryShown stays as it was.
            if (sender.get()) viewModel.retryShown.set(false)
        } else {
            // The callback may only be registered on a LoadingCounter.
            throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $holder")
        }
    }
}
