/*
 * Holds an alteration price as a currency, a Float value and optional rebate info; toString prints
 * ProductAlterationPrice.
 */
package app.product

data class ProductAlterationPrice2(
        val currency: String,
        val value: Float,
        val rebateInfo: ProductAlterationRebateInfo2?
) {
    override fun toString(): String =
        "ProductAlterationPrice(currency=$currency, value=$value, rebateInfo=$rebateInfo)"
}
