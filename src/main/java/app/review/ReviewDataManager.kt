package app.review

import com.quamenix.data.review.entity.FeedbackType
import cp.b_2
import eq.k_2
import np.a0_2

/**
 * observeReviewCounts emits review id, feedback type and counts together; reviewPager reads what
 * fetchReviews stores.
 */
interface ReviewDataManager<ReviewT, ReviewCountsT> {
    fun fetchReviews(productId: String, limit: Int?, offset: Int?, retry: Boolean): b_2
    fun reviewPager(productId: String): a0_2<ReviewT>
    fun submitFeedback(reviewId: String, value: Int, feedbackType: FeedbackType, retry: Boolean): b_2
    fun observeReviewCounts(): cp.j_2<k_2<String, FeedbackType, ReviewCountsT>>

}
