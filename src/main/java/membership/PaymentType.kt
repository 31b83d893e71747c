/*
 * Lists payment kinds, each with a two-digit string code.
 */
package membership

enum class PaymentType(val code: String) {
    CREDIT_CARD("01"),
    BANK_ACCOUNT("02"),
    D_PAY("11"),
    UNKNOWN("00")
}
