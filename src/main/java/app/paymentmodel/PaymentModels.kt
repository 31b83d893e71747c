package app.paymentmodel

import app.payment.model.PaymentCreditCardInformation
import com.google.gson.annotations.SerializedName

// Bodies and results of the pay API (PaymentRemoteRepository.PaymentApi), in the JSON names the
// server uses.

/** POST selnolin/accounts: registers this device for pay. */
data class DeviceRegistrationRequest(@SerializedName("deviceId") val deviceId: String)

/** POST notifications/devices/token: the push token of this device. */
data class DeviceTokenRequest(@SerializedName("token") val token: String)

/** POST selnolin/payment-options/registration: starts registering a payment method. */
data class PaymentRegistrationRequest(
    @SerializedName("type") val type: String,
    @SerializedName("code") val code: String? = null
)

/** GET selnolin/access-token: the pay SDK's access token for this device. */
data class AccessTokenResult(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("accountId") val accountId: String?
)

/** GET selnolin/payment-options: the registered payment methods and the one in use. */
data class PaymentOptionsResult(
    @SerializedName("status") val status: String?,
    @SerializedName("designatedCode") val designatedCode: String?,
    @SerializedName("creditCards") val creditCards: List<PaymentCreditCardInformation>?,
    @SerializedName("bankAccounts") val bankAccounts: List<PaymentBankAccountInformation>?,
    @SerializedName("dPays") val dPays: List<DPayInformation>? = null
)

/** A bank account of the payment options, with its bank's name. */
data class PaymentBankAccountInformation(
    @SerializedName("registeredBankAccountCode") val registeredBankAccountCode: String?,
    @SerializedName("accountNo") val accountNo: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("accountHolder") val accountHolder: String?
)

/** A carrier billing (d Pay) method of the payment options. */
data class DPayInformation(
    @SerializedName("dPayCode") val dPayCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("subtitle") val subtitle: String?
)

/** POST coupons/promotion/{code}: the coupon issued for a promotion. */
data class PromotionCouponResult(@SerializedName("couponCode") val couponCode: String?)
