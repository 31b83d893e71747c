/*
 * Turns category loads and the use case's loading and error signals into subjects a view can
 * watch. The init block maps the loading flag and error data onto loadingStateSubject.
 * loadCategories forwards each category model as a CategoryDataModel. setSubCategory records a
 * tapped sub category in search history and emits it on categorySelectionSubject. Subscriptions
 * are added to the inherited disposables.
 */
package app.gender

import app.catalogue.model.CategoryDestination
import app.catalogue.model.HeaderBanner
import app.catalogue.model2.ErrorData
import app.category.CategoryModel
import filter.CategoryEvent
import filter.CategoryEventType
import filter.ui.ProductSearchContract
import paging.PagingStatus
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import paging.PagingStatusLoaded
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class CategoryViewModel(private val useCase: CategoryUseCase,
                        @JvmField val searchUseCase: ProductSearchContract,
                        observeOnScheduler: Scheduler) : UseCaseViewModel(useCase) {
    /**
     * Set by loadCategories and read by setSubCategory, so calling setSubCategory first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gender: String
    /**
     * Copied into every CategoryDataModel as selectedPosition; nothing in this class changes it
     * from 0.
     */
    var position: Int = 0
    /**
     * Kept apart from disposables so a new loadCategories call can cancel only the previous
     * gender's stream.
     */
    private var categoriesSubscription: Disposable? = null
    val categoryDataSubject = PublishSubject.create<CategoryDataModel>()
    val loadingStateSubject = PublishSubject.create<PagingStatus>()
    val clickedCategorySubject = PublishSubject.create<ClickedCategory>()
    @JvmField
    val categorySelectionSubject = PublishSubject.create<Pair<String?, HeaderBanner?>>()

    init {
        // A false flag means loading finished and maps to PagingStatusLoaded; true maps to
        // PagingStatusComplete.
        val useCaseLoadObservable = useCase.loadingState().observeOn(observeOnScheduler).subscribeBy(onNext = { loading: Boolean ->
                    loadingStateSubject.onNext(if (!loading) PagingStatusLoaded() else PagingStatusComplete())
                })
        disposables.add(useCaseLoadObservable)

        // Any error becomes PagingStatusFailure carrying the error type's value, which is null
        // when errorType is null.
        val errorObservable = observeErrorData().observeOn(observeOnScheduler).subscribeBy(onNext = { errorData: ErrorData -> loadingStateSubject.onNext(PagingStatusFailure(errorData.errorType?.value)) })
        disposables.add(errorObservable)
    }

    override fun onCleared() {
        // The search use case is disposed here, then the base class runs its own cleanup.
        searchUseCase.dispose()
        super.onCleared()
    }

    fun loadCategories(gender: String) {
        this.gender = gender
        // Each call disposes the previous gender's subscription before adding its own. Gender and
        // position are read when each model arrives, not when the call is made.
        categoriesSubscription?.dispose()
        val subscription = useCase.loadCategories(gender).subscribeBy(onNext = { model: CategoryModel -> categoryDataSubject.onNext(CategoryDataModel(this.gender, position, model.items)) })
        categoriesSubscription = subscription
        disposables.add(subscription)
    }

    /**
     * A tapped sub category: saved to the search history under the menu's gender and the
     * sub category's parent, then handed on with its destination.
     */
    fun setSubCategory(subcategory: CategoryModel.ChildItem) {
        val destination = subcategory.destination
        // The url falls back to empty when the destination is not a CategoryDestination, and the
        // parent name to empty when it is null; depth is fixed at 2.
        searchUseCase.saveHistory(CategoryEvent(
            type = CategoryEventType.NEWCATEGORY,
            url = (destination as? CategoryDestination)?.url ?: "",
            gender = CategoryEvent.Item(null, gender, null),
            parent = CategoryEvent.Item(null, subcategory.parentItemName ?: "", null),
            category = CategoryEvent.Item(null, subcategory.name, null),
            depth = 2))
        categorySelectionSubject.onNext(Pair(subcategory.name, destination))
    }

    data class ClickedCategory(val category: CategoryModel.ParentItem, val oldPosition: Int)
    data class CategoryDataModel(val gender: String?, val selectedPosition: Int, val categories: List<CategoryModel.ParentItem>)
}
