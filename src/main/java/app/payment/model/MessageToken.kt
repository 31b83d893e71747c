/*
 * Gson model pairing a nullable sub value with a nullable device token.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class MessageToken (
    @SerializedName("sub")
    val sub: String?,

    @SerializedName("deviceToken")
    val deviceToken: String?
)
