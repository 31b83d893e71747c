/*
 * Default payment method record for Gson; each field is read from the JSON key named in its
 * SerializedName.
 */
package membership

import com.google.gson.annotations.SerializedName


data class DefaultPaymentMethod(
    @field:SerializedName("defaultPaymentMethodCode") val defaultPaymentMethodCode: String,
    @field:SerializedName("defaultPaymentMethod") val defaultPaymentMethod: String,
    @field:SerializedName("paymentMethodId") val paymentMethodId: String
)
