/*
 * Pairs a currency with a Float amount as one immutable price value.
 */
package app.cache2

data class PriceEntityCache(
    val currency: CurrencyCache,
    val value: Float
)
