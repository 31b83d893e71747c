/*
 * Pairs an integer id and a ReviewAction with its ReviewCounts.
 */
package review

import app.review2.ReviewAction

data class ReviewFeedbackItem(
        val id: Int,
        val feedbackType: ReviewAction,
        val reviewCounts: ReviewCounts
)
