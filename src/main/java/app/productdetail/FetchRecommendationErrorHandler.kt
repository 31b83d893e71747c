package app.productdetail

object FetchRecommendationErrorHandler : Function1<Throwable, Unit> {
    /**
     * Only passes the error and its message on; nothing is rethrown.
     */
    operator override fun invoke(it: Throwable) {
        hs.a_2.a.i(it, "fetchProductListByRecommendation error: ${it.message}")
    }
}
