/*
 * Gson reads a failed call's body into these nullable fields, so a body without status or error
 * parses with those fields left null.
 */
package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of a failed API call: {"status":"nok","error":{"code":..,"id":"#C-0000-0404","message":..}}.
 */
data class ErrorResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: Error?
) {
    data class Error(
        @SerializedName("code") val code: Int?,
        @SerializedName("id") val id: String?,
        @SerializedName("message") val message: String?
    )
}
