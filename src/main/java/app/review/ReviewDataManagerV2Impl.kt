/*
 * Loads product reviews and posts review feedback against the V2 service, publishing both results
 * through in-memory streams. fetchReviews maps each page and stores it under the productId in the
 * cache that reviewPager reads. submitFeedback posts a vote, maps the returned counts and pushes
 * them into countsSubject, which observeReviewCounts exposes. Both methods map and store inside
 * doOnSuccess and then drop the value with ignoreElement, so callers only learn whether the call
 * completed or failed.
 */
package app.review

import android.util.Log
import api.client.ExpiringWeakCache
import api.client.ModelConverter
import api.client.handleBffMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.FeedBackReviewV2
import com.quamenix.data.review.entity.FeedbackType
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * @param [T] review model mapped from the reviews response
 * @param [ReviewCountsT] ReviewCount value
 */
class ReviewDataManagerV2Impl<T : Any, ReviewCountsT>(
        private val service: ReviewV2Service,
        private val reviewsMapper: ModelConverter<T, SPAResponseT<ReviewResultV2>>,
        private val countsMapper: ModelConverter<ReviewCountsT, ReviewCountsResult>,
        private val devicesDataManager: DeviceAuthRepository
) : ReviewDataManager<T, ReviewCountsT> {

    /**
     * Subscribers of a productId receive every page that fetchReviews stores for it, including the
     * empty page stored on failure.
     */
    override fun reviewPager(productId: String): Observable<T> = cache.getSubject(productId).hide()

    override fun observeReviewCounts(): Observable<Triple<String, FeedbackType, ReviewCountsT>> =
            countsSubject.hide()

    /**
     * A BehaviorSubject replays the latest counts to each new subscriber. Each Triple carries the
     * review id and feedback type, so subscribers can tell which review the counts belong to.
     */
    private val countsSubject: BehaviorSubject<Triple<String, FeedbackType, ReviewCountsT>> =
            BehaviorSubject.create<Triple<String, FeedbackType, ReviewCountsT>>()

    override fun submitFeedback(reviewId: String, value: Int, feedbackType: FeedbackType, retry: Boolean): Completable {
        val feedback = FeedBackReviewV2(value, feedbackType)
        val localeProvider = service.localeProvider
        val response = service.api
                .postFeedback(localeProvider.region, localeProvider.locale, reviewId, feedback)
                .handleBffMaybeErrors(service.errorMapper)
        return response.doOnSuccess {
            val result = it.result
            // When a response has no result, nothing is emitted, but the Completable still
            // completes normally.
            if (result != null) {
                countsSubject.onNext(
                        Triple(reviewId, feedbackType, countsMapper.mapItem(result))
                )
            }
        }.ignoreElement()
                .retryOnUnauthorized(devicesDataManager, retry) {
                    // The repeated attempt passes retry as false instead of the caller's value.
                    submitFeedback(reviewId, value, feedbackType, false)
                }
    }

    private val cache = ExpiringWeakCache<T>(0)

    override fun fetchReviews(productId: String, limit: Int?, offset: Int?, retry: Boolean): Completable {
        val localeProvider = service.localeProvider
        // The sort and order arguments are fixed, so pages always come back ordered by
        // submission_time, descending.
        val reviews = service.api
                .fetchReviews(
                        localeProvider.region,
                        productId,
                        localeProvider.locale,
                        limit,
                        offset,
                        "submission_time",
                        "desc"
                )
                .handleBffMaybeErrors(service.errorMapper)
        val cached = reviews.doOnSuccess {
            cache.putValue(reviewsMapper.mapItem(it), productId)
        }
        // On failure an empty result is cached, then the error is passed on.
        return cached.doOnError {
            Log.w("ReviewDataManagerV2Impl", "updateReviews Error: $it")
            // The empty page goes through the same reviewsMapper, so subscribers receive an
            // ordinary T rather than an error or null.
            cache.putValue(
                    reviewsMapper.mapItem(SPAResponseT("", ReviewResultV2(null, null, null, null, false))),
                    productId
            )
        }.ignoreElement()
    }

}
