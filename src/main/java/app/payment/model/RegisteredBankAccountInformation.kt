/*
 * Gson model of a registered bank account: its account code, account number, bank and branch
 * codes, deposit type and holder name.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so numeric-looking codes are kept as text and absent keys
 * become null.
 */
data class RegisteredBankAccountInformation(
    // 銀行口座コード
    @SerializedName("registeredBankAccountCode")
    val registeredBankAccountCode: String?,

    // 銀行口座番号
    @SerializedName("accountNo")
    val accountNo: String?,

    // 金融機関コード
    @SerializedName("bankCode")
    val bankCode: String?,

    // 支店コード
    @SerializedName("branchCode")
    val branchCode: String?,

    // 預金種別
    @SerializedName("accountType")
    val accountType: String?,

    // 口座名義
    @SerializedName("accountHolder")
    val accountHolder: String?
)
