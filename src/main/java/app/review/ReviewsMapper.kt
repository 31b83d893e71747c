package app.review

import api.client.ModelConverter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.ReviewResultV2
import review.ReviewBusiness
import review.ReviewItem
import review.ReviewRateCount2
import review.ReviewRating2

/**
 * Maps one page of the reviews call to the review list's model: its reviews, the total the product
 * has and its rating. An answer without a result gives an empty page.
 */
class ReviewsMapper : ModelConverter<ReviewBusiness, SPAResponseT<ReviewResultV2>> {

    override fun mapSource(entity: SPAResponseT<ReviewResultV2>): List<ReviewBusiness> = listOf(mapItem(entity))

    override fun mapItem(entity: SPAResponseT<ReviewResultV2>): ReviewBusiness {
        val result = entity.result
        val items = result?.reviews.orEmpty().map {
            ReviewItem(it.ageRange, it.comment, it.fit, it.gender, it.location, it.name, it.rate, it.title,
                    it.createDate, it.id, it.bvId, it.fitRating, it.purchasedSize, it.ageGroup, it.heightRange,
                    it.weightRange, it.footSize, it.helpfulCount, it.userCanLike, it.userCanReport, it.isIncentivized)
        }
        val rating = result?.rating?.let {
            ReviewRating2(it.average, it.count, it.fit, it.rateCount?.let { count ->
                ReviewRateCount2(count.one, count.two, count.three, count.four, count.five)
            })
        }
        return ReviewBusiness(items, result?.pagination?.total, rating)
    }

    override fun mapItems(entities: List<SPAResponseT<ReviewResultV2>>): List<ReviewBusiness> = entities.map { mapItem(it) }
}
