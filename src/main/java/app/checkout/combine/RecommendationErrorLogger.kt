package app.checkout.combine

import logging.AppLog

/**
 * Logs errors that occur while fetching recommendations.
 */
object RecommendationErrorLogger : (Throwable) -> Unit {
    /**
     * Only logs; the error is neither rethrown nor passed on.
     */
    override fun invoke(error: Throwable) = Unit.also {
        AppLog.i(error, "fetchProductListByRecommendation error: ${error.message}")
    }

}
