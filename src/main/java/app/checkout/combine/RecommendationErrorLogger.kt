package app.checkout.combine

import timber.log.Timber

/**
 * Logs errors that occur while fetching recommendations.
 */
object RecommendationErrorLogger : (Throwable) -> Unit {
    /**
     * Only logs; the error is neither rethrown nor passed on.
     */
    override fun invoke(error: Throwable) = Unit.also {
        Timber.i(error, "fetchProductListByRecommendation error: ${error.message}")
    }

}
