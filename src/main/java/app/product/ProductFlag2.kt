package app.product

import com.quamenix.data.product.entity.ProductFlags

/**
 * A product or price flag as the screens show it: colorRes is the colour resource its FlagType
 * gives, customName a text shown instead of name when it has one.
 */
data class ProductFlag2(
    val id: Int,
    val code: String?,
    val name: String?,
    val type: String?,
    val colorRes: Int,
    val description: String? = "",
    val representative: Boolean = true,
    val nameWording: ProductFlags.NameWording? = null,
    val customName: String? = null
) {
    /** A case-insensitive match on "price" or "price_flag"; a null type never counts. */
    fun isPriceType(): Boolean = type.equals("price", true) || type.equals("price_flag", true)
}
