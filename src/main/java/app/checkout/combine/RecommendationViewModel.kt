package app.checkout.combine

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.AppConfigBase
import app.config.BelnolixRecommendations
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

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are cleared before the use case is disposed, so both are released when the
        // screen goes away.
        disposables.clear()
        recommendationUseCase.dispose()
    }
}
