/*
 * Gson models of the product reviews answer, matched to the JSON by field name; note that
 * "reviewId" fills ReviewV2.id. Every nested value is nullable, so a missing part reads as null.
 * The exceptions are writeReviewAvailable and the three user flags of ReviewV2, which are non-null
 * Booleans. A missing one of those reads as false, because Gson sets fields directly and a JVM
 * boolean starts false.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Result of GET v5 products/{productId}/reviews (and of the v1 reviews call): one page of reviews,
 * the product's rating and the paging counts.
 */
data class ReviewResultV2(
    @SerializedName("reviews") val reviews: List<ReviewV2>?,
    @SerializedName("rating") val rating: ReviewRatingV2?,
    @SerializedName("pagination") val pagination: ReviewPagination?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("writeReviewAvailable") val writeReviewAvailable: Boolean
)

/**
 * The paging counts of a reviews page; each is null when the server leaves it out.
 */
data class ReviewPagination(
    @SerializedName("total") val total: Int?,
    @SerializedName("offset") val offset: Int?,
    @SerializedName("count") val count: Int?
)

/**
 * The product-level rating: average and fit come as floats and count as an integer, each null when
 * absent. rateCount holds the per-rate breakdown.
 */
data class ReviewRatingV2(
    @SerializedName("average") val average: Float?,
    @SerializedName("count") val count: Int?,
    @SerializedName("fit") val fit: Float?,
    @SerializedName("rateCount") val rateCount: ReviewRateCountV2?
)

/**
 * One count per rate from one to five, named by the word. A rate missing from the JSON reads as
 * null, not 0.
 */
data class ReviewRateCountV2(
    @SerializedName("one") val one: Int?,
    @SerializedName("two") val two: Int?,
    @SerializedName("three") val three: Int?,
    @SerializedName("four") val four: Int?,
    @SerializedName("five") val five: Int?
)

/**
 * One review as the reviews calls send it.
 */
data class ReviewV2(
    @SerializedName("ageRange") val ageRange: Int?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("fit") val fit: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("createDate") val createDate: Long?,
    @SerializedName("reviewId") val id: Int?,
    @SerializedName("bvId") val bvId: Int?,
    @SerializedName("fitRating") val fitRating: Int?,
    @SerializedName("purchasedSize") val purchasedSize: String?,
    @SerializedName("ageGroup") val ageGroup: String?,
    @SerializedName("heightRange") val heightRange: String?,
    @SerializedName("weightRange") val weightRange: String?,
    @SerializedName("footSize") val footSize: String?,
    @SerializedName("helpfulCount") val helpfulCount: Int?,
    @SerializedName("userCanLike") val userCanLike: Boolean,
    @SerializedName("userCanReport") val userCanReport: Boolean,
    @SerializedName("isIncentivized") val isIncentivized: Boolean
)
