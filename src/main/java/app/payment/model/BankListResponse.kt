package app.payment.model

import com.google.gson.annotations.SerializedName

/** GET selnolin/banks: the banks a bank account can be registered at. */
data class BankListResponse(@SerializedName("banks") val banks: List<BankItem>?) {
    /** One bank of the list. */
    data class BankItem(
        @SerializedName("bankType") val bankType: BankType?,
        @SerializedName("bankCode") val bankCode: String?,
        @SerializedName("bankName") val bankName: String?,
        @SerializedName("variant") val variant: String?,
        @SerializedName("termsUrl") val termsUrl: String?
    )
}
