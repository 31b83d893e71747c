/*
 * Holds a product list with its total count and optional title, handing its items to the base list
 * type.
 */
package app.product

data class ProductCollectionModelBusinessModel(
    val totalCount: Int,
    val title: String?,
    override val items: MutableList<ProductItem2>
) : ProductItemListBase(items) {
    /**
     * Builds the model with a null title.
     */
    constructor(totalCount: Int, items: MutableList<ProductItem2>) : this(totalCount, null, items)

    override fun getProductItems(): List<ProductItem2> = items
}
