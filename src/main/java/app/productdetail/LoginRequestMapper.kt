/*
 * Maps a login pair to a recommendations fetch built from the stored request; the pair's first and
 * second values fill the two login arguments.
 */
package app.productdetail

import app.productdetail.ProductDetailRepository.RecommendationRequest

class LoginRequestMapper(
        val presenter: ProductDetailPresenter,
        val request: RecommendationRequest
) : Function1<Pair<String, String>, Any?> {
    operator override fun invoke(login: Pair<String, String>): Any? {
        // Every other argument comes from the request or is fixed here, and a null
        // isDiscountFilter is sent as false.
        return presenter.productDataManager
                .fetchRecommendations(request.screen, login.first, login.second, request.eventId, request.scheme,
                        request.itemIds, request.gender, null, request.limit, false, false, false,
                        request.isDiscountFilter ?: false, request.screenType, false)
    }
}
