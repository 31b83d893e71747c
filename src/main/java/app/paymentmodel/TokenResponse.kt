package app.paymentmodel

import com.google.gson.annotations.SerializedName

/** The OpenID token endpoint's answer; the ID token's subject names the payment account. */
data class TokenResponse(
    @SerializedName("id_token") val idToken: String
)
