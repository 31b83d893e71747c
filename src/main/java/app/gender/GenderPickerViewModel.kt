/*
 * Holds gender picker state shared with its helper callables. GenderListUpdater writes genders and
 * selectedGender, and the subjects carry selection, loading flags and display state to observers.
 * The init block maps the product search use case's loading flag and errors onto
 * displayStateSubject.
 */
package app.gender

import app.analytics.AnalyticsTracker3
import category.search.SelectedCategories
import filter.Taxonomy
import filter.ui.ProductSearchContract
import paging.PagingStatus
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import paging.PagingStatusLoaded
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class GenderPickerViewModel(
    val useCase: ProductSearchContract,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {

    val stateSubject = PublishSubject.create<SelectedCategories>()
    val selectedPositionSubject = PublishSubject.create<Int>()
    val selectedGenderSubject = PublishSubject.create<Pair<Taxonomy, Int>>()
    val loadingSubject = PublishSubject.create<Boolean>()
    val displayStateSubject = PublishSubject.create<PagingStatus>()
    /**
     * Starts empty. GenderListUpdater checks whether it is empty before replacing it and passes
     * the result to the index resolver.
     */
    var genders: List<Gender> = emptyList()
    var selectedGender: Taxonomy? = null

    init {
        // False maps to PagingStatusLoaded and true to PagingStatusComplete.
        val loadObservable = useCase.loadingState().observeOn(observeOnScheduler).subscribeBy(onNext = { loading: Boolean ->
                displayStateSubject.onNext(if (!loading) PagingStatusLoaded() else PagingStatusComplete())
            })
        disposables.add(loadObservable)

        // Each error becomes PagingStatusFailure with the error type's value, or null.
        val errorObservable = observeErrorData().observeOn(observeOnScheduler).subscribeBy(onNext = { errorData -> displayStateSubject.onNext(PagingStatusFailure(errorData.errorType?.value)) })
        disposables.add(errorObservable)
    }

    data class Gender(val id: Int, val name: String)
}
