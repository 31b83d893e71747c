/*
 * Pairs the styling book list with the styling hint list.
 */
package app.product

data class ProductStylingBusinessModel(
    val stylingBook: ProductStylingList,
    val stylingHint: ProductStylingList
)
