package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * 銀行種別
 */
enum class BankType {

    /** メガバンク */
    @SerializedName("1")
    MEGABANK,

    /** 地方銀行 */
    @SerializedName("2")
    LOCALBANK
}
