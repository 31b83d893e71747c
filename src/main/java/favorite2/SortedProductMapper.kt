/*
 * Returns a copy of the product with its SKUs sorted by sortOrder, leaving the input unchanged.
 */
package favorite2

import app.product.ProductBusinessModel

object SortedProductMapper : (ProductBusinessModel) -> ProductBusinessModel {

    override fun invoke(product: ProductBusinessModel): ProductBusinessModel {
        // Null skus stay null.
        val skus = product.skus?.sortedWith(ItemSortComparator())

        return product.copy(skus = skus)
    }
}
