package review

/**
 * total and reviewRating may be null even when reviewItems has entries.
 */
data class ReviewBusinessModel(
        val reviewItems: List<ReviewItem>,
    val total: Int?,
    val reviewRating: ReviewRating2?
)
