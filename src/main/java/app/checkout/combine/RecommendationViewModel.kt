package app.checkout.combine

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.AppConfigBase
import app.config.BelnolixRecommendations
import app.catalogue.model2.CollectionProductIds
import app.product.Item
import app.product.ProductRecommendationBusinessModel
import app.product.mapper.FavoriteListUseCase
import io.reactivex.rxjava3.core.Scheduler
import recommendation.BelnolixRecommendedData
import recommendation.RecommendationPage
import viewmodel.UseCaseViewModel
import app.config2.SingletonHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds the recommendation screen's state and output streams. The selection fields are nullable
 * and stay null until a selection is made.
 */
class RecommendationViewModel(
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler,
    @JvmField
    val favoriteListUseCase: FavoriteListUseCase,
    @JvmField
    val firebaseAnalyticsManager: AnalyticsTracker3,
    @JvmField
    val analyticsManager: AnalyticsTracker,
    @JvmField
    val featureFlagsConfiguration: AppConfigBase,
    val recommendationUseCase: RecommendationContract
) : UseCaseViewModel(recommendationUseCase) {

    val recommendationsLiveData = PublishSubject.create<BelnolixRecommendations>()
    val favoritesLiveData = PublishSubject.create<Item>()
    /**
     * Read once when the view model is created. A later change to the config is not reflected in
     * this value.
     */
    @JvmField
    val featureFlagEnabled = featureFlagsConfiguration.isPriceDisplayEnabled()
    var recommendationRequest: BelnolixRecommendedData? = null
    lateinit var recommendationPageType: RecommendationPage
    var gender: String = ""
    var selectedProductId: String? = null
    val errorLiveData = PublishSubject.create<ProductRecommendationBusinessModel>()
    @JvmField
    val itemClicked = PublishSubject.create<Item>()

    /** The similar items row's "view more" tap. */
    @JvmField
    val viewMoreEvent: PublishSubject<SingletonHolder> = PublishSubject.create()

    /** The recommendation cells' names for this view model's favourite handling. */
    val userEvent get() = this
    val baseViewModel get() = this

    /** A favourite tap of an untagged cell: the item, false, and its new state. */
    fun add(event: Triple<Item, Boolean, Boolean>) = favoritesLiveData.onNext(Item.withFavorite(event.first, event.third))

    /** A favourite tap of the cell at [position]: the item goes to [favoritesLiveData] with its new state. */
    fun onProductListItemFavoriteStateChanged(item: Item, ids: CollectionProductIds?, position: Int, isChecked: Boolean) =
        favoritesLiveData.onNext(Item.withFavorite(item, isChecked))

    init {
        // Each favourite toggle adds the product to the favourites or takes it off.
        disposables.add(favoritesLiveData.subscribe { item ->
            if (item.isFavorite == true) {
                favoriteListUseCase.addFavorite(item.productId ?: "", item.name ?: "", item.l1Id!!, item.colorCode!!, null, null, item.l2Id, true)
            } else {
                favoriteListUseCase.deleteFavorite(CollectionProductIds(item.l1Id!!, item.colorCode!!, null, null, item.l2Id))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are cleared before the use case is disposed, so both are released when the
        // screen goes away.
        disposables.clear()
        recommendationUseCase.dispose()
    }
}
