/*
 * A view model over a SearchContract use case. It keeps the use case as searchUseCase and disposes
 * its subscriptions when cleared.
 */
package app.search3

import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchResultViewModel(useCase: SearchContract, observeOnScheduler: Scheduler, subscribeOnScheduler: Scheduler) : UseCaseViewModel(useCase) {
    val searchUseCase: SearchContract = useCase

    // The created subjects are never stored
    init {
        BehaviorSubject.create<Any>()
        PublishSubject.create<Any>()
        PublishSubject.create<Any>()
        PublishSubject.create<Any>()
    }

    override fun onCleared() {
        // disposables is inherited from UseCaseViewModel. Disposing it before super.onCleared ends
        // its subscriptions while the rest of the view model is still in place.
        disposables.dispose()
        super.onCleared()
    }
}
