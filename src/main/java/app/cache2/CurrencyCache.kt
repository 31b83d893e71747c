package app.cache2

/**
 * The currency of a cached price.
 */
data class CurrencyCache(
    val code: String?,
    val symbol: String?
)
