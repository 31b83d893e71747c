/*
 * Enumerates error categories, each with an integer value; OTHER_API_ERROR uses Int.MAX_VALUE.
 */
package app.error

enum class ErrorCode(val value: Int) {
    DEFAULT(0),
    PAYMENT_REGISTRATION_BLOCKED(1),
    PAYMENT_NETWORK_NOT_AVAILABLE(2),
    PAYMENT_UNLINKED(3),
    PAYMENT_INFORMATION_MISSING(4),
    COUPON_DISTRIBUTION_MAX_PER_CUSTOMER(5),
    OTHER_API_ERROR(Int.MAX_VALUE)
}
