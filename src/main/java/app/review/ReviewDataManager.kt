/*
 * Defines the contract that the review managers share, with the review model and the review counts
 * left as type parameters.
 */
package app.review

import com.quamenix.data.review.entity.FeedbackType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ReviewDataManager<ReviewT : Any, ReviewCountsT> {
    /**
     * The Completable only reports success or failure; the loaded reviews arrive through
     * reviewPager for the same productId.
     */
    fun fetchReviews(productId: String, limit: Int?, offset: Int?, retry: Boolean): Completable
    fun reviewPager(productId: String): Observable<ReviewT>
    fun submitFeedback(reviewId: String, value: Int, feedbackType: FeedbackType, retry: Boolean): Completable
    fun observeReviewCounts(): Observable<Triple<String, FeedbackType, ReviewCountsT>>

}
