/*
 * Listens to a loading counter and pushes a paging status to the view's errorSubject: false maps
 * to loaded, anything else to complete. A sender that is not a LoadingCounter throws, and the
 * message names the expected holder.
 */
package app.coupon2

import androidx.databinding.Observable
import paging.PagingStatusComplete
import paging.PagingStatusLoaded
import viewmodel.UseCaseViewModel

/**
 * Maps the loading counter's state to a paging status on the view
 *
 */

class ToggleObserver (
    private val holder: UseCaseViewModel.LoadingCounter,
    private val view: CouponViewModel
) : Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if(sender is UseCaseViewModel.LoadingCounter)
        view.errorSubject.onNext(
            when (sender.get()) {
                false -> PagingStatusLoaded()
                else -> PagingStatusComplete()
            }
        ) else throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} " +
                "which is not holder of listener: $holder")
    }
}
