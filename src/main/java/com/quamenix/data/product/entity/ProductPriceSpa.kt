/*
 * Holds Gson-mapped base and promo prices, with read helpers that prefer promo and fall back to
 * base.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductPriceSpa(
  @SerializedName("base") val base: Price?,
  @SerializedName("promo") val promo: Price?
) {

  /**
   * Returns null only when both prices are absent.
   */
  fun getCurrency(): Currency? = promo?.currency ?: base?.currency

  /** [getCurrency] as the search result mappers read it. */
  @get:JvmName("currencyOfPrice")
  val currency: Currency? get() = getCurrency()

  /**
   * Reads from the same Price as the currency; for example, promo 15.0 with base 20.0 gives 15.0,
   * and base alone gives 20.0.
   */
  val price: Double? get() = (promo ?: base)?.value

  data class Price(@SerializedName("currency") val currency: Currency, @SerializedName("value") val value: Double)

  data class Currency(@SerializedName("code") val code: String, @SerializedName("symbol") val symbol: String)
}
