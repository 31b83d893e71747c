/*
 * Pairs the viewed product with its similar products; either may be null.
 */
package app.product

data class SimilarProductBusinessModel(
    val viewingProduct: ViewingProductBusinessModel?,
    val similarProductItems: List<SimilarProductItem>?
)

typealias SimilarProductModel = SimilarProductBusinessModel
