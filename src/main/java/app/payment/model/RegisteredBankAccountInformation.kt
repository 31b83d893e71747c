package app.payment.model

import jg.b_2

/**
 * All six fields are nullable Strings, and each one may be missing independently of the others.
 */
data class RegisteredBankAccountInformation(
    // 銀行口座コード
    @b_2("registeredBankAccountCode")
    val registeredBankAccountCode: String?,

    // 銀行口座番号
    @b_2("accountNo")
    val accountNo: String?,

    // 金融機関コード
    @b_2("bankCode")
    val bankCode: String?,

    // 支店コード
    @b_2("branchCode")
    val branchCode: String?,

    // 預金種別
    @b_2("accountType")
    val accountType: String?,

    // 口座名義
    @b_2("accountHolder")
    val accountHolder: String?
)
