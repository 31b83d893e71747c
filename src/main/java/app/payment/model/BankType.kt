package app.payment.model

import jg.b_2

/**
 * 銀行種別
 */
enum class BankType {

    /** メガバンク */
    @b_2("1")
    MEGABANK,

    /** 地方銀行 */
    @b_2("2")
    LOCALBANK
}
