package app.gender

import app.catalogue.model.HeaderBanner
import app.catalogue.model2.ErrorData
import app.category.CategoryModel
import filter.ui.ProductSearchContract
import paging.PagingStatus
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import paging.PagingStatusLoaded
import viewmodel.UseCaseViewModel

class CategoryViewModel(private val useCase: CategoryUseCase,
                        private val searchUseCase: ProductSearchContract,
                        observeOnScheduler: cp.o_2) : UseCaseViewModel(useCase) {
    /**
     * Set by loadCategories. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gender: String
    /**
     * Copied into every CategoryDataModel as selectedPosition; starts at 0.
     */
    var position: Int = 0
    val categoryDataSubject = zp.b_2<CategoryDataModel>()
    val loadingStateSubject = zp.b_2<PagingStatus>()
    val clickedCategorySubject = zp.b_2<ClickedCategory>()
    val categorySelectionSubject = zp.b_2<Pair<String?, HeaderBanner?>>()

    init {
        // Not loading gives PagingStatusLoaded and loading gives PagingStatusComplete, as in the
        // gender picker.
        val useCaseLoadObservable = up.a_2.i(
                useCase.loadingState.t(observeOnScheduler), null, null,
                { loading: Boolean ->
                    loadingStateSubject.e(if (!loading) PagingStatusLoaded() else PagingStatusComplete())
                },
                3
        )
        disposables.a(useCaseLoadObservable)

        val errorObservable = up.a_2.i(observeState2().t(observeOnScheduler), null, null,
                { errorData: ErrorData -> loadingStateSubject.e(PagingStatusFailure(errorData.errorType?.value)) }, 3)
        disposables.a(errorObservable)
    }

    override fun onCleared() {
        // searchUseCase is disposed here explicitly before the base cleanup runs.
        searchUseCase.dispose()
        super.onCleared()
    }

    fun loadCategories(gender: String) {
        this.gender = gender
        // Each call adds another subscription that stays in disposables until cleared. Gender and
        // position are read when each model arrives, not when the call is made.
        val subscription = up.a_2.i(
                useCase.loadCategories(gender), null, null,
                { model: CategoryModel -> categoryDataSubject.e(CategoryDataModel(this.gender, position, model.items)) },
                3
        )
        disposables.a(subscription)
    }

    data class ClickedCategory(val category: CategoryModel.ParentItem, val oldPosition: Int)
    data class CategoryDataModel(val gender: String?, val selectedPosition: Int, val categories: List<CategoryModel.ParentItem>)
}
