/*
 * Maps a business review result into view items. Each review is copied into a ReviewItem with
 * defaults for missing fields. The whole list is pushed to the view model's reviews subject, and
 * the rating summary is set.
 */
package app.review2

import review.ReviewBusiness
import review.ReviewItem
import review.ReviewRatingItem

internal class ReviewsListMapper(
        private val viewModel: ReviewViewModel
) : Function1<ReviewBusiness, Unit> {

    override fun invoke(reviewBusiness: ReviewBusiness) {
        viewModel.reviewsSubject.onNext(
                reviewBusiness.reviewItems.map {
                    // Null text fields become empty strings and null numbers become zero.
                    // ageRange, gender, ageGroup and the like, report and incentive flags pass
                    // through as given.
                    ReviewItem(it.ageRange,
                            it.comment ?: "",
                            it.fit ?: 0,
                            it.gender,
                            it.location ?: "",
                            it.name ?: "",
                            it.rate ?: 0,
                            it.title ?: "",
                            it.createDate ?: 0L,
                            it.id ?: 0,
                            it.bvId ?: 0,
                            it.fitRating ?: 0,
                            it.purchasedSize ?: "",
                            it.ageGroup,
                            it.heightRange ?: "",
                            it.weightRange ?: "",
                            it.footSize ?: "",
                            it.helpfulCount ?: 0,
                            it.userCanLike,
                            it.userCanReport,
                            it.isIncentivized)
                }
        )


        // With no rating, all three summary values are null.
        viewModel.reviewSummary.set(ReviewRatingItem(reviewBusiness.reviewRating?.average,
                reviewBusiness.reviewRating?.count,
                reviewBusiness.reviewRating?.fit))
    }
}
