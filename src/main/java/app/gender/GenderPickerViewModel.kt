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

class GenderPickerViewModel(
    val useCase: ProductSearchContract,
    private val firebaseAnalyticsManager: AnalyticsTracker3,
    private val observeOnScheduler: cp.o_2,
    @Suppress("unused") private val subscribeOnScheduler: cp.o_2
) : UseCaseViewModel(useCase) {

    val stateSubject = zp.b_2<SelectedCategories>()
    val selectedPositionSubject = zp.b_2<Int>()
    val selectedGenderSubject = zp.b_2<Pair<Taxonomy, Int>>()
    val loadingSubject = zp.b_2<Boolean>()
    val displayStateSubject = zp.b_2<PagingStatus>()
    /**
     * Empty until GenderListUpdater fills it. Its emptiness is passed to the index resolver as
     * didLoadGenders.
     */
    var genders: List<Gender> = emptyList()
    var selectedGender: Taxonomy? = null

    init {
        // Loading false maps to PagingStatusLoaded and true to PagingStatusComplete, both on
        // displayStateSubject.
        val loadObservable = up.a_2.i(
            useCase.loadingState.t(observeOnScheduler), null, null,
            { loading: Boolean ->
                displayStateSubject.e(if (!loading) PagingStatusLoaded() else PagingStatusComplete())
            },
            3
        )
        disposables.a(loadObservable)

        // Errors feed the same displayStateSubject, replacing the last loading status. A null
        // errorType becomes a null failure value.
        val errorObservable = up.a_2.i(observeState2().t(observeOnScheduler), null, null,
            { errorData -> displayStateSubject.e(PagingStatusFailure(errorData.errorType?.value)) }, 3)
        disposables.a(errorObservable)
    }

    data class Gender(val id: Int, val name: String)
}
