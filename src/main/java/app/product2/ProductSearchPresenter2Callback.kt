package app.product2

import io.reactivex.rxjava3.core.Completable

/**
 * The ranking request, with the device hash and the member's sub: the gender's ranking, or with
 * an [id] the ranking of that category, which is also kept under the id.
 */
class ProductSearchPresenter2Callback(
    private val id: String?,
    private val presenter: ProductSearchPresenter2,
    private val gender: String,
    private val screenType: String
) {
    fun invoke(login: Pair<String, String>): Completable {
        val (trackingId, sub) = login
        return if (id == null) {
            presenter.productDataManager3.fetchHomeRecommendations(trackingId, sub, gender, screenType, false)
        } else {
            presenter.productDataManager3.fetchRecommendations("home", trackingId, sub, id, "apphome_rr", id, gender, null,
                30, withRanking = true, withHistory = false, screenType = screenType)
        }
    }
}
