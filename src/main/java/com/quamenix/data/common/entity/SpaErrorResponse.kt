package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of a failed SPA call; only its business error code is read.
 */
data class SpaErrorResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: Error?
) {
    data class Error(
        @SerializedName("code") val code: Int?
    )
}
