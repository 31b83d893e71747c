/*
 * Loads product reviews from the V1 service and hands them to subscribers through a cache keyed by
 * product id. fetchReviews requests a page, maps the ReviewV1 body with the mapper and stores the
 * result under the productId. reviewPager exposes that cache entry, so a subscriber sees the
 * results of later fetches. Feedback is not supported, and the review counts stream completes
 * without emitting.
 */
package app.review

import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.review.entity.FeedbackType
import com.quamenix.data.review.entity.ReviewV1
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * @param [T] review model mapped from [ReviewV1]
 * @param [ReviewCountsT] ReviewCount value
 */
class ReviewDataManagerV1Impl<T : Any, ReviewCountsT>(
        private val service: ReviewV1Service,
        private val mapper: ModelConverter<T, ReviewV1>,
        private val devicesDataManager: DeviceAuthRepository
) : ReviewDataManager<T, ReviewCountsT> {

    /**
     * hide() keeps subscribers from casting the stream back to the cache's subject and pushing
     * values into it.
     */
    override fun reviewPager(productId: String): Observable<T> = cache.getSubject(productId).hide()

    override fun submitFeedback(reviewId: String, value: Int, feedbackType: FeedbackType, retry: Boolean): Completable {
        // This throws as soon as it is called, before any Completable exists, so it cannot be
        // handled with an Rx error handler.
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * @return ReviewV1 has empty response for ReviewCounts
     */
    override fun observeReviewCounts(): Observable<Triple<String, FeedbackType, ReviewCountsT>> = Observable.empty()

    private val cache = ExpiringWeakCache<T>(0)

    override fun fetchReviews(productId: String, limit: Int?, offset: Int?, retry: Boolean): Completable {
        val localeProvider = service.localeProvider
        val reviews = service.api
                .fetchReviews(localeProvider.brand, localeProvider.region, productId, localeProvider.locale, limit, offset)
                .handleMaybeErrors(service.errorMapper)
        return reviews.doOnSuccess { cache.putValue(mapper.mapItem(it), productId) }.ignoreElement()
                .retryOnUnauthorized(devicesDataManager, retry) {
                    // The repeated call passes retry as false, so the second attempt does not
                    // receive the caller's retry value.
                    fetchReviews(productId, limit, offset, false)
                }
    }
}
