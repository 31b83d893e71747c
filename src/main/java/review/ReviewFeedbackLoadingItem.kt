/*
 * Like ReviewFeedbackItem, but carries a loading flag instead of counts.
 */
package review

import app.review2.ReviewAction

data class ReviewFeedbackLoadingItem(
        val id: Int,
        val feedbackType: ReviewAction,
        val loading: Boolean)
