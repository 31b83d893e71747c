package app.checkout.combine

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsTracker
import app.config.AppConfig
import app.config.BelnolixRecommendations
import app.product.Item
import app.product.RecommendProduct
import app.product.mapper.FavoriteListUseCase
import cp.o_2
import recommendation.BelnolixRecommendedData
import recommendation.RecommendationPage
import viewmodel.UseCaseViewModel
import zp.b_2

/**
 * Holds the recommendation screen's state and output streams. The selection fields are nullable
 * and stay null until a selection is made.
 */
class RecommendationViewModel(
    val observeOnScheduler: o_2,
    val subscribeOnScheduler: o_2,
    val favoriteListUseCase: FavoriteListUseCase,
    val firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    val analyticsManager: AnalyticsTracker,
    val featureFlagsConfiguration: AppConfig,
    val recommendationUseCase: RecommendationContract
) : UseCaseViewModel(recommendationUseCase) {

    val recommendationsLiveData = b_2<BelnolixRecommendations>()
    val favoritesLiveData = b_2<Item>()
    /**
     * Read once when the view model is created. A later change to the config is not reflected in
     * this value.
     */
    val featureFlagEnabled = featureFlagsConfiguration.i0()
    var selectedItem: BelnolixRecommendedData? = null
    var selectedItemState: RecommendationPage? = null
    var selectedProductId: String? = null
    val errorLiveData = b_2<RecommendProduct>()

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are cleared before the use case is disposed, so both are released when the
        // screen goes away.
        disposables.clear()
        recommendationUseCase.dispose()
    }
}
