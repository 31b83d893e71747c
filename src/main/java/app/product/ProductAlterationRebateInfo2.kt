/*
 * Pairs a Float rebate threshold with a Float price with rebate; toString prints
 * ProductAlterationRebateInfo.
 */
package app.product

data class ProductAlterationRebateInfo2(
        val rebateThreshold: Float,
        val priceWithRebate: Float
) {
    override fun toString(): String =
        "ProductAlterationRebateInfo(rebateThreshold=$rebateThreshold, priceWithRebate=$priceWithRebate)"
}
