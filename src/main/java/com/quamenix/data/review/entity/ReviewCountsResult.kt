package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Counts of one review after a feedback was posted.
 */
data class ReviewCountsResult(
    @SerializedName("helpfulCount") val helpfulCount: Int,
    @SerializedName("reportAbuseCount") val reportAbuseCount: Int
)
