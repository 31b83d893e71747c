package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of GET v1 reviews/products/{productId}: {"status":"ok","result":{reviews, rating, pagination}}.
 */
data class ReviewV1(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ReviewResultV2?
)
