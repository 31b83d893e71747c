/*
 * Groups review items with a nullable total and a nullable rating summary.
 */
package review

data class ReviewBusiness(
        val reviewItems: List<ReviewItem>,
    val total: Int?,
    val reviewRating: ReviewRating2?
)
