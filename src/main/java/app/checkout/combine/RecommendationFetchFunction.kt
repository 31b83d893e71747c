package app.checkout.combine

/**
 * Function that fetches the recommended product list for a (loginHash, sub) pair.
 * It uses the product data of the presenter and the values of the request.
 */
class RecommendationFetchFunction(val presenter: RecommendationPresenter,
                                  val request: RecommendationContract.RecommendationRequest) : (Pair<String, String>) -> Any {
    override fun invoke(pair: Pair<String, String>): Any {
        // The first value is loginHash and the second is sub; swapping them sends each to the
        // wrong parameter.
        val (loginHash, sub) = pair
        // Null filter flags are sent as false, limit stays nullable, and the eighth argument is
        // always null.
        return presenter.productData.fetchProductListByRecommendation(
            request.screen,
            loginHash,
            sub,
            request.eventId,
            request.scheme,
            request.itemIds,
            request.gender,
            null,
            request.limit,
            isDiscountFilter = request.isDiscountFilter ?: false,
            screenType = request.screenType,
            isNewFilter = request.isNewFilter ?: false
        )
    }
}
