/*
 * Wraps the list of product collection items as one business model.
 */
package app.product

data class ProductCollectionBusinessModel(
    val productItems: List<ProductCollectionItem2>
)
