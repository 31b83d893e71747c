package app.cache2

/**
 * One payment of a cached order.
 */
data class PaymentCache(
    val type: String?,
    val authorizationPrice: CachePriceAmount?,
    val paidFlag: Boolean?,
    val receiptFlag: Boolean?,
    val expiryDatetime: Long?
)

data class CachePriceAmount(
    val currencyCode: String?,
    val value: Float?
)
