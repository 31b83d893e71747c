package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of POST v5 feedback/{reviewId}.
 */
data class FeedBackReviewV2(
    @SerializedName("value") val value: Int,
    @SerializedName("feedbackType") val feedbackType: FeedbackType
)
