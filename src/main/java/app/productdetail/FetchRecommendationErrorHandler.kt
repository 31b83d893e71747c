/*
 * Error callback for recommendation list fetches that logs the throwable as a warning and goes no
 * further.
 */
package app.productdetail

import timber.log.Timber

object FetchRecommendationErrorHandler : Function1<Throwable, Unit> {
    operator override fun invoke(it: Throwable) {
        Timber.w(it, "fetchProductListByRecommendation error: ${it.message}")
    }
}
