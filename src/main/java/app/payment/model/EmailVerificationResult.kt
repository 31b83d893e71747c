/*
 * Gson-mapped result whose single flag reports whether an email was verified.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class EmailVerificationResult(
    @SerializedName("emailVerified")
    val emailVerified: Boolean
)
